/*
 * Captures the generic type List<Arrange> so Gson can parse a JSON array into Arrange elements
 * through getType().
 */
package com.zalmevik.qdbusoffice.activity;

import com.google.gson.reflect.TypeToken;
import com.zalmevik.qdbusoffice.model.Arrange;

import java.util.List;

class ArrangeListTypeToken extends TypeToken<List<Arrange>>{
    final DisplanDetailHttpListener host;

    ArrangeListTypeToken(DisplanDetailHttpListener host) {
        this.host = host;
    }
}

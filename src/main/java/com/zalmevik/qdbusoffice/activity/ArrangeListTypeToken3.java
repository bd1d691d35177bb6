/*
 * Gson TypeToken that captures the generic type List<Arrange> for deserializing JSON arrays, and
 * holds the ArrangeHttpListener it is given.
 */
package com.zalmevik.qdbusoffice.activity;

import com.google.gson.reflect.TypeToken;
import com.zalmevik.qdbusoffice.model.Arrange;

import java.util.List;

class ArrangeListTypeToken3 extends TypeToken<List<Arrange>> {

        final ArrangeHttpListener listener;

        ArrangeListTypeToken3(ArrangeHttpListener arrangehttplistener)
        {
            listener = arrangehttplistener;
        }
}

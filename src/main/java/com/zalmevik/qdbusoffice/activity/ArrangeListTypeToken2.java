/*
 * Captures the generic type List<Arrange> at runtime so Gson can build Arrange objects for
 * ReadyBusResponseListener.
 */
package com.zalmevik.qdbusoffice.activity;

import com.google.gson.reflect.TypeToken;
import com.zalmevik.qdbusoffice.model.Arrange;

import java.util.List;

class ArrangeListTypeToken2 extends TypeToken<List<Arrange>> {

	final ReadyBusResponseListener listener;

	ArrangeListTypeToken2(ReadyBusResponseListener listener) {
		this.listener = listener;
	}
}

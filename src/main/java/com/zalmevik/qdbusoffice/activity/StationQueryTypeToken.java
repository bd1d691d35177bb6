/*
 * Gson type token for List<BusStationModel>; it stores the BusPositionListener it was built for
 * but never reads it.
 */
package com.zalmevik.qdbusoffice.activity;

import com.google.gson.reflect.TypeToken;
import com.zalmevik.qdbusoffice.model.BusStationModel;

import java.util.List;

class StationQueryTypeToken extends TypeToken<List<BusStationModel>> {
	final BusPositionListener listener;

	StationQueryTypeToken(BusPositionListener busPositionListener) {
		this.listener = busPositionListener;
	}
}

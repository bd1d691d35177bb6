/*
 * Gson type token for List<BusStationModel>, created by BusPositionUpdateListener on each reply to
 * parse the body into that list.
 */
package com.zalmevik.qdbusoffice.activity;

import com.google.gson.reflect.TypeToken;
import com.zalmevik.qdbusoffice.model.BusStationModel;

import java.util.List;

class BusPositionUpdateTypeToken extends TypeToken<List<BusStationModel>> {
	final BusPositionUpdateListener listener;

	BusPositionUpdateTypeToken(BusPositionUpdateListener busPositionUpdateListener) {
		this.listener = busPositionUpdateListener;
	}
}

/*
 * Gson type token for List<BusStationModel>, created by BusPositionResponseListener to parse its
 * reply into that generic list.
 */
package com.zalmevik.qdbusoffice.activity;

import com.google.gson.reflect.TypeToken;
import com.zalmevik.qdbusoffice.model.BusStationModel;

import java.util.List;

class BusPositionTypeToken extends TypeToken<List<BusStationModel>> {
	final BusPositionResponseListener listener;

	BusPositionTypeToken(BusPositionResponseListener busPositionResponseListener) {
		this.listener = busPositionResponseListener;
	}
}

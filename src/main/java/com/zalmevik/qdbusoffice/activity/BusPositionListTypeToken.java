/*
 * Gson type token for List<BusStationModel>, used by BusPositionListener2 to parse a JSON array
 * into that generic type.
 */
package com.zalmevik.qdbusoffice.activity;

import com.google.gson.reflect.TypeToken;
import com.zalmevik.qdbusoffice.model.BusStationModel;

import java.util.List;

class BusPositionListTypeToken extends TypeToken<List<BusStationModel>> {
	final BusPositionListener2 listener;

	BusPositionListTypeToken(BusPositionListener2 busPositionListener2) {
		this.listener = busPositionListener2;
	}
}

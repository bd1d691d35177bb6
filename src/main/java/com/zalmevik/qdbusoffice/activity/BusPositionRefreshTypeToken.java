/*
 * Gson type token for List<BusStationModel>; BusPositionRefreshListener builds one per reply to
 * get the generic type for parsing.
 */
package com.zalmevik.qdbusoffice.activity;

import com.google.gson.reflect.TypeToken;
import com.zalmevik.qdbusoffice.model.BusStationModel;

import java.util.List;

class BusPositionRefreshTypeToken extends TypeToken<List<BusStationModel>> {
	final BusPositionRefreshListener listener;

	BusPositionRefreshTypeToken(BusPositionRefreshListener busPositionRefreshListener) {
		this.listener = busPositionRefreshListener;
	}
}

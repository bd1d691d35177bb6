/*
 * Subclassing Gson's TypeToken keeps the generic argument, so getType returns
 * List<BusStationModel> for fromJson.
 */
package com.zalmevik.qdbusoffice.activity;

import com.google.gson.reflect.TypeToken;
import com.zalmevik.qdbusoffice.model.BusStationModel;

import java.util.List;

class BusStationListTypeToken extends TypeToken<List<BusStationModel>> {
    final BusPositionResponseListener2 positionListener;

    BusStationListTypeToken(BusPositionResponseListener2 busPositionResponseListener2) {
        positionListener = busPositionResponseListener2;
    }
}

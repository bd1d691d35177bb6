/*
 * Captures List<RidingRecord> as a runtime type so Gson can deserialize the riding-record array in
 * RidingRecordResponseListener.
 */
package com.zalmevik.qdbusoffice.activity;

import com.google.gson.reflect.TypeToken;
import com.zalmevik.qdbusoffice.model.RidingRecord;

import java.util.List;

class RidingRecordListTypeToken extends TypeToken<List<RidingRecord>> {

	final RidingRecordResponseListener listener;

	RidingRecordListTypeToken(RidingRecordResponseListener listener) {
		this.listener = listener;
	}
}

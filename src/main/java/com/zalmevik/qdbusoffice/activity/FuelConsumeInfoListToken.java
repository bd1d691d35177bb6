/*
 * Supplies Gson the List of FuelConsumeInfo type for FuelConsumeDetailInfoListener. The listener
 * it holds is never read here.
 */
package com.zalmevik.qdbusoffice.activity;

import com.google.gson.reflect.TypeToken;
import com.zalmevik.qdbusoffice.model.FuelConsumeInfo;

import java.util.List;

class FuelConsumeInfoListToken extends TypeToken<List<FuelConsumeInfo>> {
		FuelConsumeInfoListToken(FuelConsumeDetailInfoListener listener){
			this.listener=listener;
		}
		final FuelConsumeDetailInfoListener listener;
	}

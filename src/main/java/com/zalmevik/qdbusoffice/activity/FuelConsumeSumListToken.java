/*
 * Supplies Gson the List of FuelConsumeSum type for FuelConsumeSumListener. The listener it holds
 * is never read here.
 */
package com.zalmevik.qdbusoffice.activity;

import com.google.gson.reflect.TypeToken;
import com.zalmevik.qdbusoffice.model.FuelConsumeSum;

import java.util.List;

class FuelConsumeSumListToken extends TypeToken<List<FuelConsumeSum>> {
			FuelConsumeSumListToken(FuelConsumeSumListener listener){
				this.listener=listener;
			}
			final FuelConsumeSumListener listener;
		}

/*
 * Subclassing TypeToken keeps the generic List<SpinnerCompanyInfo> type so that Gson can build
 * that list.
 */
package com.zalmevik.qdbusoffice.sample;

import com.google.gson.reflect.TypeToken;
import com.zalmevik.qdbusoffice.model.SpinnerCompanyInfo;

import java.util.List;

class CompanyListTypeToken extends TypeToken<List<SpinnerCompanyInfo>>{
	
}

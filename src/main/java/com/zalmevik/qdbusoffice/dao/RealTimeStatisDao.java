/*
 * Builds fixed statistics for four branch companies from constants in memory, without reading any
 * source. getRealTimeStatis builds a new list on each call, and create fills one RealTimeStatis
 * per company.
 */
package com.zalmevik.qdbusoffice.dao;

import com.zalmevik.qdbusoffice.model.RealTimeStatis;

import java.util.ArrayList;
import java.util.List;

/**
 * 实时统计数据：各分公司的配车、里程、计划车次数、完成车次数和营收
 */
public class RealTimeStatisDao {

	public List<RealTimeStatis> getRealTimeStatis() {
		List<RealTimeStatis> list = new ArrayList<RealTimeStatis>();
		// Arguments in create's order: id, org id, name, bus count, mileage, planned trips,
		// finished trips, revenue.
		list.add(create(1, "0101", "一分公司", 126, 15230.5f, 980, 912, 86420.0f));
		list.add(create(2, "0102", "二分公司", 98, 11860.0f, 760, 741, 65310.5f));
		list.add(create(3, "0103", "三分公司", 143, 17420.8f, 1120, 1035, 97850.0f));
		list.add(create(4, "0104", "四分公司", 87, 9650.2f, 640, 633, 52480.0f));
		return list;
	}

	private RealTimeStatis create(int id, String orgID, String orgName, int busNum, float mile,
			float shiftNum, float finishNum, float revenue) {
		RealTimeStatis statis = new RealTimeStatis();
		statis.setId(id);
		statis.setOrgID(orgID);
		statis.setOrgName(orgName);
		// Every entry gets this same org type, because it is not a parameter.
		statis.setOrgType("分公司");
		statis.setBusNum(busNum);
		statis.setMile(mile);
		statis.setShiftNum(shiftNum);
		statis.setFinishNum(finishNum);
		statis.setRevenue(revenue);
		return statis;
	}
}

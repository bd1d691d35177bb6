/*
 * Returns three fixed sample traffic violation records as RevenueDailyInfo objects, using that
 * model's fields for a plate, the bus line, a violation type, a description, two dates, an amount,
 * a location and a road. As in the repair sample, records are built in a working list whose first
 * three items are copied into the returned list.
 */
package com.zalmevik.qdbusoffice.sample;

import com.zalmevik.qdbusoffice.model.RevenueDailyInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ViolationRevenueProvider {
    public List<RevenueDailyInfo> getRevenueDailyInfos(HashMap<String,String> condition){
        List<RevenueDailyInfo> yhswdata = new ArrayList<RevenueDailyInfo>();
        RevenueDailyInfo revenueDailyInfo = null;

        revenueDailyInfo = new RevenueDailyInfo();
        // Ids run 0 to 2, matching each record's position in the list.
        revenueDailyInfo.setId(0);
        revenueDailyInfo.setOpjb("鲁A354267");
        revenueDailyInfo.setRe_income("1路车");
        revenueDailyInfo.setRe_yl("违规类型1");
        revenueDailyInfo.setRe_cgl("在十字路口闯红灯");
        revenueDailyInfo.setRe_dkylbl("2015年1月20日");
        revenueDailyInfo.setRe_icsr("2014年12月12日");
        revenueDailyInfo.setRe_wrspxj("10000");
        revenueDailyInfo.setRe_xjsrbl("重庆南路雁山世纪路口");
        revenueDailyInfo.setRe_yrspxj("重庆南路");
        yhswdata.add(revenueDailyInfo);

        revenueDailyInfo = new RevenueDailyInfo();
        revenueDailyInfo.setId(1);
        revenueDailyInfo.setOpjb("鲁B223344");
        revenueDailyInfo.setRe_income("2路车");
        revenueDailyInfo.setRe_yl("违规类型2");
        revenueDailyInfo.setRe_cgl("超时行驶，达到60km/小时");
        revenueDailyInfo.setRe_dkylbl("2015年2月3日");
        revenueDailyInfo.setRe_icsr("2014年2月3日");
        revenueDailyInfo.setRe_wrspxj("10000");
        revenueDailyInfo.setRe_xjsrbl("香港中路世贸中心");
        revenueDailyInfo.setRe_yrspxj("香港中路");
        yhswdata.add(revenueDailyInfo);



        revenueDailyInfo = new RevenueDailyInfo();
        revenueDailyInfo.setId(2);
        revenueDailyInfo.setOpjb("鲁C100000");
        revenueDailyInfo.setRe_income("3路车");
        revenueDailyInfo.setRe_yl("违规类型3");
        revenueDailyInfo.setRe_cgl("超时行驶，达到70km/小时");
        revenueDailyInfo.setRe_dkylbl("2014年4月3日");
        revenueDailyInfo.setRe_icsr("2014年4月3日");
        revenueDailyInfo.setRe_wrspxj("10000");
        revenueDailyInfo.setRe_xjsrbl("四流支路沧口飞机场");
        revenueDailyInfo.setRe_yrspxj("四流支路");
        yhswdata.add(revenueDailyInfo);

        // condition must not be null, since get is called on it; a missing key just yields null.
        String spincompany=condition.get("spincompany");
        String spinteam=condition.get("spinteam");
        String spinroad = condition.get("spinroad");
        int count=yhswdata.size();
        List<RevenueDailyInfo> yhsw=new ArrayList<RevenueDailyInfo>();
        // The fixed bound of 3 matches the three records added above; with fewer, get would throw
        // IndexOutOfBoundsException.
        for (int i=0;i<3;i++){
            RevenueDailyInfo yh=yhswdata.get(i);
            yhsw.add(yh);
        }
        // The returned list holds the same three objects as the working list, not copies.
        return yhsw;

    }

}

/*
 * Returns three fixed sample repair records as RevenueDailyInfo objects, filled with a plate, a
 * repair status, a type, two dates, a duration, amounts and a road name. The records go into a
 * working list, and its first three items are then copied into a new list that is returned.
 */
package com.zalmevik.qdbusoffice.sample;

import com.zalmevik.qdbusoffice.model.RevenueDailyInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RepairRevenueProvider {
    public List<RevenueDailyInfo> getRevenueDailyInfos(HashMap<String,String> condition){
        // Working list in which the three records are built.
        List<RevenueDailyInfo> ylswdata = new ArrayList<RevenueDailyInfo>();
        RevenueDailyInfo revenueDailyInfo = null;

        revenueDailyInfo = new RevenueDailyInfo();
        // Ids run 0 to 2, matching each record's position in the list.
        revenueDailyInfo.setId(0);
        revenueDailyInfo.setOpjb("鲁A354267");
        revenueDailyInfo.setRe_income("已维修");
        revenueDailyInfo.setRe_yl("1类型");
        revenueDailyInfo.setRe_cgl("2014年12月1日");
        revenueDailyInfo.setRe_dkylbl("2015年1月20日");
        revenueDailyInfo.setRe_icsr("3年");
        revenueDailyInfo.setRe_wrspxj("10000");
        revenueDailyInfo.setRe_xjsrbl("2万");
        revenueDailyInfo.setRe_yrspxj("重庆南路");
        ylswdata.add(revenueDailyInfo);

        revenueDailyInfo = new RevenueDailyInfo();
        revenueDailyInfo.setId(1);
        revenueDailyInfo.setOpjb("鲁B223344");
        revenueDailyInfo.setRe_income("已维修");
        revenueDailyInfo.setRe_yl("2类型");
        revenueDailyInfo.setRe_cgl("2014年10月11日");
        revenueDailyInfo.setRe_dkylbl("2015年2月3日");
        revenueDailyInfo.setRe_icsr("2年");
        revenueDailyInfo.setRe_wrspxj("10000");
        revenueDailyInfo.setRe_xjsrbl("5万");
        revenueDailyInfo.setRe_yrspxj("香港中路");
        ylswdata.add(revenueDailyInfo);

        revenueDailyInfo = new RevenueDailyInfo();
        revenueDailyInfo.setId(2);
        revenueDailyInfo.setOpjb("鲁C100000");
        revenueDailyInfo.setRe_income("已维修");
        revenueDailyInfo.setRe_yl("3类型");
        revenueDailyInfo.setRe_cgl("2013年3月4日");
        revenueDailyInfo.setRe_dkylbl("2014年4月3日");
        revenueDailyInfo.setRe_icsr("4年");
        revenueDailyInfo.setRe_wrspxj("10000");
        revenueDailyInfo.setRe_xjsrbl("4万");
        revenueDailyInfo.setRe_yrspxj("四流支路");
        ylswdata.add(revenueDailyInfo);

        // condition must not be null, since get is called on it; a missing key just yields null.
        String spincompany=condition.get("spincompany");
        String spinteam=condition.get("spinteam");
        String spinroad = condition.get("spinroad");
        int count=ylswdata.size();
        List<RevenueDailyInfo> ylsw=new ArrayList<RevenueDailyInfo>();
        // The bound is fixed at 3 and matches the three records added above; removing one would
        // throw IndexOutOfBoundsException.
        for (int i=0;i<3;i++){
            RevenueDailyInfo yl=ylswdata.get(i);
            ylsw.add(yl);
        }
        // Holds the same three objects as the working list, not copies.
        return ylsw;
    }
}

/*
 * Builds a fixed table of daily revenue rows in memory and returns the subset picked by three
 * dropdown values held in the map argument. The method first creates twenty-five rows whose ids
 * match their list positions. It then reads the company, team and route keys and walks a nested
 * chain of string comparisons that copies rows out of the table by fixed index. Only the label set
 * through setOpjb differs between rows, so the selection changes which labels come back, not the
 * figures. A fresh list is built on each call and the class keeps no fields.
 */
package com.zalmevik.qdbusoffice.sample;

import com.zalmevik.qdbusoffice.model.RevenueDailyInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RevenueDailyProvider {

	/**
	 * Returns a new list, possibly empty but never null. data must be non-null and must hold
	 * spincompany. It must also hold spinteam and spinroad whenever the branch reached compares
	 * them, because a missing key makes HashMap.get return null and the following equals or
	 * contains call throws a NullPointerException.
	 */
	public List<RevenueDailyInfo> queryRevenueDailyInfo(HashMap<String,String> data){
		List<RevenueDailyInfo> tempList = new ArrayList<RevenueDailyInfo>();
		
		// Rows 0 and 1 are the company entries, 2 to 5 the teams returned under the first company,
		// 6 to 9 the teams returned under the second, and 10 onward single routes. The branches
		// below fetch rows by position, so inserting or reordering a block shifts what every
		// branch returns.
		RevenueDailyInfo info0 = new RevenueDailyInfo();
		// Ids run 0 to 24 and equal each row's list position, so an id in the output also names
		// the index it was fetched from.
		info0.setId(0);
		info0.setOpjb("1分公司");
		// Figures are stored as ready-to-display strings, some with a dollar or percent sign
		// attached, so nothing here parses or sums them. Every row repeats these same nine values.
		info0.setRe_income("$20000");
		info0.setRe_yl("3000");
		info0.setRe_cgl("50000");
		info0.setRe_dkylbl("96%");
		info0.setRe_icsr("$18000");
		info0.setRe_wrspxj("10000");
		info0.setRe_xjsrbl("60%");
		info0.setRe_yrspxj("$16000");
		info0.setRe_yrspyl("8000");
		tempList.add(info0);
		
		RevenueDailyInfo info1 = new RevenueDailyInfo();
		info1.setId(1);
		info1.setOpjb("2分公司");
		info1.setRe_income("$20000");
		info1.setRe_yl("3000");
		info1.setRe_cgl("50000");
		info1.setRe_dkylbl("96%");
		info1.setRe_icsr("$18000");
		info1.setRe_wrspxj("10000");
		info1.setRe_xjsrbl("60%");
		info1.setRe_yrspxj("$16000");
		info1.setRe_yrspyl("8000");
		tempList.add(info1);
		
		RevenueDailyInfo info2 = new RevenueDailyInfo();
		info2.setId(2);
		info2.setOpjb("1路队");
		info2.setRe_income("$20000");
		info2.setRe_yl("3000");
		info2.setRe_cgl("50000");
		info2.setRe_dkylbl("96%");
		info2.setRe_icsr("$18000");
		info2.setRe_wrspxj("10000");
		info2.setRe_xjsrbl("60%");
		info2.setRe_yrspxj("$16000");
		info2.setRe_yrspyl("8000");
		tempList.add(info2);
		
		RevenueDailyInfo info3 = new RevenueDailyInfo();
		info3.setId(3);
		info3.setOpjb("2路队");
		info3.setRe_income("$20000");
		info3.setRe_yl("3000");
		info3.setRe_cgl("50000");
		info3.setRe_dkylbl("96%");
		info3.setRe_icsr("$18000");
		info3.setRe_wrspxj("10000");
		info3.setRe_xjsrbl("60%");
		info3.setRe_yrspxj("$16000");
		info3.setRe_yrspyl("8000");
		tempList.add(info3);
		
		RevenueDailyInfo info4 = new RevenueDailyInfo();
		info4.setId(4);
		info4.setOpjb("3路队");
		info4.setRe_income("$20000");
		info4.setRe_yl("3000");
		info4.setRe_cgl("50000");
		info4.setRe_dkylbl("96%");
		info4.setRe_icsr("$18000");
		info4.setRe_wrspxj("10000");
		info4.setRe_xjsrbl("60%");
		info4.setRe_yrspxj("$16000");
		info4.setRe_yrspyl("8000");
		tempList.add(info4);
		
		RevenueDailyInfo info5 = new RevenueDailyInfo();
		info5.setId(5);
		info5.setOpjb("4路队");
		info5.setRe_income("$20000");
		info5.setRe_yl("3000");
		info5.setRe_cgl("50000");
		info5.setRe_dkylbl("96%");
		info5.setRe_icsr("$18000");
		info5.setRe_wrspxj("10000");
		info5.setRe_xjsrbl("60%");
		info5.setRe_yrspxj("$16000");
		info5.setRe_yrspyl("8000");
		tempList.add(info5);
		
		RevenueDailyInfo info6 = new RevenueDailyInfo();
		info6.setId(6);
		info6.setOpjb("5路队");
		info6.setRe_income("$20000");
		info6.setRe_yl("3000");
		info6.setRe_cgl("50000");
		info6.setRe_dkylbl("96%");
		info6.setRe_icsr("$18000");
		info6.setRe_wrspxj("10000");
		info6.setRe_xjsrbl("60%");
		info6.setRe_yrspxj("$16000");
		info6.setRe_yrspyl("8000");
		tempList.add(info6);
		
		RevenueDailyInfo info7 = new RevenueDailyInfo();
		info7.setId(7);
		info7.setOpjb("6路队");
		info7.setRe_income("$20000");
		info7.setRe_yl("3000");
		info7.setRe_cgl("50000");
		info7.setRe_dkylbl("96%");
		info7.setRe_icsr("$18000");
		info7.setRe_wrspxj("10000");
		info7.setRe_xjsrbl("60%");
		info7.setRe_yrspxj("$16000");
		info7.setRe_yrspyl("8000");
		tempList.add(info7);
		
		RevenueDailyInfo info8 = new RevenueDailyInfo();
		info8.setId(8);
		info8.setOpjb("7路队");
		info8.setRe_income("$20000");
		info8.setRe_yl("3000");
		info8.setRe_cgl("50000");
		info8.setRe_dkylbl("96%");
		info8.setRe_icsr("$18000");
		info8.setRe_wrspxj("10000");
		info8.setRe_xjsrbl("60%");
		info8.setRe_yrspxj("$16000");
		info8.setRe_yrspyl("8000");
		tempList.add(info8);
		
		RevenueDailyInfo info9 = new RevenueDailyInfo();
		info9.setId(9);
		info9.setOpjb("94路队");
		info9.setRe_income("$20000");
		info9.setRe_yl("3000");
		info9.setRe_cgl("50000");
		info9.setRe_dkylbl("96%");
		info9.setRe_icsr("$18000");
		info9.setRe_wrspxj("10000");
		info9.setRe_xjsrbl("60%");
		info9.setRe_yrspxj("$16000");
		info9.setRe_yrspyl("8000");
		tempList.add(info9);
		
		// Route rows are grouped by team for the filter below: 10 and 11 for "1路队", 12 to 14 for
		// "2路队", 15 and 16 for "3路队", and 17 and 18 for "4路队".
		RevenueDailyInfo info10 = new RevenueDailyInfo();
		info10.setId(10);
		info10.setOpjb("1路");
		info10.setRe_income("$20000");
		info10.setRe_yl("3000");
		info10.setRe_cgl("50000");
		info10.setRe_dkylbl("96%");
		info10.setRe_icsr("$18000");
		info10.setRe_wrspxj("10000");
		info10.setRe_xjsrbl("60%");
		info10.setRe_yrspxj("$16000");
		info10.setRe_yrspyl("8000");
		tempList.add(info10);
		
		RevenueDailyInfo info11 = new RevenueDailyInfo();
		info11.setId(11);
		info11.setOpjb("2路");
		info11.setRe_income("$20000");
		info11.setRe_yl("3000");
		info11.setRe_cgl("50000");
		info11.setRe_dkylbl("96%");
		info11.setRe_icsr("$18000");
		info11.setRe_wrspxj("10000");
		info11.setRe_xjsrbl("60%");
		info11.setRe_yrspxj("$16000");
		info11.setRe_yrspyl("8000");
		tempList.add(info11);
		
		RevenueDailyInfo info12 = new RevenueDailyInfo();
		info12.setId(12);
		info12.setOpjb("7路");
		info12.setRe_income("$20000");
		info12.setRe_yl("3000");
		info12.setRe_cgl("50000");
		info12.setRe_dkylbl("96%");
		info12.setRe_icsr("$18000");
		info12.setRe_wrspxj("10000");
		info12.setRe_xjsrbl("60%");
		info12.setRe_yrspxj("$16000");
		info12.setRe_yrspyl("8000");
		tempList.add(info12);
		
		RevenueDailyInfo info13 = new RevenueDailyInfo();
		info13.setId(13);
		info13.setOpjb("8路");
		info13.setRe_income("$20000");
		info13.setRe_yl("3000");
		info13.setRe_cgl("50000");
		info13.setRe_dkylbl("96%");
		info13.setRe_icsr("$18000");
		info13.setRe_wrspxj("10000");
		info13.setRe_xjsrbl("60%");
		info13.setRe_yrspxj("$16000");
		info13.setRe_yrspyl("8000");
		tempList.add(info13);
		
		RevenueDailyInfo info14 = new RevenueDailyInfo();
		info14.setId(14);
		info14.setOpjb("9路");
		info14.setRe_income("$20000");
		info14.setRe_yl("3000");
		info14.setRe_cgl("50000");
		info14.setRe_dkylbl("96%");
		info14.setRe_icsr("$18000");
		info14.setRe_wrspxj("10000");
		info14.setRe_xjsrbl("60%");
		info14.setRe_yrspxj("$16000");
		info14.setRe_yrspyl("8000");
		tempList.add(info14);
		
		RevenueDailyInfo info15 = new RevenueDailyInfo();
		info15.setId(15);
		info15.setOpjb("11路");
		info15.setRe_income("$20000");
		info15.setRe_yl("3000");
		info15.setRe_cgl("50000");
		info15.setRe_dkylbl("96%");
		info15.setRe_icsr("$18000");
		info15.setRe_wrspxj("10000");
		info15.setRe_xjsrbl("60%");
		info15.setRe_yrspxj("$16000");
		info15.setRe_yrspyl("8000");
		tempList.add(info15);
		
		RevenueDailyInfo info16 = new RevenueDailyInfo();
		info16.setId(16);
		info16.setOpjb("21路");
		info16.setRe_income("$20000");
		info16.setRe_yl("3000");
		info16.setRe_cgl("50000");
		info16.setRe_dkylbl("96%");
		info16.setRe_icsr("$18000");
		info16.setRe_wrspxj("10000");
		info16.setRe_xjsrbl("60%");
		info16.setRe_yrspxj("$16000");
		info16.setRe_yrspyl("8000");
		tempList.add(info16);
		
		RevenueDailyInfo info17 = new RevenueDailyInfo();
		info17.setId(17);
		info17.setOpjb("5路");
		info17.setRe_income("$20000");
		info17.setRe_yl("3000");
		info17.setRe_cgl("50000");
		info17.setRe_dkylbl("96%");
		info17.setRe_icsr("$18000");
		info17.setRe_wrspxj("10000");
		info17.setRe_xjsrbl("60%");
		info17.setRe_yrspxj("$16000");
		info17.setRe_yrspyl("8000");
		tempList.add(info17);
		
		RevenueDailyInfo info18 = new RevenueDailyInfo();
		info18.setId(18);
		info18.setOpjb("6路");
		info18.setRe_income("$20000");
		info18.setRe_yl("3000");
		info18.setRe_cgl("50000");
		info18.setRe_dkylbl("96%");
		info18.setRe_icsr("$18000");
		info18.setRe_wrspxj("10000");
		info18.setRe_xjsrbl("60%");
		info18.setRe_yrspxj("$16000");
		info18.setRe_yrspyl("8000");
		tempList.add(info18);
		
		RevenueDailyInfo info19 = new RevenueDailyInfo();
		info19.setId(19);
		info19.setOpjb("55路");
		info19.setRe_income("$20000");
		info19.setRe_yl("3000");
		info19.setRe_cgl("50000");
		info19.setRe_dkylbl("96%");
		info19.setRe_icsr("$18000");
		info19.setRe_wrspxj("10000");
		info19.setRe_xjsrbl("60%");
		info19.setRe_yrspxj("$16000");
		info19.setRe_yrspyl("8000");
		tempList.add(info19);
		
		RevenueDailyInfo info20 = new RevenueDailyInfo();
		info20.setId(20);
		info20.setOpjb("34路");
		info20.setRe_income("$20000");
		info20.setRe_yl("3000");
		info20.setRe_cgl("50000");
		info20.setRe_dkylbl("96%");
		info20.setRe_icsr("$18000");
		info20.setRe_wrspxj("10000");
		info20.setRe_xjsrbl("60%");
		info20.setRe_yrspxj("$16000");
		info20.setRe_yrspyl("8000");
		tempList.add(info20);
		
		RevenueDailyInfo info21 = new RevenueDailyInfo();
		info21.setId(21);
		info21.setOpjb("95路");
		info21.setRe_income("$20000");
		info21.setRe_yl("3000");
		info21.setRe_cgl("50000");
		info21.setRe_dkylbl("96%");
		info21.setRe_icsr("$18000");
		info21.setRe_wrspxj("10000");
		info21.setRe_xjsrbl("60%");
		info21.setRe_yrspxj("$16000");
		info21.setRe_yrspyl("8000");
		tempList.add(info21);
		
		RevenueDailyInfo info22 = new RevenueDailyInfo();
		info22.setId(22);
		info22.setOpjb("48路");
		info22.setRe_income("$20000");
		info22.setRe_yl("3000");
		info22.setRe_cgl("50000");
		info22.setRe_dkylbl("96%");
		info22.setRe_icsr("$18000");
		info22.setRe_wrspxj("10000");
		info22.setRe_xjsrbl("60%");
		info22.setRe_yrspxj("$16000");
		info22.setRe_yrspyl("8000");
		tempList.add(info22);
		
		RevenueDailyInfo info23 = new RevenueDailyInfo();
		info23.setId(23);
		info23.setOpjb("67路");
		info23.setRe_income("$20000");
		info23.setRe_yl("3000");
		info23.setRe_cgl("50000");
		info23.setRe_dkylbl("96%");
		info23.setRe_icsr("$18000");
		info23.setRe_wrspxj("10000");
		info23.setRe_xjsrbl("60%");
		info23.setRe_yrspxj("$16000");
		info23.setRe_yrspyl("8000");
		tempList.add(info23);
		
		RevenueDailyInfo info24 = new RevenueDailyInfo();
		info24.setId(24);
		info24.setOpjb("96路");
		info24.setRe_income("$20000");
		info24.setRe_yl("3000");
		info24.setRe_cgl("50000");
		info24.setRe_dkylbl("96%");
		info24.setRe_icsr("$18000");
		info24.setRe_wrspxj("10000");
		info24.setRe_xjsrbl("60%");
		info24.setRe_yrspxj("$16000");
		info24.setRe_yrspyl("8000");
		tempList.add(info24);
		
		String company = data.get("spincompany");		//获取“公司”下拉框的数据
		String team = data.get("spinteam");		//获取“路队”下拉框的数据
		String road = data.get("spinroad");		//获取“线路”下拉框的数据
		tempList.size();
		
		// Selected rows are added by reference, so they are the same objects as in tempList.
		// Because tempList is local and rebuilt on every call, nothing else holds them.
		List<RevenueDailyInfo> returnList = new ArrayList<RevenueDailyInfo>();
		
		//公司为全部公司
		if (company.equals("全部公司")) {
			// Example: company "全部公司" returns the two company rows, ids 0 and 1, and team and road
			// are never read.
			returnList.add(tempList.get(0));
			returnList.add(tempList.get(1));
		}else //公司为1分公司
		if (company.equals("1分公司")||company.contains("路队")) {
			
			//路队为全部路队
			if (team.equals("全部路队")||team.equals("1分公司")) {
				// Reached when company is "1分公司" or any string containing "路队", so a team label
				// arriving in the company slot is handled like the first company. Team "全部路队", or
				// "1分公司" passed as the team, returns team rows 2 to 5.
				returnList.add(tempList.get(2));
				returnList.add(tempList.get(3));
				returnList.add(tempList.get(4));
				returnList.add(tempList.get(5));
			}
			
			// The team blocks are separate ifs rather than an else-if chain, but team can equal
			// only one literal, so at most one block adds rows. A team matching none of them
			// leaves the list empty, and road is never read.
			if (team.equals("1路队")) {
				// Road "全部线路", or the team's own label echoed into the road slot, returns every
				// route of that team. A single route name returns just that row, and any other
				// road adds nothing. Example: team "1路队" with road "2路" returns only index 11.
				if (road.equals("全部线路")||road.equals("1路队")) {
					returnList.add(tempList.get(10));
					returnList.add(tempList.get(11));
				}
				if (road.equals("1路")) {
					returnList.add(tempList.get(10));
				}
				if (road.equals("2路")) {
					returnList.add(tempList.get(11));
				}
			}
			if (team.equals("2路队")) {
				if (road.equals("全部线路")||road.equals("2路队")) {
					// Worked case: company "1分公司", team "2路队", road "全部线路" gives indices 12, 13
					// and 14 in that order, labelled "7路", "8路" and "9路".
					returnList.add(tempList.get(12));
					returnList.add(tempList.get(13));
					returnList.add(tempList.get(14));
				}
				if (road.equals("7路")) {
					returnList.add(tempList.get(12));
				}
				if (road.equals("8路")) {
					returnList.add(tempList.get(13));
				}
				if (road.equals("9路")) {
					returnList.add(tempList.get(14));
				}
			}
			// The third and fourth teams follow the same pattern, with road "11路" picking index 15
			// and "6路" picking index 18.
			if (team.equals("3路队")) {
				if (road.equals("全部线路")||road.equals("3路队")) {
					returnList.add(tempList.get(15));
					returnList.add(tempList.get(16));
				}
				if (road.equals("11路")) {
					returnList.add(tempList.get(15));
				}
				if (road.equals("21路")) {
					returnList.add(tempList.get(16));
				}
			}
			if (team.equals("4路队")) {
				if (road.equals("全部线路")||road.equals("4路队")) {
					returnList.add(tempList.get(17));
					returnList.add(tempList.get(18));
				}
				if (road.equals("5路")) {
					returnList.add(tempList.get(17));
				}
				if (road.equals("6路")) {
					returnList.add(tempList.get(18));
				}
			}
		}else //公司为2分公司
		if (company.equals("2分公司")) {
			
			//路队为全部路队
			if (team.equals("全部路队")) {
				// Under "2分公司" only team "全部路队" adds rows, returning team rows 6 to 9. Any other
				// team here, and any company not matched above, falls through to the empty list.
				returnList.add(tempList.get(6));
				returnList.add(tempList.get(7));
				returnList.add(tempList.get(8));
				returnList.add(tempList.get(9));
			}
		}
		
		// Rows come back in the order they were added, which follows the index order written in
		// each branch.
		return returnList;
	}
	
}

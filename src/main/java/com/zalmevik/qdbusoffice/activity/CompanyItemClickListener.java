/*
 * Runs a two-level drill-down over CompleteBusActivity's list by replacing the rows of its shared
 * dataList on each click. A company row swaps in three team rows and records the company in
 * gsCode. A team row then swaps in three route rows, chosen by that gsCode. Every row comes from a
 * fixed array passed through the activity's toMapList, and nothing is fetched. A matching click
 * reads the clicked row's op_jb before clearing dataList, because the position means nothing once
 * the list is empty.
 */
package com.zalmevik.qdbusoffice.activity;

import android.view.View;
import android.widget.AdapterView;

import com.zalmevik.qdbusoffice.adapter.CompleteBusAdapter;

import java.util.ArrayList;

/**
 * 完成车次列表的逐级查看：点击分公司行列出其三个路队，点击路队行列出之前所选分公司该路队的三条线路
 */
class CompanyItemClickListener implements AdapterView.OnItemClickListener{
	/**
	 * All state lives in the activity: dataList, queryArgs, gsCode, adapter and listView are its
	 * fields, read and replaced here.
	 */
	final  CompleteBusActivity activity;
	/**
	 * The activity is set at construction and never changes; the listener keeps no state of its
	 * own.
	 */
	CompanyItemClickListener(CompleteBusActivity context){
		activity = context;
	}
	/**
	 * id is the clicked position in dataList. Only op_jb values naming a company or a team match;
	 * a route row such as "1路" falls through every branch, so the list stays unchanged.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int id,
			long rowId) {

		System.out.println("你已经点击了");
		//判断点击的是哪个list
		System.out.println("得到的list是" + activity.dataList.get(id).get("op_jb").toString());
		// 根据点击的list，来更新adapter中的数据,并通知adapter数据更新
		if (activity.dataList.get(id).get("op_jb").toString().equals("一分公司")) {
			System.out.println("在一分公司里的gs是" + activity.gsCode);
			//设置第一层级的数据
			activity.dataList.clear();
			// A new list each time; every row is six strings, a name then five fixed values,
			// handed to toMapList.
			activity.queryArgs = new ArrayList<String[]>();
			// The resulting rows must carry op_jb values 一路队, 二路队 and 三路队 for the team branches
			// below to match on the next click, so toMapList has to place each array's first
			// string under op_jb.
			String[] x = { "一路队", "3", "5", "10", "10", "500" };
			String[] y = { "二路队", "2", "6", "6", "7", "400" };
			String[] z = { "三路队", "1", "4", "5", "6", "300" };
			activity.queryArgs.add(x);
			activity.queryArgs.add(y);
			activity.queryArgs.add(z);
			activity.dataList.addAll(activity.toMapList(activity.queryArgs));
			// After a team click the adapter is built on this same dataList, so notifying it
			// redraws the cleared and refilled rows.
			activity.adapter.notifyDataSetChanged();
			// Team names repeat across companies, so the chosen company is stored here for the
			// team branches to read on the next click.
			activity.gsCode = "1";
		} else if (activity.dataList.get(id).get("op_jb").toString().equals("二分公司")) {
			// Each company branch repeats these steps with its own three team arrays; only the
			// figures and the gsCode value differ.
			activity.dataList.clear();
			activity.queryArgs = new ArrayList<String[]>();
			String[] x = { "一路队", "1", "2", "4", "4", "200" };
			String[] y = { "二路队", "3", "4", "5", "7", "200" };
			String[] z = { "三路队", "2", "3", "4", "6", "300" };
			activity.queryArgs.add(x);
			activity.queryArgs.add(y);
			activity.queryArgs.add(z);
			activity.dataList.addAll(activity.toMapList(activity.queryArgs));
			activity.adapter.notifyDataSetChanged();
			// Trace: after 二分公司 sets gsCode to "2", a following 三路队 click lists 23路, 33路 and 43路.
			activity.gsCode = "2";
		} else if (activity.dataList.get(id).get("op_jb").toString().equals("三分公司")) {
			activity.dataList.clear();
			activity.queryArgs = new ArrayList<String[]>();
			String[] x = { "一路队", "7", "8", "7", "10", "300" };
			String[] y = { "二路队", "6", "8", "7", "7", "500" };
			String[] z = { "三路队", "7", "7", "6", "6", "200" };
			activity.queryArgs.add(x);
			activity.queryArgs.add(y);
			activity.queryArgs.add(z);
			activity.dataList.addAll(activity.toMapList(activity.queryArgs));
			activity.adapter.notifyDataSetChanged();
			activity.gsCode = "3";
		} else if (activity.dataList.get(id).get("op_jb").toString().equals("四分公司")){
			activity.dataList.clear();
			activity.queryArgs = new ArrayList<String[]>();
			String[] x = { "一路队", "4", "6", "11", "11", "500" };
			String[] y = { "二路队", "4", "5", "3", "5", "500" };
			String[] z = { "三路队", "1", "4", "4", "6", "400" };
			activity.queryArgs.add(x);
			activity.queryArgs.add(y);
			activity.queryArgs.add(z);
			activity.dataList.addAll(activity.toMapList(activity.queryArgs));
			activity.adapter.notifyDataSetChanged();
			activity.gsCode = "4";
		} else if (activity.dataList.get(id).get("op_jb").toString().equals("一路队")) {
			// 判断是哪家公司
			activity.dataList.clear();
			// A fresh queryArgs list on each click means toMapList sees only this team's three
			// arrays.
			activity.queryArgs = new ArrayList<String[]>();
			System.out.println("得到的gs是" + activity.gsCode);
			// 一公司
			if (activity.gsCode.equals("1")) {
				String[] a = { "1路", "1", "1", "1", "2", "100" };
				String[] b = { "2路", "2", "2", "2", "3", "200" };
				String[] c = { "3路", "3", "3", "3", "4", "100" };
				activity.queryArgs.add(a);
				activity.queryArgs.add(b);
				activity.queryArgs.add(c);
			}// 二公司一路队
			else if (activity.gsCode.equals("2")) {
				String[] a = { "21路", "2", "5", "4", "4", "300" };
				String[] b = { "31路", "5", "7", "3", "4", "300" };
				String[] c = { "41路", "4", "5", "6", "3", "200" };
				activity.queryArgs.add(a);
				activity.queryArgs.add(b);
				activity.queryArgs.add(c);
			} // 三公司一路队
			else if (activity.gsCode.equals("3")) {
				String[] a = { "24路", "6", "6", "5", "2", "400" };
				String[] b = { "34路", "4", "8", "7", "4", "300" };
				String[] c = { "44路", "3", "2", "3", "5", "500" };
				activity.queryArgs.add(a);
				activity.queryArgs.add(b);
				activity.queryArgs.add(c);
			} //四公司一路队
			else if (activity.gsCode.equals("4")){
				String[] a = { "27路", "3", "3", "2", "2", "100" };
				String[] b = { "37路", "5", "4", "5", "6", "100" };
				String[] c = { "47路", "1", "5", "6", "7", "200" };
				activity.queryArgs.add(a);
				activity.queryArgs.add(b);
				activity.queryArgs.add(c);
			}
			activity.dataList.addAll(activity.toMapList(activity.queryArgs));
			// Unlike the company branches, the team branches build a new adapter over the same
			// dataList and set it on listView instead of notifying the old one.
			activity.adapter = new CompleteBusAdapter(activity, activity.dataList);
			// Because activity.adapter now points at this new adapter, a later company click
			// notifies the adapter that is actually set on listView.
			activity.listView.setAdapter(activity.adapter);
		} else if (activity.dataList.get(id).get("op_jb").toString().equals("二路队")) {
			// 判断是哪家公司
			activity.dataList.clear();
			activity.queryArgs = new ArrayList<String[]>();
			// 一公司
			if (activity.gsCode.equals("1")) {
				String[] a = { "4路", "3", "3", "3", "3", "100" };
				String[] b = { "5路", "4", "4", "4", "4", "200" };
				String[] c = { "6路", "5", "5", "5", "5", "100" };
				activity.queryArgs.add(a);
				activity.queryArgs.add(b);
				activity.queryArgs.add(c);
			}// 二公司二路队
			else if (activity.gsCode.equals("2")) {
				String[] a = { "22路", "4", "2", "6", "7", "300" };
				String[] b = { "32路", "5", "3", "6", "6", "300" };
				String[] c = { "42路", "4", "5", "6", "7", "300" };
				activity.queryArgs.add(a);
				activity.queryArgs.add(b);
				activity.queryArgs.add(c);
			} // 三公司二路队
			else if (activity.gsCode.equals("3")) {
				String[] a = { "25路", "1", "3", "1", "6", "200" };
				String[] b = { "35路", "1", "4", "2", "4", "400" };
				String[] c = { "45路", "1", "5", "4", "2", "100" };
				activity.queryArgs.add(a);
				activity.queryArgs.add(b);
				activity.queryArgs.add(c);
			} // 四公司二路队
			else if (activity.gsCode.equals("4")) {
				String[] a = { "28路", "5", "23", "4", "5", "100" };
				String[] b = { "38路", "3", "12", "6", "4", "200" };
				String[] c = { "48路", "11", "4", "7", "3", "100" };
				activity.queryArgs.add(a);
				activity.queryArgs.add(b);
				activity.queryArgs.add(c);
			}
			// Rows for 二路队 follow the same lookup: gsCode picks one fixed set of three routes.
			activity.dataList.addAll(activity.toMapList(activity.queryArgs));
			activity.adapter = new CompleteBusAdapter(activity, activity.dataList);
			activity.listView.setAdapter(activity.adapter);

		} else if (activity.dataList.get(id).get("op_jb").toString().equals("三路队")) {
			// 判断是哪家公司
			activity.dataList.clear();
			// Each team branch clears dataList before consulting gsCode, so the old rows are gone
			// even when no gsCode matches.
			activity.queryArgs = new ArrayList<String[]>();
			// 一公司
			if (activity.gsCode.equals("1")) {
				// Unlike the other sets, some values here contain text such as "km" or "$"; every
				// value still goes to toMapList as a plain string.
				String[] a = { "7路", "7", "7km", "7", "7", "$200" };
				String[] b = { "8路", "8", "8km", "8", "8", "$300" };
				String[] c = { "9路", "9", "9km", "9", "8", "$400" };
				activity.queryArgs.add(a);
				activity.queryArgs.add(b);
				activity.queryArgs.add(c);
			}// 二公司三路队
			else if (activity.gsCode.equals("2")) {
				String[] a = { "23路", "8", "7", "13", "43", "400" };
				String[] b = { "33路", "7", "10", "3", "5", "120" };
				String[] c = { "43路", "9", "12", "5", "12", "210" };
				activity.queryArgs.add(a);
				activity.queryArgs.add(b);
				activity.queryArgs.add(c);
			} // 三公司三路队
			else if (activity.gsCode.equals("3")) {
				String[] a = { "26路", "11", "22", "13", "31", "230" };
				String[] b = { "36路", "12", "21", "14", "23", "110" };
				String[] c = { "46路", "13", "22", "12", "12", "450" };
				activity.queryArgs.add(a);
				activity.queryArgs.add(b);
				activity.queryArgs.add(c);
			} // 四公司三路队
			else if (activity.gsCode.equals("4")) {
				String[] a = { "29路", "12", "33", "56", "56", "100" };
				String[] b = { "39路", "66", "13", "12", "56", "600" };
				String[] c = { "49路", "44", "45", "23", "23", "100" };
				activity.queryArgs.add(a);
				activity.queryArgs.add(b);
				activity.queryArgs.add(c);
			}
			activity.dataList.addAll(activity.toMapList(activity.queryArgs));
			activity.adapter = new CompleteBusAdapter(activity, activity.dataList);
			activity.listView.setAdapter(activity.adapter);
		}
	}

}

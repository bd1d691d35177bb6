/*
 * Handles a tap on an attendance row by building the next level's rows and opening
 * AttendanceActivity with them. onClick stores the tapped op_jb value in the adapter's selected
 * field, then matches it against fixed labels: each 分公司 label gives three 路队 rows and a "gs" extra
 * from "1" to "4", while each 路队 label gives three 路 rows only when the adapter's company is "1".
 * Every row is a six-string array, and the list goes under the key "listom"; an unmatched label
 * only sets selected.
 */
package com.zalmevik.qdbusoffice.adapter;

import android.content.Intent;
import android.view.View;

import com.zalmevik.qdbusoffice.activity.AttendanceActivity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 点击考勤条目时，按所选级别组装下一级数据并打开考勤页面
 */
class AttendanceClickListener implements View.OnClickListener {
	/**
	 * Captured at bind time; the adapter's items are read again at click time.
	 */
	private final int position;
	/**
	 * The adapter's package-visible fields are read and overwritten here.
	 */
	final AttendanceAdapter adapter;

	AttendanceClickListener(AttendanceAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		System.out.println("可以剪辑了");
		// Stored before matching, so it is set even when no label matches.
		adapter.selected = adapter.items.get(position).get("op_jb").toString();

		// The op_jb value is read again for each test, and the first matching label wins.
		if (adapter.items.get(position).get("op_jb").toString()
				.equals("一分公司")) {
			System.out.println("在一分公司里的gs是" + adapter.company);
			// The list is replaced, not appended to, so earlier clicks leave no rows behind.
			adapter.rows = new ArrayList<String[]>();
			// Each array holds six strings with the label first, the same count as the six columns
			// an attendance row binds.
			String[] str1 = { "一路队", "400", "390", "10", "9", "96%" };
			String[] str2 = { "二路队", "500", "490", "10", "9", "97%" };
			String[] str3 = { "三路队", "600", "590", "10", "7", "98%" };
			adapter.rows.add(str1);
			adapter.rows.add(str2);
			adapter.rows.add(str3);

			Intent intentname = new Intent(adapter.context,
					AttendanceActivity.class);
			// ArrayList and String arrays are Serializable, so the cast holds and the whole list
			// travels in the Intent.
			intentname.putExtra("listom", (Serializable) adapter.rows);
			// gs carries the chosen company's number to the next screen.
			intentname.putExtra("gs", "1");
			adapter.context.startActivity(intentname);
		} else if (adapter.items.get(position).get("op_jb").toString()
				.equals("二分公司")) {
			adapter.rows = new ArrayList<String[]>();
			String[] str1 = { "一路队", "454", "643", "34", "43", "24%" };
			String[] str2 = { "二路队", "456", "556", "56", "76", "56%" };
			String[] str3 = { "三路队", "345", "235", "48", "46", "35%" };
			adapter.rows.add(str1);
			adapter.rows.add(str2);
			adapter.rows.add(str3);

			Intent intentname = new Intent(adapter.context,
					AttendanceActivity.class);
			intentname.putExtra("listom", (Serializable) adapter.rows);
			intentname.putExtra("gs", "2");
			adapter.context.startActivity(intentname);
		} else if (adapter.items.get(position).get("op_jb").toString()
				.equals("三分公司")) {
			adapter.rows = new ArrayList<String[]>();
			String[] str1 = { "一路队", "765", "854", "77", "10", "34%" };
			String[] str2 = { "二路队", "634", "868", "74", "73", "56%" };
			String[] str3 = { "三路队", "764", "733", "67", "66", "35%" };
			adapter.rows.add(str1);
			adapter.rows.add(str2);
			adapter.rows.add(str3);

			Intent intentname = new Intent(adapter.context,
					AttendanceActivity.class);
			intentname.putExtra("listom", (Serializable) adapter.rows);
			intentname.putExtra("gs", "3");
			adapter.context.startActivity(intentname);
		} else if (adapter.items.get(position).get("op_jb").toString()
				.equals("四分公司")) {
			adapter.rows = new ArrayList<String[]>();
			String[] str1 = { "一路队", "454", "667", "11", "11", "50%" };
			String[] str2 = { "二路队", "488", "544", "36", "53", "55%" };
			String[] str3 = { "三路队", "133", "433", "44", "63", "34%" };
			adapter.rows.add(str1);
			adapter.rows.add(str2);
			adapter.rows.add(str3);

			Intent intentname = new Intent(adapter.context,
					AttendanceActivity.class);
			intentname.putExtra("listom", (Serializable) adapter.rows);
			intentname.putExtra("gs", "4");
			adapter.context.startActivity(intentname);

		} else if (adapter.items.get(position).get("op_jb").toString()
				.equals("一路队")) {
			adapter.rows = new ArrayList<String[]>();
			System.out.println("得到的gs是" + adapter.company);
			// Example: with company "1" the list gets 1路, 2路 and 3路; with any other company it
			// stays empty, yet the screen still opens.
			if (adapter.company.equals("1")) {
				String[] str1 = { "1路", "450", "440", "12", "34", "56%" };
				String[] str2 = { "2路", "460", "450", "34", "34", "34%" };
				String[] str3 = { "3路", "470", "460", "45", "45", "78%" };
				adapter.rows.add(str1);
				adapter.rows.add(str2);
				adapter.rows.add(str3);
			}

			Intent intentname = new Intent(adapter.context,
					AttendanceActivity.class);
			// The 路队 branches send no gs extra.
			intentname.putExtra("listom", (Serializable) adapter.rows);
			adapter.context.startActivity(intentname);
		} else if (adapter.items.get(position).get("op_jb").toString()
				.equals("二路队")) {
			adapter.rows = new ArrayList<String[]>();
			// Same rule as above: 4路 to 6路 only when company is "1".
			if (adapter.company.equals("1")) {
				String[] str1 = { "4路", "355", "345", "23", "78", "45%" };
				String[] str2 = { "5路", "345", "234", "45", "67", "23%" };
				String[] str3 = { "6路", "567", "345", "34", "24", "28%" };
				adapter.rows.add(str1);
				adapter.rows.add(str2);
				adapter.rows.add(str3);
			}

			Intent intentname = new Intent(adapter.context,
					AttendanceActivity.class);
			intentname.putExtra("listom", (Serializable) adapter.rows);
			adapter.context.startActivity(intentname);
		} else if (adapter.items.get(position).get("op_jb").toString()
				.equals("三路队")) {
			adapter.rows = new ArrayList<String[]>();
			// Same rule: 7路 to 9路 only when company is "1".
			if (adapter.company.equals("1")) {
				String[] str1 = { "7路", "346", "567", "13", "54", "38%" };
				String[] str2 = { "8路", "678", "355", "45", "82", "12%" };
				String[] str3 = { "9路", "345", "223", "23", "23", "54%" };
				adapter.rows.add(str1);
				adapter.rows.add(str2);
				adapter.rows.add(str3);
			}

			Intent intentname = new Intent(adapter.context,
					AttendanceActivity.class);
			intentname.putExtra("listom", (Serializable) adapter.rows);
			adapter.context.startActivity(intentname);
		}
	}
}

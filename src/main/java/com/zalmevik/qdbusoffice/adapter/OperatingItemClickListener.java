/*
 * Handles a click on one row of an OperatingAdapter list by reading that row's "op_jb" string and
 * picking a fixed data set for it. Three kinds of value are recognised. The four "分公司" labels
 * build three six-field rows and open OperatingActivity with a "gs" code from "1" to "4". The
 * three "路队" labels build three rows chosen by adapter.selection and open OperatingActivity
 * without "gs". The numbered "路" labels build two eleven-field rows and open
 * OperatingDetailActivity with the clicked label as "road". Every value the listener writes goes
 * into fields of the shared adapter, and the row labels at each level are the same strings the
 * next level's branches test for.
 */
package com.zalmevik.qdbusoffice.adapter;

import android.content.Intent;
import android.view.View;

import com.zalmevik.qdbusoffice.activity.OperatingActivity;
import com.zalmevik.qdbusoffice.activity.OperatingDetailActivity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One instance is made per row, holding the adapter it writes into and the row index it reads
 * from. It keeps no other state, so repeated clicks on a row take the same branch unless the
 * adapter's items or selection change in between.
 */
class OperatingItemClickListener implements View.OnClickListener {

	/**
	 * Shared with the adapter rather than owned. The listener reads items, context and selection
	 * from it and overwrites text, extraRowData and rowData, so those fields always reflect
	 * whichever row was clicked last.
	 */
	final OperatingAdapter adapter;
	/**
	 * Index into adapter.items, fixed at construction. The entry is looked up only at click time,
	 * so if items changes after binding, the click acts on whatever entry then sits at this index.
	 * An index past the end makes get throw.
	 */
	private final int position;

	/**
	 * Stores both values without checks, so a bad or stale position only shows up when the row is
	 * clicked.
	 */
	OperatingItemClickListener(OperatingAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	/**
	 * Dispatches on the clicked entry's "op_jb" value through a single else-if chain. Matching
	 * uses String.equals, so it is exact and sensitive to case and whitespace, and the first match
	 * wins. A value that matches none of the literals starts nothing, although adapter.text has
	 * already been overwritten. Each matching branch replaces a list on the adapter, attaches it
	 * to an Intent and starts an activity from adapter.context.
	 */
	@Override
	public void onClick(View v) {

		// Writes a fixed trace line to standard output on every click, before any branch is
		// chosen.
		System.out.println("可以剪辑了");
		// Copied before dispatch so the detail branches can send it as the "road" extra. The
		// "op_jb" lookup must return a non-null value, because toString() is called on it here and
		// again in every condition below.
		adapter.text = adapter.items.get(position).get("op_jb").toString();

		// First of four company-level branches. Each builds three rows whose first cell is "一路队",
		// "二路队" or "三路队", the same labels the team-level branches further down test for, followed
		// by five numeric strings.
		if (adapter.items.get(position).get("op_jb").toString().equals("一分公司")) {

			// Logs adapter.selection only as a trace; this branch neither reads selection for its
			// rows nor changes it.
			System.out.println("在一分公司里的gs是" + adapter.selection);

			// A new list replaces the previous one instead of clearing it. Rows from an earlier
			// click are therefore not mixed in, and a list attached to an earlier Intent is left
			// untouched.
			adapter.extraRowData = new ArrayList<String[]>();

			String array6[] = { "一路队", "3", "5", "10", "10", "500" };
			String array7[] = { "二路队", "2", "6", "6", "7", "400" };
			String array8[] = { "三路队", "1", "4", "5", "6", "300" };

			adapter.extraRowData.add(array6);
			adapter.extraRowData.add(array7);
			adapter.extraRowData.add(array8);

			// The Intent names OperatingActivity explicitly by class and uses the adapter's
			// context to launch it.
			Intent intent = new Intent(adapter.context, OperatingActivity.class);
			// An ArrayList of String[] is serializable, and the cast selects the putExtra(String,
			// Serializable) overload, so the whole row list is sent under the key "listom".
			intent.putExtra("listom", (Serializable) adapter.extraRowData);
			// Only the company branches send "gs". Its values "1" to "4" are the same strings the
			// team branches later compare adapter.selection against.
			intent.putExtra("gs", "1");
			adapter.context.startActivity(intent);
		} else if (adapter.items.get(position).get("op_jb").toString().equals("二分公司")) {
			// Same shape as the "一分公司" branch, with different numbers and "gs" set to "2".
			adapter.extraRowData = new ArrayList<String[]>();

			String array9[] = { "一路队", "1", "2", "4", "4", "200" };
			String array10[] = { "二路队", "3", "4", "5", "7", "200" };
			String array11[] = { "三路队", "2", "3", "4", "6", "300" };

			adapter.extraRowData.add(array9);
			adapter.extraRowData.add(array10);
			adapter.extraRowData.add(array11);

			Intent intent = new Intent(adapter.context, OperatingActivity.class);
			intent.putExtra("listom", (Serializable) adapter.extraRowData);
			intent.putExtra("gs", "2");
			adapter.context.startActivity(intent);
		} else if (adapter.items.get(position).get("op_jb").toString().equals("三分公司")) {
			// Same shape again, with "gs" set to "3". The three row labels are identical across
			// all four company branches; only the five numeric cells differ.
			adapter.extraRowData = new ArrayList<String[]>();

			String array12[] = { "一路队", "7", "8", "7", "10", "300" };
			String array13[] = { "二路队", "6", "8", "7", "7", "500" };
			String array14[] = { "三路队", "7", "7", "6", "6", "200" };

			adapter.extraRowData.add(array12);
			adapter.extraRowData.add(array13);
			adapter.extraRowData.add(array14);

			Intent intent = new Intent(adapter.context, OperatingActivity.class);
			intent.putExtra("listom", (Serializable) adapter.extraRowData);
			intent.putExtra("gs", "3");
			adapter.context.startActivity(intent);
		} else if (adapter.items.get(position).get("op_jb").toString().equals("四分公司")) {
			// Last company branch, sending "gs" as "4". No branch after this one sends "gs"; the
			// rest send only "listom" or "listroad".
			adapter.extraRowData = new ArrayList<String[]>();

			String array15[] = { "一路队", "4", "6", "11", "11", "500" };
			String array16[] = { "二路队", "4", "5", "3", "5", "500" };
			String array17[] = { "三路队", "1", "4", "4", "6", "400" };

			adapter.extraRowData.add(array15);
			adapter.extraRowData.add(array16);
			adapter.extraRowData.add(array17);

			Intent intent = new Intent(adapter.context, OperatingActivity.class);
			intent.putExtra("listom", (Serializable) adapter.extraRowData);
			intent.putExtra("gs", "4");
			adapter.context.startActivity(intent);
		} else if (adapter.items.get(position).get("op_jb").toString().equals("一路队")) {
			// First of three team-level branches. Unlike the company branches, the rows here
			// depend on adapter.selection, which this listener never assigns, so it must already
			// hold a non-null string. If its value is not one of "1" to "4", extraRowData stays
			// empty, and OperatingActivity is still started with that empty list.
			adapter.extraRowData = new ArrayList<String[]>();
			// Trace output only; the value printed is the one tested just below.
			System.out.println("得到的gs是" + adapter.selection);
			if (adapter.selection.equals("1")) {
				// For selection "1", the three team branches hand out single-digit labels in
				// sequence: this team gets "1路" to "3路", the second gets "4路" to "6路", and the
				// third gets "7路" to "9路".
				String array4[] = { "1路", "1", "1", "1", "2", "100" };
				String array5[] = { "2路", "2", "2", "2", "3", "200" };
				String array6[] = { "3路", "3", "3", "3", "4", "100" };
				adapter.extraRowData.add(array4);
				adapter.extraRowData.add(array5);
				adapter.extraRowData.add(array6);
			} else if (adapter.selection.equals("2")) {

				// For selections "2" to "4", the labels have tens digits 2, 3 and 4. The units
				// digit is the team's position (1, 2 or 3) plus 3 for each step above "2". Here:
				// position 1, selection "2", units 1 + 0 = 1, giving "21路", "31路", "41路".
				String array11[] = { "21路", "2", "5", "4", "4", "300" };
				String array12[] = { "31路", "5", "7", "3", "4", "300" };
				String array13[] = { "41路", "4", "5", "6", "3", "200" };

				adapter.extraRowData.add(array11);
				adapter.extraRowData.add(array12);
				adapter.extraRowData.add(array13);

			} else if (adapter.selection.equals("3")) {
				// Selection "3" adds 3 to the units digit: 1 + 3 = 4, giving "24路", "34路", "44路".
				String array14[] = { "24路", "6", "6", "5", "2", "400" };
				String array15[] = { "34路", "4", "8", "7", "4", "300" };
				String array16[] = { "44路", "3", "2", "3", "5", "500" };

				adapter.extraRowData.add(array14);
				adapter.extraRowData.add(array15);
				adapter.extraRowData.add(array16);

			} else if (adapter.selection.equals("4")) {
				// Selection "4" adds 6: 1 + 6 = 7, giving "27路", "37路", "47路".
				String array17[] = { "27路", "3", "3", "2", "2", "100" };
				String array18[] = { "37路", "5", "4", "5", "6", "100" };
				String array19[] = { "47路", "1", "5", "6", "7", "200" };

				adapter.extraRowData.add(array17);
				adapter.extraRowData.add(array18);
				adapter.extraRowData.add(array19);
			}

			// No "gs" extra is added in any team branch, so the started activity receives only
			// "listom".
			Intent intent = new Intent(adapter.context, OperatingActivity.class);
			intent.putExtra("listom", (Serializable) adapter.extraRowData);

			adapter.context.startActivity(intent);
		} else if (adapter.items.get(position).get("op_jb").toString().equals("二路队")) {
			// Second team branch, with the same selection handling and position 2 in the label
			// rule. Selection "1" lists "4路" to "6路", continuing after the first team's "3路".
			adapter.extraRowData = new ArrayList<String[]>();

			if (adapter.selection.equals("1")) {
				String array7[] = { "4路", "3", "3", "3", "3", "100" };
				String array8[] = { "5路", "4", "4", "4", "4", "200" };
				String array9[] = { "6路", "5", "5", "5", "5", "100" };
				adapter.extraRowData.add(array7);
				adapter.extraRowData.add(array8);
				adapter.extraRowData.add(array9);
			} else if (adapter.selection.equals("2")) {
				// Selection "2": units digit 2 + 0 = 2, giving "22路", "32路", "42路".
				String array11[] = { "22路", "4", "2", "6", "7", "300" };
				String array12[] = { "32路", "5", "3", "6", "6", "300" };
				String array13[] = { "42路", "4", "5", "6", "7", "300" };

				adapter.extraRowData.add(array11);
				adapter.extraRowData.add(array12);
				adapter.extraRowData.add(array13);

			} else if (adapter.selection.equals("3")) {
				// Selection "3": units digit 2 + 3 = 5, giving "25路", "35路", "45路".
				String array14[] = { "25路", "1", "3", "1", "6", "200" };
				String array15[] = { "35路", "1", "4", "2", "4", "400" };
				String array16[] = { "45路", "1", "5", "4", "2", "100" };

				adapter.extraRowData.add(array14);
				adapter.extraRowData.add(array15);
				adapter.extraRowData.add(array16);

			} else if (adapter.selection.equals("4")) {
				// Selection "4": units digit 2 + 6 = 8, giving "28路", "38路", "48路". A few cells
				// here are two-digit, such as "23" and "12", but all are still plain numeric
				// strings.
				String array17[] = { "28路", "5", "23", "4", "5", "100" };
				String array18[] = { "38路", "3", "12", "6", "4", "200" };
				String array19[] = { "48路", "11", "4", "7", "3", "100" };

				adapter.extraRowData.add(array17);
				adapter.extraRowData.add(array18);
				adapter.extraRowData.add(array19);
			}

			// As in the first team branch, only "listom" is attached before starting
			// OperatingActivity.
			Intent intent = new Intent(adapter.context, OperatingActivity.class);
			intent.putExtra("listom", (Serializable) adapter.extraRowData);

			adapter.context.startActivity(intent);
		} else if (adapter.items.get(position).get("op_jb").toString().equals("三路队")) {
			// Third team branch, at position 3 in the label rule. Selection "1" gives "7路" to
			// "9路".
			adapter.extraRowData = new ArrayList<String[]>();
			if (adapter.selection.equals("1")) {
				// These three rows carry unit text in two cells ("7km" and "$200"), while every
				// other six-field row in this listener holds bare numbers. This selection
				// therefore sends a different cell format from all other cases.
				String array10[] = { "7路", "7", "7km", "7", "7", "$200" };
				String array15[] = { "8路", "8", "8km", "8", "8", "$300" };
				String array16[] = { "9路", "9", "9km", "9", "8", "$400" };

				adapter.extraRowData.add(array10);
				adapter.extraRowData.add(array15);
				adapter.extraRowData.add(array16);
			} else if (adapter.selection.equals("2")) {
				// Selection "2": units digit 3 + 0 = 3, giving "23路", "33路", "43路".
				String array11[] = { "23路", "8", "7", "13", "43", "400" };
				String array12[] = { "33路", "7", "10", "3", "5", "120" };
				String array13[] = { "43路", "9", "12", "5", "12", "210" };

				adapter.extraRowData.add(array11);
				adapter.extraRowData.add(array12);
				adapter.extraRowData.add(array13);

			} else if (adapter.selection.equals("3")) {
				// Selection "3": units digit 3 + 3 = 6, giving "26路", "36路", "46路".
				String array14[] = { "26路", "11", "22", "13", "31", "230" };
				String array15[] = { "36路", "12", "21", "14", "23", "110" };
				String array16[] = { "46路", "13", "22", "12", "12", "450" };

				adapter.extraRowData.add(array14);
				adapter.extraRowData.add(array15);
				adapter.extraRowData.add(array16);

			} else if (adapter.selection.equals("4")) {
				// Selection "4": units digit 3 + 6 = 9, giving "29路", "39路", "49路", the highest
				// labels any team branch produces.
				String array17[] = { "29路", "12", "33", "56", "56", "100" };
				String array18[] = { "39路", "66", "13", "12", "56", "600" };
				String array19[] = { "49路", "44", "45", "23", "23", "100" };

				adapter.extraRowData.add(array17);
				adapter.extraRowData.add(array18);
				adapter.extraRowData.add(array19);
			}

			// Same launch as the other team branches, with the row list under "listom" and nothing
			// else.
			Intent intent = new Intent(adapter.context, OperatingActivity.class);
			intent.putExtra("listom", (Serializable) adapter.extraRowData);

			adapter.context.startActivity(intent);
		} else if (adapter.items.get(position).get("op_jb").toString().equals("1路")) {

			// First of the detail branches, one per numbered label. Together they cover every
			// label the team branches can produce: "1路" to "9路", and 21 to 29, 31 to 39 and 41 to
			// 49, which is 36 in all. Each branch builds two eleven-field rows in adapter.rowData
			// and opens OperatingDetailActivity.
			adapter.rowData = new ArrayList<String[]>();
			// The Intent is created empty and given its target through setClass, which has the
			// same effect as the two-argument constructor used in the branches above.
			Intent i = new Intent();
			i.setClass(adapter.context, OperatingDetailActivity.class);

			// Each detail row holds eleven strings: a leading number, a code starting "SB", a
			// free-text cell, another number, two text cells, four times in H:MM form, and a final
			// label.
			String array1[] = { "4", "SB120000", "张三", "100", "重庆南路",
					"水清沟", "6:00", "17:00", "6:10", "7:30", "营运类型1" };
			String array2[] = { "2", "SB123456", "李四", "120", "重庆南路",
					"水清沟", "6:05", "17:05", "6:15", "7:40", "营运类型1.1" };
			adapter.rowData.add(array1);
			adapter.rowData.add(array2);
			// Sent under "listroad", a different key from the "listom" used for six-field rows,
			// again through the Serializable overload.
			i.putExtra("listroad", (Serializable) adapter.rowData);
			// adapter.text equals "1路" here, because it was copied at the top of onClick from the
			// same entry this condition just matched. Every detail branch relies on that copy to
			// send the clicked label as "road".
			i.putExtra("road", adapter.text);
			adapter.context.startActivity(i);
		} else if (adapter.items.get(position).get("op_jb").toString().equals("2路")) {

			// Reached for "2路", which the "一路队" branch lists when selection is "1". It uses its
			// own codes and times, distinct from those of "1路".
			adapter.rowData = new ArrayList<String[]>();
			Intent i = new Intent();
			i.setClass(adapter.context, OperatingDetailActivity.class);

			String array3[] = { "3", "SB445566", "王五", "110", "小西湖",
					"中山公园", "5:30", "16:00", "5:40", "6:30", "营运类型2" };
			String array4[] = { "5", "SB112233", "孙六", "90", "小西湖", "中山公园",
					"5:40", "16:20", "5:50", "6:40", "营运类型2.2" };
			adapter.rowData.add(array3);
			adapter.rowData.add(array4);
			i.putExtra("listroad", (Serializable) adapter.rowData);
			i.putExtra("road", adapter.text);
			adapter.context.startActivity(i);
		} else if (adapter.items.get(position).get("op_jb").toString().equals("3路")) {

			// "3路" is the last label of the first team under selection "1", and the last detail
			// branch with rows of its own.
			adapter.rowData = new ArrayList<String[]>();
			Intent i = new Intent();
			i.setClass(adapter.context, OperatingDetailActivity.class);

			String array5[] = { "6", "SB336655", "张飞", "123", "沧口体育场",
					"沧口公园", "5:20", "16:50", "5:30", "6:50", "营运类型3" };
			String array6[] = { "1", "SB345674", "赵云", "134", "沧口体育场",
					"沧口公园", "5:24", "16:45", "5:35", "6:45", "营运类型3.3" };
			adapter.rowData.add(array5);
			adapter.rowData.add(array6);
			i.putExtra("listroad", (Serializable) adapter.rowData);
			i.putExtra("road", adapter.text);
			adapter.context.startActivity(i);
		} else if (adapter.items.get(position).get("op_jb").toString().equals("4路")) {

			// Listed by "二路队" under selection "1". From this branch to the end, every detail
			// branch has the same two rows, leading with "3" and "6" and coded "SB356479" and
			// "SB865436"; they differ only in the third cell.
			adapter.rowData = new ArrayList<String[]>();
			Intent i = new Intent();
			i.setClass(adapter.context, OperatingDetailActivity.class);

			String array7[] = { "3", "SB356479", "丽丽", "163", "香里", "动物园",
					"3:20", "17:50", "3:30", "4:50", "营运类型4" };
			String array8[] = { "6", "SB865436", "阿斯达", "344", "香里", "动物园",
					"2:24", "18:45", "2:35", "4:45", "营运类型4.4" };
			adapter.rowData.add(array7);
			adapter.rowData.add(array8);
			i.putExtra("listroad", (Serializable) adapter.rowData);
			i.putExtra("road", adapter.text);
			adapter.context.startActivity(i);
		} else if (adapter.items.get(position).get("op_jb").toString().equals("5路")) {

			// "5路", from "二路队" under selection "1". Apart from the third cell, its rows equal
			// those of "4路".
			adapter.rowData = new ArrayList<String[]>();
			Intent i = new Intent();
			i.setClass(adapter.context, OperatingDetailActivity.class);

			String array7[] = { "3", "SB356479", "地方", "163", "香里", "动物园",
					"3:20", "17:50", "3:30", "4:50", "营运类型4" };
			String array8[] = { "6", "SB865436", "说的", "344", "香里", "动物园",
					"2:24", "18:45", "2:35", "4:45", "营运类型4.4" };
			adapter.rowData.add(array7);
			adapter.rowData.add(array8);
			i.putExtra("listroad", (Serializable) adapter.rowData);
			i.putExtra("road", adapter.text);
			adapter.context.startActivity(i);
		} else if (adapter.items.get(position).get("op_jb").toString().equals("6路")) {

			// "6路", the last of the second team's selection-"1" labels. Its first row's third cell
			// matches the first row of "9路".
			adapter.rowData = new ArrayList<String[]>();
			Intent i = new Intent();
			i.setClass(adapter.context, OperatingDetailActivity.class);

			String array19[] = { "3", "SB356479", "发给", "163", "香里", "动物园",
					"3:20", "17:50", "3:30", "4:50", "营运类型4" };
			String array20[] = { "6", "SB865436", "如图", "344", "香里", "动物园",
					"2:24", "18:45", "2:35", "4:45", "营运类型4.4" };
			adapter.rowData.add(array19);
			adapter.rowData.add(array20);
			i.putExtra("listroad", (Serializable) adapter.rowData);
			i.putExtra("road", adapter.text);
			adapter.context.startActivity(i);
		} else if (adapter.items.get(position).get("op_jb").toString().equals("7路")) {

			// "7路", the first label "三路队" produces under selection "1".
			adapter.rowData = new ArrayList<String[]>();
			Intent i = new Intent();
			i.setClass(adapter.context, OperatingDetailActivity.class);

			String array19[] = { "3", "SB356479", "艺术", "163", "香里", "动物园",
					"3:20", "17:50", "3:30", "4:50", "营运类型4" };
			String array20[] = { "6", "SB865436", "电饭锅", "344", "香里", "动物园",
					"2:24", "18:45", "2:35", "4:45", "营运类型4.4" };
			adapter.rowData.add(array19);
			adapter.rowData.add(array20);
			i.putExtra("listroad", (Serializable) adapter.rowData);
			i.putExtra("road", adapter.text);
			adapter.context.startActivity(i);
		} else if (adapter.items.get(position).get("op_jb").toString().equals("8路")) {

			// "8路". Both of its rows are identical, cell for cell, to those of the "22路" branch.
			adapter.rowData = new ArrayList<String[]>();
			Intent i = new Intent();
			i.setClass(adapter.context, OperatingDetailActivity.class);

			String array10[] = { "3", "SB356479", "干哈", "163", "香里", "动物园",
					"3:20", "17:50", "3:30", "4:50", "营运类型4" };
			String array20[] = { "6", "SB865436", "说的", "344", "香里", "动物园",
					"2:24", "18:45", "2:35", "4:45", "营运类型4.4" };
			adapter.rowData.add(array10);
			adapter.rowData.add(array20);
			i.putExtra("listroad", (Serializable) adapter.rowData);
			i.putExtra("road", adapter.text);
			adapter.context.startActivity(i);
		} else if (adapter.items.get(position).get("op_jb").toString().equals("9路")) {

			// "9路", the highest single-digit label, produced by "三路队" under selection "1".
			adapter.rowData = new ArrayList<String[]>();
			Intent i = new Intent();
			i.setClass(adapter.context, OperatingDetailActivity.class);

			String array1[] = { "3", "SB356479", "发给", "163", "香里", "动物园",
					"3:20", "17:50", "3:30", "4:50", "营运类型4" };
			String array2[] = { "6", "SB865436", "请我", "344", "香里", "动物园",
					"2:24", "18:45", "2:35", "4:45", "营运类型4.4" };
			adapter.rowData.add(array1);
			adapter.rowData.add(array2);
			i.putExtra("listroad", (Serializable) adapter.rowData);
			i.putExtra("road", adapter.text);
			adapter.context.startActivity(i);
		} else if (adapter.items.get(position).get("op_jb").toString().equals("21路")) {

			// "21路" comes from "一路队" under selection "2": units digit 1 + 0.
			adapter.rowData = new ArrayList<String[]>();
			Intent i = new Intent();
			i.setClass(adapter.context, OperatingDetailActivity.class);

			String array1[] = { "3", "SB356479", "户飞", "163", "香里", "动物园",
					"3:20", "17:50", "3:30", "4:50", "营运类型4" };
			String array2[] = { "6", "SB865436", "额外他", "344", "香里", "动物园",
					"2:24", "18:45", "2:35", "4:45", "营运类型4.4" };
			adapter.rowData.add(array1);
			adapter.rowData.add(array2);
			i.putExtra("listroad", (Serializable) adapter.rowData);
			i.putExtra("road", adapter.text);
			adapter.context.startActivity(i);
		} else if (adapter.items.get(position).get("op_jb").toString().equals("31路")) {

			// "31路", also from "一路队" under selection "2", with tens digit 3.
			adapter.rowData = new ArrayList<String[]>();
			Intent i = new Intent();
			i.setClass(adapter.context, OperatingDetailActivity.class);

			String array1[] = { "3", "SB356479", "请问", "163", "香里", "动物园",
					"3:20", "17:50", "3:30", "4:50", "营运类型4" };
			String array2[] = { "6", "SB865436", "早下车", "344", "香里", "动物园",
					"2:24", "18:45", "2:35", "4:45", "营运类型4.4" };
			adapter.rowData.add(array1);
			adapter.rowData.add(array2);
			i.putExtra("listroad", (Serializable) adapter.rowData);
			i.putExtra("road", adapter.text);
			adapter.context.startActivity(i);
		} else if (adapter.items.get(position).get("op_jb").toString().equals("41路")) {

			// "41路" completes the first team's selection-"2" set.
			adapter.rowData = new ArrayList<String[]>();
			Intent i = new Intent();
			i.setClass(adapter.context, OperatingDetailActivity.class);

			String array1[] = { "3", "SB356479", "v吧", "163", "香里", "动物园",
					"3:20", "17:50", "3:30", "4:50", "营运类型4" };
			String array2[] = { "6", "SB865436", "是否", "344", "香里", "动物园",
					"2:24", "18:45", "2:35", "4:45", "营运类型4.4" };
			adapter.rowData.add(array1);
			adapter.rowData.add(array2);
			i.putExtra("listroad", (Serializable) adapter.rowData);
			i.putExtra("road", adapter.text);
			adapter.context.startActivity(i);
		} else if (adapter.items.get(position).get("op_jb").toString().equals("22路")) {

			// "22路" comes from "二路队" under selection "2". Its rows repeat those of "8路" exactly,
			// so the two screens differ only in the "road" extra.
			adapter.rowData = new ArrayList<String[]>();
			Intent i = new Intent();
			i.setClass(adapter.context, OperatingDetailActivity.class);

			String array1[] = { "3", "SB356479", "干哈", "163", "香里", "动物园",
					"3:20", "17:50", "3:30", "4:50", "营运类型4" };
			String array2[] = { "6", "SB865436", "说的", "344", "香里", "动物园",
					"2:24", "18:45", "2:35", "4:45", "营运类型4.4" };
			adapter.rowData.add(array1);
			adapter.rowData.add(array2);
			i.putExtra("listroad", (Serializable) adapter.rowData);
			i.putExtra("road", adapter.text);
			adapter.context.startActivity(i);
		} else if (adapter.items.get(position).get("op_jb").toString().equals("32路")) {

			// "32路", the middle label of the second team under selection "2".
			adapter.rowData = new ArrayList<String[]>();
			Intent i = new Intent();
			i.setClass(adapter.context, OperatingDetailActivity.class);

			String array1[] = { "3", "SB356479", "sport", "163", "香里", "动物园",
					"3:20", "17:50", "3:30", "4:50", "营运类型4" };
			String array2[] = { "6", "SB865436", "孙大哥", "344", "香里", "动物园",
					"2:24", "18:45", "2:35", "4:45", "营运类型4.4" };
			adapter.rowData.add(array1);
			adapter.rowData.add(array2);
			i.putExtra("listroad", (Serializable) adapter.rowData);
			i.putExtra("road", adapter.text);
			adapter.context.startActivity(i);
		} else if (adapter.items.get(position).get("op_jb").toString().equals("42路")) {

			// "42路", the last label of the second team under selection "2".
			adapter.rowData = new ArrayList<String[]>();
			Intent i = new Intent();
			i.setClass(adapter.context, OperatingDetailActivity.class);

			String array1[] = { "3", "SB356479", "二如图", "163", "香里", "动物园",
					"3:20", "17:50", "3:30", "4:50", "营运类型4" };
			String array2[] = { "6", "SB865436", "维护", "344", "香里", "动物园",
					"2:24", "18:45", "2:35", "4:45", "营运类型4.4" };
			adapter.rowData.add(array1);
			adapter.rowData.add(array2);
			i.putExtra("listroad", (Serializable) adapter.rowData);
			i.putExtra("road", adapter.text);
			adapter.context.startActivity(i);
		} else if (adapter.items.get(position).get("op_jb").toString().equals("23路")) {

			// "23路" comes from "三路队" under selection "2": units digit 3 + 0 = 3.
			adapter.rowData = new ArrayList<String[]>();
			Intent i = new Intent();
			i.setClass(adapter.context, OperatingDetailActivity.class);

			String array1[] = { "3", "SB356479", "统一", "163", "香里", "动物园",
					"3:20", "17:50", "3:30", "4:50", "营运类型4" };
			String array2[] = { "6", "SB865436", "修改", "344", "香里", "动物园",
					"2:24", "18:45", "2:35", "4:45", "营运类型4.4" };
			adapter.rowData.add(array1);
			adapter.rowData.add(array2);
			i.putExtra("listroad", (Serializable) adapter.rowData);
			i.putExtra("road", adapter.text);
			adapter.context.startActivity(i);
		} else if (adapter.items.get(position).get("op_jb").toString().equals("33路")) {

			// "33路", the middle label of the third team under selection "2".
			adapter.rowData = new ArrayList<String[]>();
			Intent i = new Intent();
			i.setClass(adapter.context, OperatingDetailActivity.class);

			String array1[] = { "3", "SB356479", "于人", "163", "香里", "动物园",
					"3:20", "17:50", "3:30", "4:50", "营运类型4" };
			String array2[] = { "6", "SB865436", "sdg", "344", "香里", "动物园",
					"2:24", "18:45", "2:35", "4:45", "营运类型4.4" };
			adapter.rowData.add(array1);
			adapter.rowData.add(array2);
			i.putExtra("listroad", (Serializable) adapter.rowData);
			i.putExtra("road", adapter.text);
			adapter.context.startActivity(i);
		} else if (adapter.items.get(position).get("op_jb").toString().equals("43路")) {

			// "43路", the last label of the third team under selection "2".
			adapter.rowData = new ArrayList<String[]>();
			Intent i = new Intent();
			i.setClass(adapter.context, OperatingDetailActivity.class);

			String array1[] = { "3", "SB356479", "fgh", "163", "香里", "动物园",
					"3:20", "17:50", "3:30", "4:50", "营运类型4" };
			String array2[] = { "6", "SB865436", "sss", "344", "香里", "动物园",
					"2:24", "18:45", "2:35", "4:45", "营运类型4.4" };
			adapter.rowData.add(array1);
			adapter.rowData.add(array2);
			i.putExtra("listroad", (Serializable) adapter.rowData);
			i.putExtra("road", adapter.text);
			adapter.context.startActivity(i);
		} else if (adapter.items.get(position).get("op_jb").toString().equals("24路")) {

			// "24路" comes from "一路队" under selection "3": units digit 1 + 3 = 4.
			adapter.rowData = new ArrayList<String[]>();
			Intent i = new Intent();
			i.setClass(adapter.context, OperatingDetailActivity.class);

			String array1[] = { "3", "SB356479", "fgfg", "163", "香里", "动物园",
					"3:20", "17:50", "3:30", "4:50", "营运类型4" };
			String array2[] = { "6", "SB865436", "ret", "344", "香里", "动物园",
					"2:24", "18:45", "2:35", "4:45", "营运类型4.4" };
			adapter.rowData.add(array1);
			adapter.rowData.add(array2);
			i.putExtra("listroad", (Serializable) adapter.rowData);
			i.putExtra("road", adapter.text);
			adapter.context.startActivity(i);
		} else if (adapter.items.get(position).get("op_jb").toString().equals("34路")) {

			// "34路", the middle label of the first team under selection "3".
			adapter.rowData = new ArrayList<String[]>();
			Intent i = new Intent();
			i.setClass(adapter.context, OperatingDetailActivity.class);

			String array1[] = { "3", "SB356479", "fhj", "163", "香里", "动物园",
					"3:20", "17:50", "3:30", "4:50", "营运类型4" };
			String array2[] = { "6", "SB865436", "sdfg", "344", "香里", "动物园",
					"2:24", "18:45", "2:35", "4:45", "营运类型4.4" };
			adapter.rowData.add(array1);
			adapter.rowData.add(array2);
			i.putExtra("listroad", (Serializable) adapter.rowData);
			i.putExtra("road", adapter.text);
			adapter.context.startActivity(i);
		} else if (adapter.items.get(position).get("op_jb").toString().equals("44路")) {

			// "44路", the last label of the first team under selection "3".
			adapter.rowData = new ArrayList<String[]>();
			Intent i = new Intent();
			i.setClass(adapter.context, OperatingDetailActivity.class);

			String array1[] = { "3", "SB356479", "ert", "163", "香里", "动物园",
					"3:20", "17:50", "3:30", "4:50", "营运类型4" };
			String array2[] = { "6", "SB865436", "qwer", "344", "香里", "动物园",
					"2:24", "18:45", "2:35", "4:45", "营运类型4.4" };
			adapter.rowData.add(array1);
			adapter.rowData.add(array2);
			i.putExtra("listroad", (Serializable) adapter.rowData);
			i.putExtra("road", adapter.text);
			adapter.context.startActivity(i);
		} else if (adapter.items.get(position).get("op_jb").toString().equals("25路")) {

			// "25路" comes from "二路队" under selection "3": units digit 2 + 3 = 5.
			adapter.rowData = new ArrayList<String[]>();
			Intent i = new Intent();
			i.setClass(adapter.context, OperatingDetailActivity.class);

			String array1[] = { "3", "SB356479", "qwer", "163", "香里", "动物园",
					"3:20", "17:50", "3:30", "4:50", "营运类型4" };
			String array2[] = { "6", "SB865436", "dfg", "344", "香里", "动物园",
					"2:24", "18:45", "2:35", "4:45", "营运类型4.4" };
			adapter.rowData.add(array1);
			adapter.rowData.add(array2);
			i.putExtra("listroad", (Serializable) adapter.rowData);
			i.putExtra("road", adapter.text);
			adapter.context.startActivity(i);
		} else if (adapter.items.get(position).get("op_jb").toString().equals("35路")) {

			// "35路", the middle label of the second team under selection "3".
			adapter.rowData = new ArrayList<String[]>();
			Intent i = new Intent();
			i.setClass(adapter.context, OperatingDetailActivity.class);

			String array1[] = { "3", "SB356479", "cgh", "163", "香里", "动物园",
					"3:20", "17:50", "3:30", "4:50", "营运类型4" };
			String array2[] = { "6", "SB865436", "chth", "344", "香里", "动物园",
					"2:24", "18:45", "2:35", "4:45", "营运类型4.4" };
			adapter.rowData.add(array1);
			adapter.rowData.add(array2);
			i.putExtra("listroad", (Serializable) adapter.rowData);
			i.putExtra("road", adapter.text);
			adapter.context.startActivity(i);
		} else if (adapter.items.get(position).get("op_jb").toString().equals("45路")) {

			// "45路", the last label of the second team under selection "3". Its second row's third
			// cell matches that of "49路".
			adapter.rowData = new ArrayList<String[]>();
			Intent i = new Intent();
			i.setClass(adapter.context, OperatingDetailActivity.class);

			String array1[] = { "3", "SB356479", "ert", "163", "香里", "动物园",
					"3:20", "17:50", "3:30", "4:50", "营运类型4" };
			String array2[] = { "6", "SB865436", "wer", "344", "香里", "动物园",
					"2:24", "18:45", "2:35", "4:45", "营运类型4.4" };
			adapter.rowData.add(array1);
			adapter.rowData.add(array2);
			i.putExtra("listroad", (Serializable) adapter.rowData);
			i.putExtra("road", adapter.text);
			adapter.context.startActivity(i);
		} else if (adapter.items.get(position).get("op_jb").toString().equals("26路")) {

			// "26路" comes from "三路队" under selection "3": units digit 3 + 3 = 6.
			adapter.rowData = new ArrayList<String[]>();
			Intent i = new Intent();
			i.setClass(adapter.context, OperatingDetailActivity.class);

			String array1[] = { "3", "SB356479", "rtgy", "163", "香里", "动物园",
					"3:20", "17:50", "3:30", "4:50", "营运类型4" };
			String array2[] = { "6", "SB865436", "hjk", "344", "香里", "动物园",
					"2:24", "18:45", "2:35", "4:45", "营运类型4.4" };
			adapter.rowData.add(array1);
			adapter.rowData.add(array2);
			i.putExtra("listroad", (Serializable) adapter.rowData);
			i.putExtra("road", adapter.text);
			adapter.context.startActivity(i);
		} else if (adapter.items.get(position).get("op_jb").toString().equals("36路")) {

			// "36路", the middle label of the third team under selection "3".
			adapter.rowData = new ArrayList<String[]>();
			Intent i = new Intent();
			i.setClass(adapter.context, OperatingDetailActivity.class);

			String array1[] = { "3", "SB356479", "wre", "163", "香里", "动物园",
					"3:20", "17:50", "3:30", "4:50", "营运类型4" };
			String array2[] = { "6", "SB865436", "cfgh", "344", "香里", "动物园",
					"2:24", "18:45", "2:35", "4:45", "营运类型4.4" };
			adapter.rowData.add(array1);
			adapter.rowData.add(array2);
			i.putExtra("listroad", (Serializable) adapter.rowData);
			i.putExtra("road", adapter.text);
			adapter.context.startActivity(i);
		} else if (adapter.items.get(position).get("op_jb").toString().equals("46路")) {

			// "46路", the last label of the third team under selection "3".
			adapter.rowData = new ArrayList<String[]>();
			Intent i = new Intent();
			i.setClass(adapter.context, OperatingDetailActivity.class);

			String array1[] = { "3", "SB356479", "rty", "163", "香里", "动物园",
					"3:20", "17:50", "3:30", "4:50", "营运类型4" };
			String array2[] = { "6", "SB865436", "vj", "344", "香里", "动物园",
					"2:24", "18:45", "2:35", "4:45", "营运类型4.4" };
			adapter.rowData.add(array1);
			adapter.rowData.add(array2);
			i.putExtra("listroad", (Serializable) adapter.rowData);
			i.putExtra("road", adapter.text);
			adapter.context.startActivity(i);
		} else if (adapter.items.get(position).get("op_jb").toString().equals("27路")) {

			// "27路" comes from "一路队" under selection "4": units digit 1 + 6 = 7.
			adapter.rowData = new ArrayList<String[]>();
			Intent i = new Intent();
			i.setClass(adapter.context, OperatingDetailActivity.class);

			String array1[] = { "3", "SB356479", "rty", "163", "香里", "动物园",
					"3:20", "17:50", "3:30", "4:50", "营运类型4" };
			String array2[] = { "6", "SB865436", "wert", "344", "香里", "动物园",
					"2:24", "18:45", "2:35", "4:45", "营运类型4.4" };
			adapter.rowData.add(array1);
			adapter.rowData.add(array2);
			i.putExtra("listroad", (Serializable) adapter.rowData);
			i.putExtra("road", adapter.text);
			adapter.context.startActivity(i);
		} else if (adapter.items.get(position).get("op_jb").toString().equals("37路")) {

			// "37路", the middle label of the first team under selection "4".
			adapter.rowData = new ArrayList<String[]>();
			Intent i = new Intent();
			i.setClass(adapter.context, OperatingDetailActivity.class);

			String array1[] = { "3", "SB356479", "fy", "163", "香里", "动物园",
					"3:20", "17:50", "3:30", "4:50", "营运类型4" };
			String array2[] = { "6", "SB865436", "fgh", "344", "香里", "动物园",
					"2:24", "18:45", "2:35", "4:45", "营运类型4.4" };
			adapter.rowData.add(array1);
			adapter.rowData.add(array2);
			i.putExtra("listroad", (Serializable) adapter.rowData);
			i.putExtra("road", adapter.text);
			adapter.context.startActivity(i);
		} else if (adapter.items.get(position).get("op_jb").toString().equals("47路")) {

			// "47路", the last label of the first team under selection "4".
			adapter.rowData = new ArrayList<String[]>();
			Intent i = new Intent();
			i.setClass(adapter.context, OperatingDetailActivity.class);

			String array1[] = { "3", "SB356479", "tyu", "163", "香里", "动物园",
					"3:20", "17:50", "3:30", "4:50", "营运类型4" };
			String array2[] = { "6", "SB865436", "njk", "344", "香里", "动物园",
					"2:24", "18:45", "2:35", "4:45", "营运类型4.4" };
			adapter.rowData.add(array1);
			adapter.rowData.add(array2);
			i.putExtra("listroad", (Serializable) adapter.rowData);
			i.putExtra("road", adapter.text);
			adapter.context.startActivity(i);
		} else if (adapter.items.get(position).get("op_jb").toString().equals("28路")) {

			// "28路" comes from "二路队" under selection "4": units digit 2 + 6 = 8.
			adapter.rowData = new ArrayList<String[]>();
			Intent i = new Intent();
			i.setClass(adapter.context, OperatingDetailActivity.class);

			String array1[] = { "3", "SB356479", "yui", "163", "香里", "动物园",
					"3:20", "17:50", "3:30", "4:50", "营运类型4" };
			String array2[] = { "6", "SB865436", "rtyr", "344", "香里", "动物园",
					"2:24", "18:45", "2:35", "4:45", "营运类型4.4" };
			adapter.rowData.add(array1);
			adapter.rowData.add(array2);
			i.putExtra("listroad", (Serializable) adapter.rowData);
			i.putExtra("road", adapter.text);
			adapter.context.startActivity(i);
		} else if (adapter.items.get(position).get("op_jb").toString().equals("38路")) {

			// "38路", the middle label of the second team under selection "4".
			adapter.rowData = new ArrayList<String[]>();
			Intent i = new Intent();
			i.setClass(adapter.context, OperatingDetailActivity.class);

			String array1[] = { "3", "SB356479", "dfg", "163", "香里", "动物园",
					"3:20", "17:50", "3:30", "4:50", "营运类型4" };
			String array2[] = { "6", "SB865436", "fghfgh", "344", "香里", "动物园",
					"2:24", "18:45", "2:35", "4:45", "营运类型4.4" };
			adapter.rowData.add(array1);
			adapter.rowData.add(array2);
			i.putExtra("listroad", (Serializable) adapter.rowData);
			i.putExtra("road", adapter.text);
			adapter.context.startActivity(i);
		} else if (adapter.items.get(position).get("op_jb").toString().equals("48路")) {

			// "48路", the last label of the second team under selection "4".
			adapter.rowData = new ArrayList<String[]>();
			Intent i = new Intent();
			i.setClass(adapter.context, OperatingDetailActivity.class);

			String array1[] = { "3", "SB356479", "yurt", "163", "香里", "动物园",
					"3:20", "17:50", "3:30", "4:50", "营运类型4" };
			String array2[] = { "6", "SB865436", "cghc", "344", "香里", "动物园",
					"2:24", "18:45", "2:35", "4:45", "营运类型4.4" };
			adapter.rowData.add(array1);
			adapter.rowData.add(array2);
			i.putExtra("listroad", (Serializable) adapter.rowData);
			i.putExtra("road", adapter.text);
			adapter.context.startActivity(i);
		} else if (adapter.items.get(position).get("op_jb").toString().equals("29路")) {

			// "29路" comes from "三路队" under selection "4": units digit 3 + 6 = 9. Its first row's
			// third cell matches that of "49路".
			adapter.rowData = new ArrayList<String[]>();
			Intent i = new Intent();
			i.setClass(adapter.context, OperatingDetailActivity.class);

			String array1[] = { "3", "SB356479", "erter", "163", "香里", "动物园",
					"3:20", "17:50", "3:30", "4:50", "营运类型4" };
			String array2[] = { "6", "SB865436", "cvg", "344", "香里", "动物园",
					"2:24", "18:45", "2:35", "4:45", "营运类型4.4" };
			adapter.rowData.add(array1);
			adapter.rowData.add(array2);
			i.putExtra("listroad", (Serializable) adapter.rowData);
			i.putExtra("road", adapter.text);
			adapter.context.startActivity(i);
		} else if (adapter.items.get(position).get("op_jb").toString().equals("39路")) {

			// "39路", the middle label of the third team under selection "4".
			adapter.rowData = new ArrayList<String[]>();
			Intent i = new Intent();
			i.setClass(adapter.context, OperatingDetailActivity.class);

			String array1[] = { "3", "SB356479", "cvbc", "163", "香里", "动物园",
					"3:20", "17:50", "3:30", "4:50", "营运类型4" };
			String array2[] = { "6", "SB865436", "ert", "344", "香里", "动物园",
					"2:24", "18:45", "2:35", "4:45", "营运类型4.4" };
			adapter.rowData.add(array1);
			adapter.rowData.add(array2);
			i.putExtra("listroad", (Serializable) adapter.rowData);
			i.putExtra("road", adapter.text);
			adapter.context.startActivity(i);
		} else if (adapter.items.get(position).get("op_jb").toString().equals("49路")) {

			// Last branch of the chain. Any "op_jb" value not matched by now, including labels
			// outside the 36 numbered ones, falls through, and onClick returns without starting an
			// activity, leaving rowData and extraRowData as the previous click set them.
			adapter.rowData = new ArrayList<String[]>();
			Intent i = new Intent();
			i.setClass(adapter.context, OperatingDetailActivity.class);

			String array1[] = { "3", "SB356479", "erter", "163", "香里", "动物园",
					"3:20", "17:50", "3:30", "4:50", "营运类型4" };
			String array2[] = { "6", "SB865436", "wer", "344", "香里", "动物园",
					"2:24", "18:45", "2:35", "4:45", "营运类型4.4" };
			adapter.rowData.add(array1);
			adapter.rowData.add(array2);
			i.putExtra("listroad", (Serializable) adapter.rowData);
			i.putExtra("road", adapter.text);
			adapter.context.startActivity(i);
		}

	}
}

/*
 * Handles a click on the query control of an operating screen. It reads the owning fragment's date
 * field and, if that is empty, shows a short toast and stops. Otherwise it walks a three-level
 * decision on the visible text of the company, team and route spinners and fills the fragment's
 * dataRows with fixed six-string rows. It packs those rows into an Intent for OperatingActivity
 * under the key "listom", and a "road" extra marks route-level rows. A "gs" extra carries the
 * company number only for the single-company, all-teams view, and the fragment then starts the
 * activity.
 */
package com.zalmevik.qdbusoffice.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 根据所选分公司、路队和线路组装运营数据，并打开运营页面
 *
 */
class OperatingClickListener implements View.OnClickListener {
	/**
	 * The fragment that owns the spinners, the date field and the dataRows list. Every successful
	 * click overwrites its dataRows, so the list stored last stays reachable from the fragment
	 * after the page opens.
	 */
	final OperatingFragment fragment;
	/**
	 * One listener instance serves every click. The fragment's widgets and activity must already
	 * be set before a click arrives, because onClick uses them directly.
	 */
	OperatingClickListener(OperatingFragment fragment) {
		super();
		this.fragment = fragment;
	}

	/**
	 * Builds the result in three stages: the date check, row selection by spinner text, then the
	 * launch. The tree is checked in the fixed order company, team, route, and the first matching
	 * text wins at each level.
	 */
	@Override
	public void onClick(View v) {
		
		// The date is whatever text the date field currently shows. No parsing happens here, so
		// any non-empty text, not just a valid date, passes the check below.
		String dat = fragment.dateText.getText().toString();
		
		// Debug trace written to standard output, which Android routes to the log. It has no
		// effect on the result.
		System.out.println("得到的时间是" + dat);
		
		
		
		// 当用户还未选择时间直接点查询的时候，提示请先选择时间
		if (dat.equals("") || dat == null) {
			// An empty date field ends the click here with a short toast shown in the fragment's
			// activity. No Intent is built and dataRows keeps its previous contents.
			Toast.makeText(fragment.activity, "请选择日期", Toast.LENGTH_SHORT).show();
		} else {
			// The Intent is created before the spinner checks so every branch below can add extras
			// to the same object. It is started once, after the whole tree, whichever branch ran.
			Intent intent = new Intent();
			// Explicit target, with the fragment's activity as the context. OperatingActivity is
			// the page that receives the "listom", "road" and "gs" extras set below.
			intent.setClass(fragment.activity, OperatingActivity.class);
			
			// Debug trace of the company spinner text. Here and in every comparison below,
			// toString is called straight on getSelectedItem, so each consulted spinner needs a
			// selected item.
			System.out.println("得到的spinner组织是"
					+ fragment.companySpinner.getSelectedItem().toString());

			// 首先判断第一个spinner中的选择
			if (fragment.companySpinner.getSelectedItem().toString().equals("全部分公司")) {

				// Whole-organisation view: one row per company, four in all, and the team and
				// route spinners are not consulted. Each row is a label followed by five numeric
				// strings whose meaning the receiving page defines. Every row built in this class
				// keeps that six-element shape.
				fragment.dataRows = new ArrayList<String[]>();
				String []a1={"一分公司","9","12","25","23","2000"};
				String []a2={"二分公司","9","15","24","24","1500"};
				String []a3={"三分公司","9","18","20","20","2400"};
				String []a4={"四分公司","9","10","26","25","2200"};
				fragment.dataRows.add(a1);
				fragment.dataRows.add(a2);
				fragment.dataRows.add(a3);
				fragment.dataRows.add(a4);
				// The cast selects the Serializable overload of putExtra. ArrayList and String
				// arrays are both serializable, so the list of rows can travel as a single extra.
				intent.putExtra("listom", (Serializable) fragment.dataRows);
				// An empty "road" value marks rows that are companies or teams rather than routes.
				// Unlike the single-company all-teams branches, no "gs" extra is added here, so
				// this view carries none.
				intent.putExtra("road", "");
				
			} else if (fragment.companySpinner.getSelectedItem().toString().equals("一分公司")) {

				// Within one company the team spinner decides the level. "全部路队" gives one row per
				// team, while a named team drops down to the route spinner.
				if (fragment.busSpinner.getSelectedItem().toString().equals("全部路队")) {
					// Company 1, all teams: three team rows, and the route spinner is ignored.
					// Rows at team level get "road" set to "" and "gs" set to the company number,
					// here "1".
					fragment.dataRows = new ArrayList<String[]>();
					String []a1={"一路队","3","5","10","10","500"};
					String []a2={"二路队","2","6","6","7","400"};
					String []a3={"三路队","1","4","5","6","300"};
					fragment.dataRows.add(a1);
					fragment.dataRows.add(a2);
					fragment.dataRows.add(a3);
					// "listom" is the key the receiving page reads the rows from. The list put
					// here is the same object just stored in fragment.dataRows.
					intent.putExtra("listom", (Serializable) fragment.dataRows);
					intent.putExtra("road", "");
					// "gs" is put only on the four single-company all-teams branches, with "1" to
					// "4" following the company order of the first level. Route-level branches
					// never set it.
					intent.putExtra("gs", "1");

				} else if (fragment.busSpinner.getSelectedItem().toString().equals("一路队")) {
					
					// Route level: "全部线路" lists every route of the team, here three rows. Each
					// named route option yields a one-row list that repeats the matching row of
					// that full list, so route 1路 shows {"1","1","1","2","100"} in both views.
					if (fragment.roadSpinner.getSelectedItem().toString().equals("全部线路")) {
						fragment.dataRows = new ArrayList<String[]>();
						
						String []a1={"1路","1","1","1","2","100"};
						String []a2={"2路","2","2","2","3","200"};
						String []a3={"3路","3","3","3","4","100"};
						fragment.dataRows.add(a1);
						fragment.dataRows.add(a2);
						fragment.dataRows.add(a3);
						intent.putExtra("listom", (Serializable) fragment.dataRows);
						
						// "road" is the marker for route-level rows. Every branch under a named
						// team sets it, whether one route or all of them was chosen.
						intent.putExtra("road", "road");
					} else if (fragment.roadSpinner.getSelectedItem().toString().equals("1路车")) {
						// The spinner option text differs from the row label: option "1路车"
						// produces label "1路". The match is on the option text and the label is
						// written separately, so renaming either side means keeping both in step.
						fragment.dataRows = new ArrayList<String[]>();
						
						String []a1={"1路","1","1","1","2","100"};
						
						fragment.dataRows.add(a1);
						intent.putExtra("listom", (Serializable) fragment.dataRows);
						intent.putExtra("road", "road");
					} else if (fragment.roadSpinner.getSelectedItem().toString().equals("2路车")) {
						fragment.dataRows = new ArrayList<String[]>();
						
						String []a1={"2路","2","2","2","3","200"};
					
						fragment.dataRows.add(a1);
						intent.putExtra("listom", (Serializable) fragment.dataRows);
						intent.putExtra("road", "road");
					} else if (fragment.roadSpinner.getSelectedItem().toString().equals("3路车")) {
						fragment.dataRows = new ArrayList<String[]>();
						
						String []a1={"3路","3","3","3","4","100"};
						
						fragment.dataRows.add(a1);
						intent.putExtra("listom", (Serializable) fragment.dataRows);
						intent.putExtra("road", "road");
					}

				} else if (fragment.busSpinner.getSelectedItem().toString().equals("二路队")) {
					
					// Same pattern for the second team of company 1: three rows for "全部线路", and
					// one-row lists for routes 4, 5 and 6, each equal to its row in the full list.
					if (fragment.roadSpinner.getSelectedItem().toString().equals("全部线路")) {
						fragment.dataRows = new ArrayList<String[]>();
						String []a1={"4路","3","3","3","3","100"};
						String []a2={"5路","4","4","4","4","200"};
						String []a3={"6路","5","5","5","5","100"};
						fragment.dataRows.add(a1);
						fragment.dataRows.add(a2);
						fragment.dataRows.add(a3);
						intent.putExtra("listom", (Serializable) fragment.dataRows);
						
						intent.putExtra("road", "road");
					} else if (fragment.roadSpinner.getSelectedItem().toString().equals("4路车")) {
						fragment.dataRows = new ArrayList<String[]>();
						String []a1={"4路","3","3","3","3","100"};
						
						fragment.dataRows.add(a1);
						intent.putExtra("listom", (Serializable) fragment.dataRows);
						intent.putExtra("road", "road");
					} else if (fragment.roadSpinner.getSelectedItem().toString().equals("5路车")) {
						fragment.dataRows = new ArrayList<String[]>();
					
						String []a1={"5路","4","4","4","4","200"};
						fragment.dataRows.add(a1);
						intent.putExtra("listom", (Serializable) fragment.dataRows);
						intent.putExtra("road", "road");
					} else if (fragment.roadSpinner.getSelectedItem().toString().equals("6路车")) {
						fragment.dataRows = new ArrayList<String[]>();
					
						String []a1={"6路","5","5","5","5","100"};
						fragment.dataRows.add(a1);
						intent.putExtra("listom", (Serializable) fragment.dataRows);
						intent.putExtra("road", "road");
					}

				} else if (fragment.busSpinner.getSelectedItem().toString().equals("三路队")) {
					
					// The third team of company 1 covers routes 7 to 9 with the same all-or-one
					// structure. As in every branch, a fresh ArrayList replaces fragment.dataRows
					// before rows are added, so nothing from an earlier click carries over.
					if (fragment.roadSpinner.getSelectedItem().toString().equals("全部线路")) {
						fragment.dataRows = new ArrayList<String[]>();
						String []a1={"7路","7","7","7","7","200"};
						String []a2={"8路","8","8","8","8","300"};
						String []a3={"9路","9","9","9","8","400"};
						fragment.dataRows.add(a1);
						fragment.dataRows.add(a2);
						fragment.dataRows.add(a3);
						intent.putExtra("listom", (Serializable) fragment.dataRows);
						
						intent.putExtra("road", "road");
					} else if (fragment.roadSpinner.getSelectedItem().toString().equals("7路车")) {
						fragment.dataRows = new ArrayList<String[]>();
						String []a1={"7路","7","7","7","7","200"};
						
						fragment.dataRows.add(a1);
						intent.putExtra("listom", (Serializable) fragment.dataRows);
						intent.putExtra("road", "road");
					} else if (fragment.roadSpinner.getSelectedItem().toString().equals("8路车")) {
						fragment.dataRows = new ArrayList<String[]>();
						String []a1={"8路","8","8","8","8","300"};
						
						fragment.dataRows.add(a1);
						intent.putExtra("listom", (Serializable) fragment.dataRows);
						intent.putExtra("road", "road");
					} else if (fragment.roadSpinner.getSelectedItem().toString().equals("9路车")) {
						fragment.dataRows = new ArrayList<String[]>();
						String []a1={"9路","9","9","9","8","400"};
						
						fragment.dataRows.add(a1);
						intent.putExtra("listom", (Serializable) fragment.dataRows);
						intent.putExtra("road", "road");
					}

				}
				
			} else if (fragment.companySpinner.getSelectedItem().toString().equals("二分公司")) {
				
					// Company 2 repeats the company 1 structure with its own figures. Its
					// all-teams view sets "gs" to "2", and its three teams list routes numbered
					// from 21 to 43.
					if (fragment.busSpinner.getSelectedItem().toString().equals("全部路队")) {
					fragment.dataRows = new ArrayList<String[]>();
					String []a1={"一路队","45","26","46","43","200"};
					String []a2={"二路队","23","44","56","76","200"};
					String []a3={"三路队","45","33","48","46","300"};
					fragment.dataRows.add(a1);
					fragment.dataRows.add(a2);
					fragment.dataRows.add(a3);
					intent.putExtra("listom", (Serializable) fragment.dataRows);
					intent.putExtra("road", "");
					intent.putExtra("gs", "2");

				} else if (fragment.busSpinner.getSelectedItem().toString().equals("一路队")) {
					// Company 2's first team holds routes 21, 31 and 41, so route numbers within a
					// team are not consecutive. The option texts compared below must match the
					// route spinner's entries character for character, because equals is exact.
					if (fragment.roadSpinner.getSelectedItem().toString().equals("全部线路")) {
						fragment.dataRows = new ArrayList<String[]>();
						String []a1={"21路","1","1","1","2","100"};
						String []a2={"31路","2","2","2","3","200"};
						String []a3={"41路","3","3","3","4","100"};
						fragment.dataRows.add(a1);
						fragment.dataRows.add(a2);
						fragment.dataRows.add(a3);
						intent.putExtra("listom", (Serializable) fragment.dataRows);
						
						intent.putExtra("road", "road");
					} else if (fragment.roadSpinner.getSelectedItem().toString().equals("21路车")) {
						fragment.dataRows = new ArrayList<String[]>();
						String []a1={"21路","1","1","1","2","100"};
						fragment.dataRows.add(a1);
						intent.putExtra("listom", (Serializable) fragment.dataRows);
						intent.putExtra("road", "road");
					} else if (fragment.roadSpinner.getSelectedItem().toString().equals("31路车")) {
						fragment.dataRows = new ArrayList<String[]>();
						String []a1={"31路","2","2","2","3","200"};
				
						fragment.dataRows.add(a1);
						intent.putExtra("listom", (Serializable) fragment.dataRows);
						intent.putExtra("road", "road");
					} else if (fragment.roadSpinner.getSelectedItem().toString().equals("41路车")) {
						fragment.dataRows = new ArrayList<String[]>();
						String []a1={"41路","3","3","3","4","100"};
						
						fragment.dataRows.add(a1);
						intent.putExtra("listom", (Serializable) fragment.dataRows);
						intent.putExtra("road", "road");
					}

				} else if (fragment.busSpinner.getSelectedItem().toString().equals("二路队")) {
					if (fragment.roadSpinner.getSelectedItem().toString().equals("全部线路")) {
						fragment.dataRows = new ArrayList<String[]>();
						String []a1={"22路","3","3","3","3","100"};
						String []a2={"32路","4","4","4","4","200"};
						String []a3={"42路","5","5","5","5","100"};
						fragment.dataRows.add(a1);
						fragment.dataRows.add(a2);
						fragment.dataRows.add(a3);
						intent.putExtra("listom", (Serializable) fragment.dataRows);
						
						intent.putExtra("road", "road");
					} else if (fragment.roadSpinner.getSelectedItem().toString().equals("22路车")) {
						fragment.dataRows = new ArrayList<String[]>();
						String []a1={"22路","3","3","3","3","100"};
					
						fragment.dataRows.add(a1);
						intent.putExtra("listom", (Serializable) fragment.dataRows);
						intent.putExtra("road", "road");
					} else if (fragment.roadSpinner.getSelectedItem().toString().equals("32路车")) {
						fragment.dataRows = new ArrayList<String[]>();
						String []a1={"32路","4","4","4","4","200"};
						
						fragment.dataRows.add(a1);
						intent.putExtra("listom", (Serializable) fragment.dataRows);
						intent.putExtra("road", "road");
					} else if (fragment.roadSpinner.getSelectedItem().toString().equals("42路车")) {
						fragment.dataRows = new ArrayList<String[]>();
						String []a1={"42路","5","5","5","5","100"};
						
						fragment.dataRows.add(a1);
						intent.putExtra("listom", (Serializable) fragment.dataRows);
						intent.putExtra("road", "road");
					}

				} else if (fragment.busSpinner.getSelectedItem().toString().equals("三路队")) {
					if (fragment.roadSpinner.getSelectedItem().toString().equals("全部线路")) {
						fragment.dataRows = new ArrayList<String[]>();
						String []a1={"23路","3","3","3","3","100"};
						String []a2={"33路","4","4","4","4","200"};
						String []a3={"43路","5","5","5","5","100"};
						fragment.dataRows.add(a1);
						fragment.dataRows.add(a2);
						fragment.dataRows.add(a3);
						intent.putExtra("listom", (Serializable) fragment.dataRows);
						
						intent.putExtra("road", "road");
					} else if (fragment.roadSpinner.getSelectedItem().toString().equals("23路车")) {
						fragment.dataRows = new ArrayList<String[]>();
						String []a1={"23路","3","3","3","3","100"};
						fragment.dataRows.add(a1);
						intent.putExtra("listom", (Serializable) fragment.dataRows);
						intent.putExtra("road", "road");
					} else if (fragment.roadSpinner.getSelectedItem().toString().equals("33路车")) {
						fragment.dataRows = new ArrayList<String[]>();
						String []a1={"33路","4","4","4","4","200"};
						
						fragment.dataRows.add(a1);
						intent.putExtra("listom", (Serializable) fragment.dataRows);
						intent.putExtra("road", "road");
					} else if (fragment.roadSpinner.getSelectedItem().toString().equals("43路车")) {
						fragment.dataRows = new ArrayList<String[]>();
						String []a1={"43路","5","5","5","5","100"};
					
						fragment.dataRows.add(a1);
						intent.putExtra("listom", (Serializable) fragment.dataRows);
						intent.putExtra("road", "road");
					}

				}
			} else if (fragment.companySpinner.getSelectedItem().toString().equals("三分公司")) {
				
				// Company 3 follows the same three-level shape, with "gs" "3" on its all-teams
				// view. Its teams hold routes 24/34/44, 25/35/45 and 26/36/46, stepping by ten
				// within a team.
				if (fragment.busSpinner.getSelectedItem().toString().equals("全部路队")) {
					fragment.dataRows = new ArrayList<String[]>();
					String []a1={"一路队","7","8","7","10","300"};
					String []a2={"二路队","6","8","7","7","500"};
					String []a3={"三路队","7","7","6","6","200"};
					fragment.dataRows.add(a1);
					fragment.dataRows.add(a2);
					fragment.dataRows.add(a3);
					intent.putExtra("listom", (Serializable) fragment.dataRows);
					intent.putExtra("road", "");
					intent.putExtra("gs", "3");

				} else if (fragment.busSpinner.getSelectedItem().toString().equals("一路队")) {
					if (fragment.roadSpinner.getSelectedItem().toString().equals("全部线路")) {
						fragment.dataRows = new ArrayList<String[]>();
						String []a1={"24路","3","3","3","3","100"};
						String []a2={"34路","4","4","4","4","200"};
						String []a3={"44路","5","5","5","5","100"};
						fragment.dataRows.add(a1);
						fragment.dataRows.add(a2);
						fragment.dataRows.add(a3);
						intent.putExtra("listom", (Serializable) fragment.dataRows);
						
						intent.putExtra("road", "road");
					} else if (fragment.roadSpinner.getSelectedItem().toString().equals("24路车")) {
						fragment.dataRows = new ArrayList<String[]>();
						String []a1={"24路","3","3","3","3","100"};
					
						fragment.dataRows.add(a1);
						intent.putExtra("listom", (Serializable) fragment.dataRows);
						intent.putExtra("road", "road");
					} else if (fragment.roadSpinner.getSelectedItem().toString().equals("34路车")) {
						fragment.dataRows = new ArrayList<String[]>();
						String []a1={"34路","4","4","4","4","200"};
						
						fragment.dataRows.add(a1);
						intent.putExtra("listom", (Serializable) fragment.dataRows);
						intent.putExtra("road", "road");
					} else if (fragment.roadSpinner.getSelectedItem().toString().equals("44路车")) {
						fragment.dataRows = new ArrayList<String[]>();
						String []a1={"44路","5","5","5","5","100"};
						
						fragment.dataRows.add(a1);
						intent.putExtra("listom", (Serializable) fragment.dataRows);
						intent.putExtra("road", "road");
					}

				} else if (fragment.busSpinner.getSelectedItem().toString().equals("二路队")) {
					if (fragment.roadSpinner.getSelectedItem().toString().equals("全部线路")) {
						fragment.dataRows = new ArrayList<String[]>();
						String []a1={"25路","3","3","3","3","100"};
						String []a2={"35路","4","4","4","4","200"};
						String []a3={"45路","5","5","5","5","100"};
						fragment.dataRows.add(a1);
						fragment.dataRows.add(a2);
						fragment.dataRows.add(a3);
						intent.putExtra("listom", (Serializable) fragment.dataRows);
						
						intent.putExtra("road", "road");
					} else if (fragment.roadSpinner.getSelectedItem().toString().equals("25路车")) {
						fragment.dataRows = new ArrayList<String[]>();
						String []a1={"25路","3","3","3","3","100"};
						fragment.dataRows.add(a1);
						intent.putExtra("listom", (Serializable) fragment.dataRows);
						intent.putExtra("road", "road");
					} else if (fragment.roadSpinner.getSelectedItem().toString().equals("35路车")) {
						fragment.dataRows = new ArrayList<String[]>();
						String []a1={"35路","4","4","4","4","200"};
						
						fragment.dataRows.add(a1);
						intent.putExtra("listom", (Serializable) fragment.dataRows);
						intent.putExtra("road", "road");
					} else if (fragment.roadSpinner.getSelectedItem().toString().equals("45路车")) {
						fragment.dataRows = new ArrayList<String[]>();
						String []a1={"45路","5","5","5","5","100"};
					
						fragment.dataRows.add(a1);
						intent.putExtra("listom", (Serializable) fragment.dataRows);
						intent.putExtra("road", "road");
					}

				} else if (fragment.busSpinner.getSelectedItem().toString().equals("三路队")) {
					if (fragment.roadSpinner.getSelectedItem().toString().equals("全部线路")) {
						fragment.dataRows = new ArrayList<String[]>();
						String []a1={"26路","3","3","3","3","100"};
						String []a2={"36路","4","4","4","4","200"};
						String []a3={"46路","5","5","5","5","100"};
						fragment.dataRows.add(a1);
						fragment.dataRows.add(a2);
						fragment.dataRows.add(a3);
						intent.putExtra("listom", (Serializable) fragment.dataRows);
						
						intent.putExtra("road", "road");
					} else if (fragment.roadSpinner.getSelectedItem().toString().equals("26路车")) {
						fragment.dataRows = new ArrayList<String[]>();
						String []a1={"26路","3","3","3","3","100"};
					
						fragment.dataRows.add(a1);
						intent.putExtra("listom", (Serializable) fragment.dataRows);
						intent.putExtra("road", "road");
					} else if (fragment.roadSpinner.getSelectedItem().toString().equals("36路车")) {
						fragment.dataRows = new ArrayList<String[]>();
						String []a1={"36路","4","4","4","4","200"};
						
						fragment.dataRows.add(a1);
						intent.putExtra("listom", (Serializable) fragment.dataRows);
						intent.putExtra("road", "road");
					} else if (fragment.roadSpinner.getSelectedItem().toString().equals("46路车")) {
						fragment.dataRows = new ArrayList<String[]>();
						String []a1={"46路","5","5","5","5","100"};
						
						fragment.dataRows.add(a1);
						intent.putExtra("listom", (Serializable) fragment.dataRows);
						intent.putExtra("road", "road");
					}

				}
			} else if (fragment.companySpinner.getSelectedItem().toString().equals("四分公司")) {
				// Company 4 closes the first-level chain with "gs" "4". A company text matching
				// none of the five first-level options adds no extras at all, yet the Intent is
				// still started after the tree.
				if (fragment.busSpinner.getSelectedItem().toString().equals("全部路队")) {
					fragment.dataRows = new ArrayList<String[]>();
					String []a1={"一路队","4","6","11","11","500"};
					String []a2={"二路队","4","5","3","5","500"};
					String []a3={"三路队","1","4","4","6","400"};
					fragment.dataRows.add(a1);
					fragment.dataRows.add(a2);
					fragment.dataRows.add(a3);
					intent.putExtra("listom", (Serializable) fragment.dataRows);
					intent.putExtra("road", "");
					intent.putExtra("gs", "4");

				} else if (fragment.busSpinner.getSelectedItem().toString().equals("一路队")) {
					// Company 4's teams hold routes 27/37/47, 28/38/48 and 29/39/49. In any team
					// branch, a route text matching no option leaves the Intent without "listom"
					// or "road" and keeps the fragment's previous dataRows.
					if (fragment.roadSpinner.getSelectedItem().toString().equals("全部线路")) {
						fragment.dataRows = new ArrayList<String[]>();
						String []a1={"27路","3","3","3","3","100"};
						String []a2={"37路","4","4","4","4","200"};
						String []a3={"47路","5","5","5","5","100"};
						fragment.dataRows.add(a1);
						fragment.dataRows.add(a2);
						fragment.dataRows.add(a3);
						intent.putExtra("listom", (Serializable) fragment.dataRows);
						
						intent.putExtra("road", "road");
					} else if (fragment.roadSpinner.getSelectedItem().toString().equals("27路车")) {
						fragment.dataRows = new ArrayList<String[]>();
						String []a1={"27路","3","3","3","3","100"};
					
						fragment.dataRows.add(a1);
						intent.putExtra("listom", (Serializable) fragment.dataRows);
						intent.putExtra("road", "road");
					} else if (fragment.roadSpinner.getSelectedItem().toString().equals("37路车")) {
						fragment.dataRows = new ArrayList<String[]>();
						String []a1={"37路","4","4","4","4","200"};
					
						fragment.dataRows.add(a1);
						intent.putExtra("listom", (Serializable) fragment.dataRows);
						intent.putExtra("road", "road");
					} else if (fragment.roadSpinner.getSelectedItem().toString().equals("47路车")) {
						fragment.dataRows = new ArrayList<String[]>();
						String []a1={"47路","5","5","5","5","100"};
				
						fragment.dataRows.add(a1);
						intent.putExtra("listom", (Serializable) fragment.dataRows);
						intent.putExtra("road", "road");
					}

				} else if (fragment.busSpinner.getSelectedItem().toString().equals("二路队")) {
					if (fragment.roadSpinner.getSelectedItem().toString().equals("全部线路")) {
						fragment.dataRows = new ArrayList<String[]>();
						String []a1={"28路","3","3","3","3","100"};
						String []a2={"38路","4","4","4","4","200"};
						String []a3={"48路","5","5","5","5","100"};
						fragment.dataRows.add(a1);
						fragment.dataRows.add(a2);
						fragment.dataRows.add(a3);
						intent.putExtra("listom", (Serializable) fragment.dataRows);
						
						intent.putExtra("road", "road");
					} else if (fragment.roadSpinner.getSelectedItem().toString().equals("28路车")) {
						fragment.dataRows = new ArrayList<String[]>();
						String []a1={"28路","3","3","3","3","100"};
					
						fragment.dataRows.add(a1);
						intent.putExtra("listom", (Serializable) fragment.dataRows);
						intent.putExtra("road", "road");
					} else if (fragment.roadSpinner.getSelectedItem().toString().equals("38路车")) {
						fragment.dataRows = new ArrayList<String[]>();
						String []a1={"38路","4","4","4","4","200"};
					
						fragment.dataRows.add(a1);
						intent.putExtra("listom", (Serializable) fragment.dataRows);
						intent.putExtra("road", "road");
					} else if (fragment.roadSpinner.getSelectedItem().toString().equals("48路车")) {
						fragment.dataRows = new ArrayList<String[]>();
						String []a1={"48路","5","5","5","5","100"};
					
						fragment.dataRows.add(a1);
						intent.putExtra("listom", (Serializable) fragment.dataRows);
						intent.putExtra("road", "road");
					}

				} else if (fragment.busSpinner.getSelectedItem().toString().equals("三路队")) {
					// Last team of the last company. Its rows reuse the three value sets seen
					// throughout the route level: {"3","3","3","3","100"}, {"4","4","4","4","200"}
					// and {"5","5","5","5","100"}.
					if (fragment.roadSpinner.getSelectedItem().toString().equals("全部线路")) {
						fragment.dataRows = new ArrayList<String[]>();
						String []a1={"29路","3","3","3","3","100"};
						String []a2={"39路","4","4","4","4","200"};
						String []a3={"49路","5","5","5","5","100"};
						fragment.dataRows.add(a1);
						fragment.dataRows.add(a2);
						fragment.dataRows.add(a3);
						intent.putExtra("listom", (Serializable) fragment.dataRows);
						
						intent.putExtra("road", "road");
					} else if (fragment.roadSpinner.getSelectedItem().toString().equals("29路车")) {
						fragment.dataRows = new ArrayList<String[]>();
						String []a1={"29路","3","3","3","3","100"};
						fragment.dataRows.add(a1);
						intent.putExtra("listom", (Serializable) fragment.dataRows);
						intent.putExtra("road", "road");
					} else if (fragment.roadSpinner.getSelectedItem().toString().equals("39路车")) {
						fragment.dataRows = new ArrayList<String[]>();
						String []a1={"39路","4","4","4","4","200"};
						fragment.dataRows.add(a1);
						intent.putExtra("listom", (Serializable) fragment.dataRows);
						intent.putExtra("road", "road");
					} else if (fragment.roadSpinner.getSelectedItem().toString().equals("49路车")) {
						fragment.dataRows = new ArrayList<String[]>();
						String []a1={"49路","5","5","5","5","100"};
					
						fragment.dataRows.add(a1);
						intent.putExtra("listom", (Serializable) fragment.dataRows);
						// Final single-route branch. After the whole tree, the fragment starts the
						// activity with whatever extras the chosen branch added.
						intent.putExtra("road", "road");
					}

				}

			}
			
			// 属性传数组
			// list属性的名字是listom
			
			fragment.startActivity(intent);

		}

	}
}

/*
 * Drives the cascading selection on the operating screen. The company spinner's choice decides
 * what the team spinner (busSpinner) offers and which route listener it gets, and that listener in
 * turn fills the route spinner (roadSpinner). Position 0 collapses both lower spinners to one
 * all-entries item. Positions 1 to 4 load the same four-entry team list and attach
 * RouteSpinnerListenerOne through Four respectively, and any other position changes nothing. The
 * route listeners keep a reference to this object so they can reach the fragment's spinners.
 */
package com.zalmevik.qdbusoffice.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.zalmevik.qdbusoffice.R;

/**分公司Spinner选项监听*/
class OperatingLineSpinnerListener implements AdapterView.OnItemSelectedListener
{
	final OperatingFragment fragment;

	OperatingLineSpinnerListener(OperatingFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id)
	{
		// 若点击选项为全部分公司，路队和线路不可选择，且内容重置
		if (position == 0)
		{
			// Position 0 acts only when its label is the all-companies text, so a different first
			// label leaves both spinners as they were.
			if (parent.getItemAtPosition(position).toString()
					.equals("全部分公司"))
			{
				String[] CompanyArray =
				{ "全部路队" };
				String[] RouteArray =
				{ "全部线路" };
				ArrayAdapter<String> adapter_org_select = new ArrayAdapter<String>(
						fragment.activity,R.layout.spinner_display_style,
						CompanyArray);
				fragment.busSpinner.setAdapter(adapter_org_select);
				// Both collapsed spinners hold a single entry and are marked not clickable until a
				// real company is chosen.
				fragment.busSpinner.setClickable(false);
				ArrayAdapter<String> adapter_bus_select = new ArrayAdapter<String>(
						fragment.activity,R.layout.spinner_display_style,
						RouteArray);
				fragment.roadSpinner.setAdapter(adapter_bus_select);
				fragment.roadSpinner.setClickable(false);
			}
		}
		// 若点击选项为一分公司，可以显示一分公司下的路队和线路
		else if (position == 1)
		{
			String[] BusArray =
			{ "全部路队", "一路队", "二路队", "三路队" };
			ArrayAdapter<String> adapter_bus_select = new ArrayAdapter<String>(
					fragment.activity,R.layout.spinner_display_style, BusArray);
			adapter_bus_select
					.setDropDownViewResource(R.layout.spinner_dropdown_style);
			fragment.busSpinner.setAdapter(adapter_bus_select);
			fragment.busSpinner.setClickable(true);
			// roadSpinner is made clickable here but keeps its previous adapter until a team is
			// picked and the route listener replaces it.
			fragment.roadSpinner.setClickable(true);
			// Installing a fresh listener per company is what ties team choices to that company's
			// route table: choosing company 2 and then team 1 fills roadSpinner from
			// RouteSpinnerListenerTwo's first list.
			fragment.busSpinner
					.setOnItemSelectedListener(new RouteSpinnerListenerOne(this));
		}
		// 若点击选项为二分公司，可以显示二分公司下的路队和线路
		else if (position == 2)
		{
			// This is the same team list as company 1; only the attached route listener differs.
			String[] BusArray =
			{ "全部路队", "一路队", "二路队", "三路队" };
			ArrayAdapter<String> adapter_bus_select = new ArrayAdapter<String>(
					fragment.activity,R.layout.spinner_display_style, BusArray);
			adapter_bus_select
					.setDropDownViewResource(R.layout.spinner_dropdown_style);
			fragment.busSpinner.setAdapter(adapter_bus_select);
			fragment.busSpinner.setClickable(true);
			fragment.roadSpinner.setClickable(true);
			fragment.busSpinner
					.setOnItemSelectedListener(new RouteSpinnerListenerTwo(this));
		}
		// 若点击选项为三分公司，可以显示三分公司下的路队和线路
		else if (position == 3)
		{
			String[] BusArray =
			{ "全部路队", "一路队", "二路队", "三路队" };
			ArrayAdapter<String> adapter_bus_select = new ArrayAdapter<String>(
					fragment.activity,R.layout.spinner_display_style, BusArray);
			adapter_bus_select
					.setDropDownViewResource(R.layout.spinner_dropdown_style);
			fragment.busSpinner.setAdapter(adapter_bus_select);
			fragment.busSpinner.setClickable(true);
			fragment.roadSpinner.setClickable(true);
			fragment.busSpinner
					.setOnItemSelectedListener(new RouteSpinnerListenerThree(this));
		}
		// 若点击选项为四分公司，可以显示四分公司下的路队和线路
		else if (position == 4)
		{
			// Position 4 is the last handled; any higher position leaves both spinners and the
			// team listener unchanged.
			String[] BusArray =
			{ "全部路队", "一路队", "二路队", "三路队" };
			ArrayAdapter<String> adapter_bus_select = new ArrayAdapter<String>(
					fragment.activity,R.layout.spinner_display_style, BusArray);
			adapter_bus_select
					.setDropDownViewResource(R.layout.spinner_dropdown_style);
			fragment.busSpinner.setAdapter(adapter_bus_select);
			fragment.busSpinner.setClickable(true);
			fragment.roadSpinner.setClickable(true);
			fragment.busSpinner
					.setOnItemSelectedListener(new RouteSpinnerListenerFour(this));
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent)
	{
	}

}

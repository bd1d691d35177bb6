/*
 * Fills the route spinner (roadSpinner) when a team is picked for the first company. Position 0
 * sets one all-routes entry and disables clicks. Positions 1 to 3 each set a four-entry list
 * starting with the all-routes entry and enable clicks, and other positions leave the spinner as
 * it is. Each selection replaces roadSpinner's adapter with a new one, dropping the earlier route
 * list.
 */
package com.zalmevik.qdbusoffice.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.zalmevik.qdbusoffice.R;

/**一分公司线路Spinner选项监听器*/
class RouteSpinnerListenerOne implements AdapterView.OnItemSelectedListener
{
	/**
	 * The company listener that created this one, used only to reach its fragment's spinners. The
	 * onItemSelected parameter also called parent hides this field, which is why the method writes
	 * this.parent.
	 */
	final OperatingLineSpinnerListener parent;

	RouteSpinnerListenerOne(OperatingLineSpinnerListener parent)
	{
		this.parent = parent;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id)
	{
		// 若点击选项为全部路队，则线路不可选择
		if (position == 0)
		{
			String[] RouteArray =
			{ "全部线路" };
			ArrayAdapter<String> adapter_bus_select = new ArrayAdapter<String>(
					this.parent.fragment.activity,R.layout.spinner_display_style,
					RouteArray);
			adapter_bus_select
					.setDropDownViewResource(R.layout.spinner_dropdown_style);
			this.parent.fragment.roadSpinner.setAdapter(adapter_bus_select);
			this.parent.fragment.roadSpinner.setClickable(false);
		}
		// 若点击选项为一路队，则显示一路队中的线路
		else if (position == 1)
		{
			// Team 1 yields routes 1, 2 and 3 after the all-routes entry; teams 2 and 3 continue
			// with 4 to 6 and 7 to 9.
			String[] BusArray =
			{ "全部线路", "1路车", "2路车", "3路车" };
			ArrayAdapter<String> adapter_bus_select = new ArrayAdapter<String>(
					this.parent.fragment.activity,R.layout.spinner_display_style,
					BusArray);
			adapter_bus_select
					.setDropDownViewResource(R.layout.spinner_dropdown_style);
			this.parent.fragment.roadSpinner.setAdapter(adapter_bus_select);
			this.parent.fragment.roadSpinner.setClickable(true);
		}
		// 若点击选项为二路队，则显示二路队中的线路
		else if (position == 2)
		{
			String[] BusArray =
			{ "全部线路", "4路车", "5路车", "6路车" };
			ArrayAdapter<String> adapter_bus_select = new ArrayAdapter<String>(
					this.parent.fragment.activity,R.layout.spinner_display_style,
					BusArray);
			adapter_bus_select
					.setDropDownViewResource(R.layout.spinner_dropdown_style);
			this.parent.fragment.roadSpinner.setAdapter(adapter_bus_select);
			this.parent.fragment.roadSpinner.setClickable(true);
		}
		// 若点击选项为三路队，则显示三路队中的线路
		else if (position == 3)
		{
			String[] BusArray =
			{ "全部线路", "7路车", "8路车", "9路车" };
			ArrayAdapter<String> adapter_bus_select = new ArrayAdapter<String>(
					this.parent.fragment.activity,R.layout.spinner_display_style,
					BusArray);
			adapter_bus_select
					.setDropDownViewResource(R.layout.spinner_dropdown_style);
			this.parent.fragment.roadSpinner.setAdapter(adapter_bus_select);
			this.parent.fragment.roadSpinner.setClickable(true);
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent)
	{
	}
}

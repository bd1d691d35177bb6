/*
 * Fills the route spinner (roadSpinner) once a team is selected for the third company. Choosing
 * position 0 reduces it to the all-routes entry and makes it not clickable. Positions 1 to 3
 * install a four-entry list led by the all-routes entry and make it clickable, while unknown
 * positions do nothing. Each handled branch creates its own ArrayAdapter with the dropdown layout,
 * so earlier route choices disappear.
 */
package com.zalmevik.qdbusoffice.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.zalmevik.qdbusoffice.R;

/**三分公司线路Spinner选项监听器*/
class RouteSpinnerListenerThree implements AdapterView.OnItemSelectedListener
{
	/**
	 * A reference back to the company listener whose fragment owns the spinners. Within
	 * onItemSelected the AdapterView parameter shares the name parent, so this field must be
	 * written as this.parent there.
	 */
	final OperatingLineSpinnerListener parent;

	RouteSpinnerListenerThree(OperatingLineSpinnerListener parent)
	{
		this.parent = parent;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id)
	{
		// 若点击选项为全部路队，则线路全部为全部线路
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
			// Team 1 of this company maps to routes 24, 34 and 44; team 2 gives 25, 35, 45 and
			// team 3 gives 26, 36, 46.
			String[] BusArray =
			{ "全部线路", "24路车", "34路车", "44路车" };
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
			{ "全部线路", "25路车", "35路车", "45路车" };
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
			{ "全部线路", "26路车", "36路车", "46路车" };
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

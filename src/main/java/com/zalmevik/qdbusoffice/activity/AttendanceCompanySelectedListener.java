/*
 * Refills the road and line spinners of AttendanceFragment when the company spinner changes.
 * Position 0 whose text is "全部分公司" locks both spinners to a single "all" entry. Positions 1 to 4
 * each load the same four road-team entries and make both spinners clickable again. Only position
 * 1 also attaches AttendanceRoadSelectedListener, which then fills the line spinner by road team.
 * Any other position changes nothing.
 */
package com.zalmevik.qdbusoffice.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.zalmevik.qdbusoffice.R;

//根据选择内容的不同，为线路列表填充不同的内容
class AttendanceCompanySelectedListener implements AdapterView.OnItemSelectedListener {


    /**
     * Source of the context and the two spinners this listener changes.
     */
    final AttendanceFragment fragment;

    AttendanceCompanySelectedListener(AttendanceFragment attendancefragment)
    {
        fragment = attendancefragment;
    }
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Needs both index 0 and the exact text, so an index 0 with other text falls through every
        // branch and leaves the spinners unchanged.
        if(i==0 && adapterView.getItemAtPosition(i).toString().equals("全部分公司")){
            String[] road = new String[]{"全部路队"};
            String[] line = new String[]{"全部线路"};
            ArrayAdapter<String> adapterNull2 = new ArrayAdapter<String>(fragment.context, R.layout.spinner_display_style, road);
            fragment.roadSpinner.setAdapter(adapterNull2);
            // The road spinner is made unclickable while it holds only the "全部路队" entry; the line
            // spinner is handled the same way.
            fragment.roadSpinner.setClickable(false);
            ArrayAdapter<String> adapterNull3 = new ArrayAdapter<String>(fragment.context, R.layout.spinner_display_style, line);
            fragment.lineSpinner.setAdapter(adapterNull3);
            fragment.lineSpinner.setClickable(false);

        }else if(i==1){
            final String[] stringsRoad = new String[]{"全部路队","一路队","二路队","三路队"};

            // Unlike the position 0 branch, this one also sets a dropdown layout for the list that
            // opens.
            ArrayAdapter<String> adapter2 = new ArrayAdapter<String>(fragment.context, R.layout.spinner_display_style, stringsRoad);
            adapter2.setDropDownViewResource(R.layout.spinner_dropdown_style);
            fragment.roadSpinner.setAdapter(adapter2);
            fragment.roadSpinner.setClickable(true);
            fragment.lineSpinner.setClickable(true);
            // Only this branch installs the road listener. After choosing position 1 and then 2, 3
            // or 4, the listener set here stays on roadSpinner and still refills lineSpinner with
            // that list.
            fragment.roadSpinner.setOnItemSelectedListener(new AttendanceRoadSelectedListener(this));
        }else if(i==2){
            final String[] stringsRoad2 = new String[]{"全部路队","一路队","二路队","三路队"};
            ArrayAdapter<String> adapter2 = new ArrayAdapter<String>(fragment.context, R.layout.spinner_display_style, stringsRoad2);
            adapter2.setDropDownViewResource(R.layout.spinner_dropdown_style);
            fragment.roadSpinner.setAdapter(adapter2);
            fragment.roadSpinner.setClickable(true);
            // The line spinner keeps whatever adapter it had before, such as the single "全部线路"
            // entry from position 0, until a road listener replaces it.
            fragment.lineSpinner.setClickable(true);
        }else if(i==3){
            final String[] stringsRoad3 = new String[]{"全部路队","一路队","二路队","三路队"};
            ArrayAdapter<String> adapter2 = new ArrayAdapter<String>(fragment.context, R.layout.spinner_display_style, stringsRoad3);
            adapter2.setDropDownViewResource(R.layout.spinner_dropdown_style);
            fragment.roadSpinner.setAdapter(adapter2);
            fragment.roadSpinner.setClickable(true);
            fragment.lineSpinner.setClickable(true);
        }else if(i==4){
            final String[] stringsRoad4 = new String[]{"全部路队","一路队","二路队","三路队"};
            ArrayAdapter<String> adapter2 = new ArrayAdapter<String>(fragment.context, R.layout.spinner_display_style, stringsRoad4);
            adapter2.setDropDownViewResource(R.layout.spinner_dropdown_style);
            fragment.roadSpinner.setAdapter(adapter2);
            fragment.roadSpinner.setClickable(true);
            fragment.lineSpinner.setClickable(true);
        }
    }

    /**
     * With nothing selected, both spinners keep their current adapters.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}

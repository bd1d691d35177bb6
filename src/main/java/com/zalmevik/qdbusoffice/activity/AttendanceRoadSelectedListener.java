/*
 * Refills the line spinner of AttendanceFragment from the road-team position chosen in
 * roadSpinner. It reaches the fragment through the company listener that created it. Position 0
 * shows a single "全部线路" entry and makes the line spinner unclickable. Positions 1, 2 and 3 each
 * give "全部线路" plus three fixed lines: 1路车 to 3路车, 4路车 to 6路车, and 7路车 to 9路车. These line labels
 * are the exact texts that AttendanceSearchClickListener compares against.
 */
package com.zalmevik.qdbusoffice.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.zalmevik.qdbusoffice.R;

//根据路队改变线路

class AttendanceRoadSelectedListener implements AdapterView.OnItemSelectedListener
{


    /**
     * Used only to reach listener.fragment.
     */
    final AttendanceCompanySelectedListener listener;

    AttendanceRoadSelectedListener(AttendanceCompanySelectedListener attendancecompanyselectedlistener)
    {
        listener = attendancecompanyselectedlistener;
    }
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

        // The branch is chosen by position alone, so the order of road entries set by the company
        // listener decides which lines appear.
        if(i==0){
            final String[] shortLine = new String[]{"全部线路"};
            ArrayAdapter<String> adapterShort = new ArrayAdapter<String>(listener.fragment.context, R.layout.spinner_display_style, shortLine);
            adapterShort.setDropDownViewResource(R.layout.spinner_dropdown_style);
            listener.fragment.lineSpinner.setAdapter(adapterShort);
            listener.fragment.lineSpinner.setClickable(false);

        }else if (i==1){
            final String[] stringsLine1 = new String[]{"全部线路","1路车","2路车","3路车"};
            ArrayAdapter<String> adapter3 = new ArrayAdapter<String>(listener.fragment.context, R.layout.spinner_display_style, stringsLine1);
            adapter3.setDropDownViewResource(R.layout.spinner_dropdown_style);
            listener.fragment.lineSpinner.setAdapter(adapter3);
            listener.fragment.lineSpinner.setClickable(true);
        }else if(i==2){
            final String[] stringsLine2 = new String[]{"全部线路","4路车","5路车","6路车"};
            ArrayAdapter<String> adapter4 = new ArrayAdapter<String>(listener.fragment.context, R.layout.spinner_display_style, stringsLine2);
            adapter4.setDropDownViewResource(R.layout.spinner_dropdown_style);
            listener.fragment.lineSpinner.setAdapter(adapter4);
            listener.fragment.lineSpinner.setClickable(true);
        }else if(i==3){
            final String[] stringsLine3 = new String[]{"全部线路","7路车","8路车","9路车"};
            ArrayAdapter<String> adapter5 = new ArrayAdapter<String>(listener.fragment.context, R.layout.spinner_display_style, stringsLine3);
            adapter5.setDropDownViewResource(R.layout.spinner_dropdown_style);
            listener.fragment.lineSpinner.setAdapter(adapter5);
            listener.fragment.lineSpinner.setClickable(true);
        }


    }

    /**
     * With nothing selected, the line spinner keeps its current adapter.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}

/*
 * Checks the start and end dates typed into an AttendanceFragmentAdmin and, when they form a range
 * of at most 31 days, opens AttendanceDetailActivityAdmin with both dates as extras. The listener
 * keeps a reference to the fragment and reads its startTimeText and endTimeText fields on each
 * click, so those fields must be set before the first click. Each failed check shows a short Toast
 * and stops there.
 */
package com.zalmevik.qdbusoffice.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

class AttendanceQueryListener implements View.OnClickListener{
    /**
     * Fragment whose date fields are read and whose activity is used as the Context for Toasts and
     * the Intent.
     */
    private final AttendanceFragmentAdmin attendanceFragmentAdmin;

    AttendanceQueryListener(AttendanceFragmentAdmin attendanceFragmentAdmin) {
        this.attendanceFragmentAdmin = attendanceFragmentAdmin;
    }

    @Override
    public void onClick(View v) {
        // A blank or whitespace-only start field is rejected before the end field is looked at.
        if(attendanceFragmentAdmin.startTimeText.getText().toString().trim().equals("")||attendanceFragmentAdmin.startTimeText.getText().toString()==null){
            Toast.makeText(attendanceFragmentAdmin.getActivity(),"起始时间不能为空!", Toast.LENGTH_SHORT).show();
        }else if (attendanceFragmentAdmin.endTimeText.getText().toString().trim().equals("")||attendanceFragmentAdmin.endTimeText.getText().toString()==null){
            Toast.makeText(attendanceFragmentAdmin.getActivity(),"结束时间不能为空!", Toast.LENGTH_SHORT).show();
        }else {
            Calendar endDate = Calendar.getInstance();
            Calendar startData = Calendar.getInstance();
            // Both fields must be in yyyy-MM-dd form; text that does not parse throws
            // ParseException, which lands in the catch below.
            SimpleDateFormat myFmt = new SimpleDateFormat("yyyy-MM-dd");
            try{
                Date date1 = myFmt.parse(attendanceFragmentAdmin.endTimeText.getText().toString().trim());
                Date date2 = myFmt.parse(attendanceFragmentAdmin.startTimeText.getText().toString().trim());
                endDate.setTime(date1);
                startData.setTime(date2);
                // Whole days between the dates, truncated by integer division; e.g. 2015-01-01 to
                // 2015-02-01 gives 31 and passes, 2015-01-01 to 2015-02-02 gives 32 and is
                // refused.
                long days = (endDate.getTimeInMillis() - startData.getTimeInMillis())/(1000 *3600 *24);
                System.out.println("相隔"+days+"天");
                // Order is tested first, because a reversed range gives a negative day count that
                // would pass the 31-day test.
                if(endDate.before(startData)){
                    Toast.makeText(attendanceFragmentAdmin.getActivity(),"结束时间不能早于起始时间！", Toast.LENGTH_SHORT).show();
                }else if(days>31){
                    Toast.makeText(attendanceFragmentAdmin.getActivity(),"查询的天数不能超过31天！", Toast.LENGTH_SHORT).show();
                }else {
                    Intent intent = new Intent(attendanceFragmentAdmin.getActivity(), AttendanceDetailActivityAdmin.class);
                    // The trimmed text, not the parsed Date, is passed on as the starttime and
                    // endtime extras.
                    intent.putExtra("starttime", attendanceFragmentAdmin.startTimeText.getText().toString().trim());
                    intent.putExtra("endtime", attendanceFragmentAdmin.endTimeText.getText().toString().trim());
                    attendanceFragmentAdmin.startActivity(intent);
                }

            }catch (Exception e){
                // A parse failure only prints the stack trace, so the user gets no message.
                e.printStackTrace();
            }
        }
    }
}

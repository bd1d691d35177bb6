/*
 * On a search click, checks that a date has been chosen and then opens AttendanceActivity with a
 * fixed table picked from the three spinners' displayed texts. The table is a list of six-string
 * rows. It is stored in fragment.resultList and passed as the extra "listom". The extra "road" is
 * "" for rows per company or per road team and "road" for rows per line. "gs" is a company code
 * added only in each company's "全部路队" branch. The date is checked and printed but not added to the
 * intent. Spinner combinations that match no branch still start the activity, without these
 * extras.
 */
package com.zalmevik.qdbusoffice.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import java.io.Serializable;
import java.util.ArrayList;

//点击搜索，将用户选择的内容告诉详细页面
class AttendanceSearchClickListener implements View.OnClickListener{

    /**
     * The fragment whose date text, spinners, context and resultList this click reads and
     * replaces.
     */
    final AttendanceFragment fragment;

    AttendanceSearchClickListener(AttendanceFragment attendancefragment)
    {
        fragment = attendancefragment;
    }

    @Override
    public void onClick(View view) {


        // changeTimeText is the field handed to the date dialog in AttendanceDateDialogListener. Empty
        // text means no date is set, so only a toast is shown and no activity starts.
        String dateStr = fragment.changeTimeText.getText().toString();

        System.out.println("得到的时间是" + dateStr);

        // Only an exactly empty string is rejected; text made of spaces passes and starts the
        // activity.
        if (dateStr.equals("") || dateStr == null) {
            Toast.makeText(fragment.context, "请选择日期", Toast.LENGTH_SHORT).show();
        } else {
            // The intent is built only after the date check, so an empty date never starts
            // AttendanceActivity.
            Intent intent = new Intent();
            intent.setClass(fragment.context, AttendanceActivity.class);

            //将spinner的组织传出
            System.out.println("得到的spinner组织是" + fragment.companySpinner.getSelectedItem().toString());

            // Branches compare the spinners' displayed text. Road and line texts must match the
            // entries set by AttendanceCompanySelectedListener and AttendanceRoadSelectedListener,
            // such as "全部路队" or "5路车".
            if (fragment.companySpinner.getSelectedItem().toString().equals("全部分公司")) {
                //传递全部

                fragment.resultList = new ArrayList<>();
                // Each row holds a name followed by five values, the last ending in "%", e.g.
                // "一分公司", "1000", "900", "60", "40", "90%".
                String[] result1 = new String[]{"一分公司", "1000", "900", "60", "40", "90%"};
                String[] result2 = new String[]{"二分公司", "1010", "989", "45", "34", "56%"};
                String[] result3 = new String[]{"三分公司", "1200", "960", "34", "23", "87%"};
                String[] result4 = new String[]{"四分公司", "1300", "1000", "23", "45", "80%"};
                fragment.resultList.add(result1);
                fragment.resultList.add(result2);
                fragment.resultList.add(result3);
                fragment.resultList.add(result4);

                // The cast picks the Serializable overload of putExtra. ArrayList and String[] are
                // both serializable, so the list travels whole.
                intent.putExtra("listom", (Serializable) fragment.resultList);
                // The all-companies case sends "road" as "" and adds no "gs" extra.
                intent.putExtra("road", "");


            } else if (fragment.companySpinner.getSelectedItem().toString().equals("一分公司")) {
                //路队和线路

                //传递全部路队
                if (fragment.roadSpinner.getSelectedItem().toString().equals("全部路队")) {

                    // For 一分公司 with all road teams, the rows are its three road teams, and "gs" is
                    // set to "1" below.
                    fragment.resultList = new ArrayList<>();
                    String[] result1 = new String[]{"一路队", "400", "390", "10", "9", "96%"};
                    String[] result2 = new String[]{"二路队", "500", "490", "10", "9", "97%"};
                    String[] result3 = new String[]{"三路队", "600", "590", "10", "7", "98%"};

                    fragment.resultList.add(result1);
                    fragment.resultList.add(result2);
                    fragment.resultList.add(result3);
                    intent.putExtra("listom", (Serializable) fragment.resultList);
                    intent.putExtra("road", "");
                    // "gs" appears only in the "全部路队" branches, with the codes "1" to "4" for 一分公司
                    // to 四分公司.
                    intent.putExtra("gs", "1");

                    //路队为一路队
                } else if (fragment.roadSpinner.getSelectedItem().toString().equals("一路队")) {
                    //传递全部线路
                    if (fragment.lineSpinner.getSelectedItem().toString().equals("全部线路")) {

                        fragment.resultList = new ArrayList<>();
                        // The single-line branches below repeat these rows; for example "1路车"
                        // yields only ["1路", "450", "440", "12", "34", "56%"].
                        String[] result1 = new String[]{"1路", "450", "440", "12", "34", "56%"};
                        String[] result2 = new String[]{"2路", "460", "450", "34", "34", "34%"};
                        String[] result3 = new String[]{"3路", "470", "460", "45", "45", "78%"};

                        fragment.resultList.add(result1);
                        fragment.resultList.add(result2);
                        fragment.resultList.add(result3);
                        intent.putExtra("listom", (Serializable) fragment.resultList);
                        // "road" marks the rows as per-line, and no "gs" is sent in these
                        // branches.
                        intent.putExtra("road", "road");


                    } else if (fragment.lineSpinner.getSelectedItem().toString().equals("1路车")) {
                        // resultList is replaced, not appended to, so only the current selection's
                        // rows are sent.
                        fragment.resultList = new ArrayList<>();
                        String[] result1 = new String[]{"1路", "450", "440", "12", "34", "56%"};

                        fragment.resultList.add(result1);
                        intent.putExtra("listom", (Serializable) fragment.resultList);
                        intent.putExtra("road", "road");

                    } else if (fragment.lineSpinner.getSelectedItem().toString().equals("2路车")) {
                        fragment.resultList = new ArrayList<>();
                        String[] result1 = new String[]{"2路", "460", "450", "34", "34", "34%"};

                        fragment.resultList.add(result1);
                        intent.putExtra("listom", (Serializable) fragment.resultList);
                        intent.putExtra("road", "road");

                    } else if (fragment.lineSpinner.getSelectedItem().toString().equals("3路车")) {

                        fragment.resultList = new ArrayList<>();
                        String[] result1 = new String[]{"3路", "470", "460", "45", "45", "78%"};

                        fragment.resultList.add(result1);
                        intent.putExtra("listom", (Serializable) fragment.resultList);
                        intent.putExtra("road", "road");

                    }

                    //路队为二路队
                } else if (fragment.roadSpinner.getSelectedItem().toString().equals("二路队")) {
                    if (fragment.lineSpinner.getSelectedItem().toString().equals("全部线路")) {

                        fragment.resultList = new ArrayList<>();
                        String[] result1 = new String[]{"4路", "355", "345", "23", "78", "45%"};
                        String[] result2 = new String[]{"5路", "345", "234", "45", "67", "23%"};
                        String[] result3 = new String[]{"6路", "567", "345", "34", "24", "28%"};

                        fragment.resultList.add(result1);
                        fragment.resultList.add(result2);
                        fragment.resultList.add(result3);
                        intent.putExtra("listom", (Serializable) fragment.resultList);
                        intent.putExtra("road", "road");


                    } else if (fragment.lineSpinner.getSelectedItem().toString().equals("4路车")) {
                        fragment.resultList = new ArrayList<>();
                        String[] result1 = new String[]{"4路", "355", "345", "23", "78", "45%"};

                        fragment.resultList.add(result1);
                        intent.putExtra("listom", (Serializable) fragment.resultList);
                        intent.putExtra("road", "road");

                    } else if (fragment.lineSpinner.getSelectedItem().toString().equals("5路车")) {
                        fragment.resultList = new ArrayList<>();
                        String[] result1 = new String[]{"5路", "345", "234", "45", "67", "23%"};

                        fragment.resultList.add(result1);
                        intent.putExtra("listom", (Serializable) fragment.resultList);
                        intent.putExtra("road", "road");

                    } else if (fragment.lineSpinner.getSelectedItem().toString().equals("6路车")) {

                        fragment.resultList = new ArrayList<>();
                        String[] result1 = new String[]{"6路", "567", "345", "34", "24", "28%"};

                        fragment.resultList.add(result1);
                        intent.putExtra("listom", (Serializable) fragment.resultList);
                        intent.putExtra("road", "road");

                    }
                    //路队为三路队
                } else if (fragment.roadSpinner.getSelectedItem().toString().equals("三路队")) {
                    if (fragment.lineSpinner.getSelectedItem().toString().equals("全部线路")) {

                        fragment.resultList = new ArrayList<>();
                        String[] result1 = new String[]{"7路", "346", "567", "13", "54", "38%"};
                        String[] result2 = new String[]{"8路", "678", "355", "45", "82", "12%"};
                        String[] result3 = new String[]{"9路", "345", "223", "23", "23", "54%"};

                        fragment.resultList.add(result1);
                        fragment.resultList.add(result2);
                        fragment.resultList.add(result3);
                        intent.putExtra("listom", (Serializable) fragment.resultList);
                        intent.putExtra("road", "road");


                    } else if (fragment.lineSpinner.getSelectedItem().toString().equals("7路车")) {
                        fragment.resultList = new ArrayList<>();
                        String[] result1 = new String[]{"7路", "346", "567", "13", "54", "38%"};

                        fragment.resultList.add(result1);
                        intent.putExtra("listom", (Serializable) fragment.resultList);
                        intent.putExtra("road", "road");

                    } else if (fragment.lineSpinner.getSelectedItem().toString().equals("8路车")) {
                        fragment.resultList = new ArrayList<>();
                        String[] result1 = new String[]{"8路", "678", "355", "45", "82", "12%"};

                        fragment.resultList.add(result1);
                        intent.putExtra("listom", (Serializable) fragment.resultList);
                        intent.putExtra("road", "road");

                    } else if (fragment.lineSpinner.getSelectedItem().toString().equals("9路车")) {

                        fragment.resultList = new ArrayList<>();
                        String[] result1 = new String[]{"9路", "345", "223", "23", "23", "54%"};

                        fragment.resultList.add(result1);
                        intent.putExtra("listom", (Serializable) fragment.resultList);
                        intent.putExtra("road", "road");

                    }

                }

            } else if (fragment.companySpinner.getSelectedItem().toString().equals("二分公司")) {
                // For 二分公司, only "全部路队" fills the extras. Any specific road team leaves the intent
                // without "listom" and keeps the earlier resultList on the fragment.
                if (fragment.roadSpinner.getSelectedItem().toString().equals("全部路队")) {

                    fragment.resultList = new ArrayList<>();
                    String[] result1 = new String[]{"一路队", "454", "643", "34", "43", "24%"};
                    String[] result2 = new String[]{"二路队", "456", "556", "56", "76", "56%"};
                    String[] result3 = new String[]{"三路队", "345", "235", "48", "46", "35%"};

                    fragment.resultList.add(result1);
                    fragment.resultList.add(result2);
                    fragment.resultList.add(result3);

                    intent.putExtra("listom", (Serializable) fragment.resultList);
                    intent.putExtra("road", "");
                    // Company code for 二分公司.
                    intent.putExtra("gs", "2");


                }

            } else if (fragment.companySpinner.getSelectedItem().toString().equals("三分公司")) {

                // 三分公司 follows the 二分公司 pattern with "gs" set to "3".
                if (fragment.roadSpinner.getSelectedItem().toString().equals("全部路队")) {
                    fragment.resultList = new ArrayList<>();
                    String[] result1 = new String[]{"一路队", "765", "854", "77", "10", "34%"};
                    String[] result2 = new String[]{"二路队", "634", "868", "74", "73", "56%"};
                    String[] result3 = new String[]{"三路队", "764", "733", "67", "66", "35%"};

                    fragment.resultList.add(result1);
                    fragment.resultList.add(result2);
                    fragment.resultList.add(result3);

                    intent.putExtra("listom", (Serializable) fragment.resultList);
                    intent.putExtra("road", "");
                    intent.putExtra("gs", "3");

                }
            } else if (fragment.companySpinner.getSelectedItem().toString().equals("四分公司")) {

                // 四分公司 follows the same pattern with "gs" set to "4".
                if (fragment.roadSpinner.getSelectedItem().toString().equals("全部路队")) {

                    fragment.resultList = new ArrayList<>();
                    String[] result1 = new String[]{"一路队", "454", "667", "11", "11", "50%"};
                    String[] result2 = new String[]{"二路队", "488", "544", "36", "53", "55%"};
                    String[] result3 = new String[]{"三路队", "133", "433", "44", "63", "34%"};

                    fragment.resultList.add(result1);
                    fragment.resultList.add(result2);
                    fragment.resultList.add(result3);

                    intent.putExtra("listom", (Serializable) fragment.resultList);
                    intent.putExtra("road", "");
                    intent.putExtra("gs", "4");

                }

            }
            // Reached for every non-empty date, including combinations that added no extras.
            fragment.startActivity(intent);
        }
    }
}

/*
 * Opens WaitingBusActivity with a table of rows picked by three cascading spinners on the fragment
 * it is given. On each click it reads the fragment's date text and shows a short toast if that
 * text is empty. Otherwise it follows the company, then team, then route selections to build a new
 * list of six-element string rows. The list is written back to the fragment's companyList field
 * and put in the intent under "listom", along with a "road" value and, for the per-company team
 * summaries only, a "gs" value. The fragment's activity, text field and company spinner must be
 * set before a click, and the team and route spinners must also be set whenever a specific company
 * or team is chosen.
 */
package com.zalmevik.qdbusoffice.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Holds no state of its own beyond the fragment reference, and every click rebuilds the row list
 * from literal data. A second click therefore never builds on the first; it only replaces what the
 * fragment holds.
 */
class WaitingBusClickListener implements View.OnClickListener {

    /**
     * Shared with the fragment. The listener reads its date text field and three spinners, writes
     * its companyList field, and uses its activity as the Context for both the explicit intent and
     * the toast. All of these must be set by the time a click arrives.
     */
    final WaitingBusFragment fragment;

    /**
     * Only stores the reference. Nothing on the fragment is read until onClick runs, so the
     * fragment's views may still be unset when the listener is constructed.
     */
    WaitingBusClickListener(WaitingBusFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Produces its result as a side effect: a toast or an activity start, never both. The if/else
     * chain picks at most one row set for the current company, team and route labels. For example,
     * company 一分公司, team 二路队 and route 5路车 give a one-row list whose row starts with "5路", "road"
     * set to "road", and no "gs" extra.
     */
    @Override
    public void onClick(View v) {

        // The date text is only tested for emptiness and printed. It is never put into the intent,
        // so the started activity does not get the date from this listener.
        String s = fragment.changeTimeText.getText().toString();
        // Standard output goes to logcat on Android. This line and the one printing the company
        // label do not affect the flow.
        System.out.println("得到的时间是" + s);
        // Only a non-empty string gets into the branch that starts the activity. An empty field
        // goes to the else branch at the end, which shows a toast, and nothing else happens: no
        // list is built and companyList is left unchanged.
        if (!s.equals("") && s != null) {

            // One intent collects the extras from whichever branch matches and is started once
            // after the whole chain. Individual branches only add extras and never start anything
            // themselves.
            Intent intent = new Intent();

            // The target class is set before any branching. Even a selection that matches no
            // branch still produces an explicit intent that can be started.
            intent.setClass(fragment.activity, WaitingBusActivity.class);
            // getSelectedItem() returns null when the spinner has nothing selected, so calling
            // toString() on it would throw. This print and every comparison below need the company
            // spinner to have a selection.
            System.out.println("得到的spinner组织是" + fragment.companySpinner.getSelectedItem().toString());
            // Branches compare displayed label text with equals, so each literal here must match
            // the spinner entry exactly, including the trailing 车 on route labels. A label that
            // matches no branch adds no "listom" or "road" extra and leaves companyList with
            // whatever an earlier click stored. The 全部分公司 choice never reads the team or route
            // spinner.
            if (fragment.companySpinner.getSelectedItem().toString().equals("全部分公司")) {
                // Each branch assigns a new ArrayList instead of clearing the old one, so a list
                // handed out by an earlier click is not changed by a later one.
                fragment.companyList = new ArrayList<String[]>();
                // Each row is a label followed by five numeric strings. At this level the labels
                // are the four company names, and they appear in the same order as the company
                // branches further down.
                String haha2[] = {"一分公司", "9", "12", "25", "23", "2000"};
                String haha3[] = {"二分公司", "9", "15", "24", "24", "1500"};
                String haha4[] = {"三分公司", "9", "18", "20", "20", "2400"};
                String haha5[] = {"四分公司", "9", "10", "26", "25", "2200"};


                // ArrayList keeps insertion order, so these add calls set the row order the
                // receiving activity gets.
                fragment.companyList.add(haha2);
                fragment.companyList.add(haha3);
                fragment.companyList.add(haha4);
                fragment.companyList.add(haha5);


                // The cast picks the Serializable overload of putExtra, so the whole list and its
                // String[] rows go into the intent as one serializable value under "listom".
                intent.putExtra("listom", (Serializable) fragment.companyList);
                // An empty "road" is used both here and in the four all-teams summaries, while
                // every route-level branch puts the literal "road". This all-companies case adds
                // no "gs".
                intent.putExtra("road", "");

            } else if (fragment.companySpinner.getSelectedItem().toString().equals("一分公司")) {

                // Once a specific company is chosen, the team spinner is read next. The labels
                // accepted are 全部路队 and 一路队, 二路队, 三路队. Any other label matches no branch, and no
                // extras are added.
                if (fragment.busSpinner.getSelectedItem().toString().equals("全部路队")) {
                    fragment.companyList = new ArrayList<String[]>();
                    // Team summary rows use the team name as their label, one row per team, in the
                    // same order as the team branches below.
                    String haha2[] = {"一路队", "3", "5", "10", "10", "500"};
                    String haha3[] = {"二路队", "2", "6", "6", "7", "400"};
                    String haha4[] = {"三路队", "1", "4", "5", "6", "300"};


                    fragment.companyList.add(haha2);
                    fragment.companyList.add(haha3);
                    fragment.companyList.add(haha4);


                    intent.putExtra("listom", (Serializable) fragment.companyList);
                    // Same empty "road" as the all-companies case. The two summaries differ in the
                    // intent only by their rows and by the "gs" extra added next.
                    intent.putExtra("road", "");
                    // Only the four all-teams branches add "gs". Each uses the digit of its
                    // company's position in the chain: "1" here, then "2", "3" and "4" in the
                    // later company branches. Route-level intents carry no "gs".
                    intent.putExtra("gs", "1");

                } else if (fragment.busSpinner.getSelectedItem().toString().equals("一路队")) {
                    // The route spinner is read only after a specific company and team are chosen,
                    // so it needs a selection only on these paths. 全部线路 gives all three routes of
                    // the team, and a single route label gives just that route's row.
                    if (fragment.roadSpinner.getSelectedItem().toString().equals("全部线路")) {


                        fragment.companyList = new ArrayList<String[]>();
                        // Route row labels drop the trailing 车 from the spinner label. For
                        // example, choosing 1路车 produces a row labelled "1路".
                        String haha2[] = {"1路", "1", "1", "1", "2", "100"};
                        String haha3[] = {"2路", "2", "2", "2", "3", "200"};
                        String haha4[] = {"3路", "3", "3", "3", "4", "100"};

                        fragment.companyList.add(haha2);
                        fragment.companyList.add(haha3);
                        fragment.companyList.add(haha4);


                        // Every route-level branch, whether it holds one route or three, puts the
                        // same "road" value. Between those two cases the intent differs only in
                        // list length, three rows versus one.
                        intent.putExtra("listom", (Serializable) fragment.companyList);
                        intent.putExtra("road", "road");

                    } else if (fragment.roadSpinner.getSelectedItem().toString().equals("1路车")) {

                        fragment.companyList = new ArrayList<String[]>();
                        String haha2[] = {"1路", "1", "1", "1", "2", "100"};


                        fragment.companyList.add(haha2);


                        intent.putExtra("listom", (Serializable) fragment.companyList);
                        intent.putExtra("road", "road");

                    } else if (fragment.roadSpinner.getSelectedItem().toString().equals("2路车")) {

                        fragment.companyList = new ArrayList<String[]>();
                        String haha3[] = {"2路", "2", "2", "2", "3", "200"};


                        fragment.companyList.add(haha3);


                        intent.putExtra("listom", (Serializable) fragment.companyList);
                        intent.putExtra("road", "road");

                    } else if (fragment.roadSpinner.getSelectedItem().toString().equals("3路车")) {
                        // Each team branch tests only its own three route labels. A route label
                        // from another team, such as 4路车 while team 一路队 is selected, matches
                        // nothing and adds no extras.
                        fragment.companyList = new ArrayList<String[]>();
                        String haha4[] = {"3路", "3", "3", "3", "4", "100"};


                        fragment.companyList.add(haha4);


                        intent.putExtra("listom", (Serializable) fragment.companyList);
                        intent.putExtra("road", "road");

                    }


                } else if (fragment.busSpinner.getSelectedItem().toString().equals("二路队")) {
                    // The first company's second team covers routes 4, 5 and 6, with the same
                    // layout: one all-routes case plus one case per route.
                    if (fragment.roadSpinner.getSelectedItem().toString().equals("全部线路")) {


                        fragment.companyList = new ArrayList<String[]>();
                        String haha2[] = {"4路", "3", "3", "3", "3", "100"};
                        String haha3[] = {"5路", "4", "4", "4", "4", "200"};
                        String haha4[] = {"6路", "5", "5", "5", "5", "100"};

                        fragment.companyList.add(haha2);
                        fragment.companyList.add(haha3);
                        fragment.companyList.add(haha4);


                        intent.putExtra("listom", (Serializable) fragment.companyList);
                        intent.putExtra("road", "road");

                    } else if (fragment.roadSpinner.getSelectedItem().toString().equals("4路车")) {

                        fragment.companyList = new ArrayList<String[]>();
                        // Same row as the first entry of the all-routes list just above, so the
                        // selected route's data match what the all-routes list shows for it.
                        String haha2[] = {"4路", "3", "3", "3", "3", "100"};


                        fragment.companyList.add(haha2);


                        intent.putExtra("listom", (Serializable) fragment.companyList);
                        intent.putExtra("road", "road");

                    } else if (fragment.roadSpinner.getSelectedItem().toString().equals("5路车")) {

                        fragment.companyList = new ArrayList<String[]>();
                        String haha3[] = {"5路", "4", "4", "4", "4", "200"};


                        fragment.companyList.add(haha3);


                        intent.putExtra("listom", (Serializable) fragment.companyList);
                        intent.putExtra("road", "road");

                    } else if (fragment.roadSpinner.getSelectedItem().toString().equals("6路车")) {
                        fragment.companyList = new ArrayList<String[]>();
                        String haha4[] = {"6路", "5", "5", "5", "5", "100"};


                        fragment.companyList.add(haha4);


                        intent.putExtra("listom", (Serializable) fragment.companyList);
                        intent.putExtra("road", "road");

                    }

                } else if (fragment.busSpinner.getSelectedItem().toString().equals("三路队")) {
                    // The first company's third team covers routes 7, 8 and 9. As with the other
                    // teams, a route spinner label outside these three falls through without
                    // adding extras.
                    if (fragment.roadSpinner.getSelectedItem().toString().equals("全部线路")) {


                        fragment.companyList = new ArrayList<String[]>();
                        String haha2[] = {"7路", "7", "7", "7", "7", "200"};
                        String haha3[] = {"8路", "8", "8", "8", "8", "300"};
                        // Keep this row identical to the one in the 9路车 branch below, since both
                        // lists are meant to show the same route.
                        String haha4[] = {"9路", "9", "9", "9", "8", "400"};

                        fragment.companyList.add(haha2);
                        fragment.companyList.add(haha3);
                        fragment.companyList.add(haha4);


                        intent.putExtra("listom", (Serializable) fragment.companyList);
                        intent.putExtra("road", "road");

                    } else if (fragment.roadSpinner.getSelectedItem().toString().equals("7路车")) {

                        fragment.companyList = new ArrayList<String[]>();
                        String haha2[] = {"7路", "7", "7", "7", "7", "200"};


                        fragment.companyList.add(haha2);


                        intent.putExtra("listom", (Serializable) fragment.companyList);
                        intent.putExtra("road", "road");

                    } else if (fragment.roadSpinner.getSelectedItem().toString().equals("8路车")) {

                        fragment.companyList = new ArrayList<String[]>();
                        String haha3[] = {"8路", "8", "8", "8", "8", "300"};


                        fragment.companyList.add(haha3);


                        intent.putExtra("listom", (Serializable) fragment.companyList);
                        intent.putExtra("road", "road");

                    } else if (fragment.roadSpinner.getSelectedItem().toString().equals("9路车")) {
                        fragment.companyList = new ArrayList<String[]>();
                        String haha4[] = {"9路", "9", "9", "9", "8", "400"};


                        fragment.companyList.add(haha4);


                        intent.putExtra("listom", (Serializable) fragment.companyList);
                        intent.putExtra("road", "road");

                    }

                }
            } else if (fragment.companySpinner.getSelectedItem().toString().equals("二分公司")) {
                // The second company repeats the first company's structure. Its route labels
                // combine a tens digit with the team number: 21/31/41 for the first team, 22/32/42
                // for the second and 23/33/43 for the third.
                if (fragment.busSpinner.getSelectedItem().toString().equals("全部路队")) {
                    fragment.companyList = new ArrayList<String[]>();
                    // Team labels are the same as under the other companies, but the five numeric
                    // fields differ. The company spinner alone decides which team rows are sent.
                    String haha2[] = {"一路队", "45", "26", "46", "43", "200"};
                    String haha3[] = {"二路队", "23", "44", "56", "76", "200"};
                    String haha4[] = {"三路队", "45", "33", "48", "46", "300"};


                    fragment.companyList.add(haha2);
                    fragment.companyList.add(haha3);
                    fragment.companyList.add(haha4);


                    intent.putExtra("listom", (Serializable) fragment.companyList);
                    intent.putExtra("road", "");
                    // "gs" is "2" for this company, following the company's position in the chain.
                    intent.putExtra("gs", "2");

                } else if (fragment.busSpinner.getSelectedItem().toString().equals("一路队")) {
                    // Because team labels repeat across companies, the same 一路队 text leads to
                    // routes 21, 31 and 41 here, while under 一分公司 it leads to routes 1, 2 and 3.
                    if (fragment.roadSpinner.getSelectedItem().toString().equals("全部线路")) {


                        fragment.companyList = new ArrayList<String[]>();
                        String haha2[] = {"21路", "1", "1", "1", "2", "100"};
                        String haha3[] = {"31路", "2", "2", "2", "3", "200"};
                        String haha4[] = {"41路", "3", "3", "3", "4", "100"};

                        fragment.companyList.add(haha2);
                        fragment.companyList.add(haha3);
                        fragment.companyList.add(haha4);


                        intent.putExtra("listom", (Serializable) fragment.companyList);
                        intent.putExtra("road", "road");

                    } else if (fragment.roadSpinner.getSelectedItem().toString().equals("21路车")) {

                        // Single-route case for 21路车. The spinner label must include the trailing
                        // 车 to match, while the row label does not.
                        fragment.companyList = new ArrayList<String[]>();
                        String haha2[] = {"21路", "1", "1", "1", "2", "100"};


                        fragment.companyList.add(haha2);


                        intent.putExtra("listom", (Serializable) fragment.companyList);
                        intent.putExtra("road", "road");

                    } else if (fragment.roadSpinner.getSelectedItem().toString().equals("31路车")) {

                        fragment.companyList = new ArrayList<String[]>();
                        String haha3[] = {"31路", "2", "2", "2", "3", "200"};


                        fragment.companyList.add(haha3);


                        intent.putExtra("listom", (Serializable) fragment.companyList);
                        intent.putExtra("road", "road");

                    } else if (fragment.roadSpinner.getSelectedItem().toString().equals("41路车")) {
                        fragment.companyList = new ArrayList<String[]>();
                        String haha4[] = {"41路", "3", "3", "3", "4", "100"};


                        fragment.companyList.add(haha4);


                        intent.putExtra("listom", (Serializable) fragment.companyList);
                        intent.putExtra("road", "road");

                    }


                } else if (fragment.busSpinner.getSelectedItem().toString().equals("二路队")) {
                    // The second company's second team covers routes 22, 32 and 42, with the same
                    // one-plus-three layout as the other team branches.
                    if (fragment.roadSpinner.getSelectedItem().toString().equals("全部线路")) {


                        fragment.companyList = new ArrayList<String[]>();
                        String haha2[] = {"22路", "3", "3", "3", "3", "100"};
                        String haha3[] = {"32路", "4", "4", "4", "4", "200"};
                        String haha4[] = {"42路", "5", "5", "5", "5", "100"};

                        fragment.companyList.add(haha2);
                        fragment.companyList.add(haha3);
                        fragment.companyList.add(haha4);


                        intent.putExtra("listom", (Serializable) fragment.companyList);
                        intent.putExtra("road", "road");

                    } else if (fragment.roadSpinner.getSelectedItem().toString().equals("22路车")) {

                        fragment.companyList = new ArrayList<String[]>();
                        String haha2[] = {"22路", "3", "3", "3", "3", "100"};


                        fragment.companyList.add(haha2);


                        intent.putExtra("listom", (Serializable) fragment.companyList);
                        intent.putExtra("road", "road");

                    } else if (fragment.roadSpinner.getSelectedItem().toString().equals("32路车")) {

                        fragment.companyList = new ArrayList<String[]>();
                        String haha3[] = {"32路", "4", "4", "4", "4", "200"};


                        fragment.companyList.add(haha3);


                        intent.putExtra("listom", (Serializable) fragment.companyList);
                        intent.putExtra("road", "road");

                    } else if (fragment.roadSpinner.getSelectedItem().toString().equals("42路车")) {
                        fragment.companyList = new ArrayList<String[]>();
                        String haha4[] = {"42路", "5", "5", "5", "5", "100"};


                        fragment.companyList.add(haha4);


                        intent.putExtra("listom", (Serializable) fragment.companyList);
                        intent.putExtra("road", "road");

                    }

                } else if (fragment.busSpinner.getSelectedItem().toString().equals("三路队")) {
                    // The second company's third team covers routes 23, 33 and 43. It is the last
                    // team this company checks.
                    if (fragment.roadSpinner.getSelectedItem().toString().equals("全部线路")) {


                        fragment.companyList = new ArrayList<String[]>();
                        String haha2[] = {"23路", "3", "3", "3", "3", "100"};
                        String haha3[] = {"33路", "4", "4", "4", "4", "200"};
                        String haha4[] = {"43路", "5", "5", "5", "5", "100"};

                        fragment.companyList.add(haha2);
                        fragment.companyList.add(haha3);
                        fragment.companyList.add(haha4);


                        intent.putExtra("listom", (Serializable) fragment.companyList);
                        intent.putExtra("road", "road");

                    } else if (fragment.roadSpinner.getSelectedItem().toString().equals("23路车")) {

                        fragment.companyList = new ArrayList<String[]>();
                        String haha2[] = {"23路", "3", "3", "3", "3", "100"};


                        fragment.companyList.add(haha2);


                        intent.putExtra("listom", (Serializable) fragment.companyList);
                        intent.putExtra("road", "road");

                    } else if (fragment.roadSpinner.getSelectedItem().toString().equals("33路车")) {

                        fragment.companyList = new ArrayList<String[]>();
                        String haha3[] = {"33路", "4", "4", "4", "4", "200"};


                        fragment.companyList.add(haha3);


                        intent.putExtra("listom", (Serializable) fragment.companyList);
                        intent.putExtra("road", "road");

                    } else if (fragment.roadSpinner.getSelectedItem().toString().equals("43路车")) {
                        fragment.companyList = new ArrayList<String[]>();
                        String haha4[] = {"43路", "5", "5", "5", "5", "100"};


                        fragment.companyList.add(haha4);


                        intent.putExtra("listom", (Serializable) fragment.companyList);
                        intent.putExtra("road", "road");

                    }

                }
            } else if (fragment.companySpinner.getSelectedItem().toString().equals("三分公司")) {
                // The third company uses routes 24/34/44, 25/35/45 and 26/36/46 for its three
                // teams. Its all-teams summary below again gives three team rows.
                if (fragment.busSpinner.getSelectedItem().toString().equals("全部路队")) {
                    fragment.companyList = new ArrayList<String[]>();
                    String haha2[] = {"一路队", "7", "8", "7", "10", "300"};
                    String haha3[] = {"二路队", "6", "8", "7", "7", "500"};
                    String haha4[] = {"三路队", "7", "7", "6", "6", "200"};


                    fragment.companyList.add(haha2);
                    fragment.companyList.add(haha3);
                    fragment.companyList.add(haha4);


                    intent.putExtra("listom", (Serializable) fragment.companyList);
                    intent.putExtra("road", "");
                    // "gs" is "3" for this company.
                    intent.putExtra("gs", "3");

                } else if (fragment.busSpinner.getSelectedItem().toString().equals("一路队")) {
                    // The route labels accepted here are 全部线路, 24路车, 34路车 and 44路车. Any other
                    // route text leaves the intent without extras.
                    if (fragment.roadSpinner.getSelectedItem().toString().equals("全部线路")) {


                        fragment.companyList = new ArrayList<String[]>();
                        String haha2[] = {"24路", "3", "3", "3", "3", "100"};
                        String haha3[] = {"34路", "4", "4", "4", "4", "200"};
                        String haha4[] = {"44路", "5", "5", "5", "5", "100"};

                        fragment.companyList.add(haha2);
                        fragment.companyList.add(haha3);
                        fragment.companyList.add(haha4);


                        intent.putExtra("listom", (Serializable) fragment.companyList);
                        intent.putExtra("road", "road");

                    } else if (fragment.roadSpinner.getSelectedItem().toString().equals("24路车")) {

                        fragment.companyList = new ArrayList<String[]>();
                        String haha2[] = {"24路", "3", "3", "3", "3", "100"};


                        fragment.companyList.add(haha2);


                        intent.putExtra("listom", (Serializable) fragment.companyList);
                        intent.putExtra("road", "road");

                    } else if (fragment.roadSpinner.getSelectedItem().toString().equals("34路车")) {

                        fragment.companyList = new ArrayList<String[]>();
                        String haha3[] = {"34路", "4", "4", "4", "4", "200"};


                        fragment.companyList.add(haha3);


                        intent.putExtra("listom", (Serializable) fragment.companyList);
                        intent.putExtra("road", "road");

                    } else if (fragment.roadSpinner.getSelectedItem().toString().equals("44路车")) {
                        fragment.companyList = new ArrayList<String[]>();
                        String haha4[] = {"44路", "5", "5", "5", "5", "100"};


                        fragment.companyList.add(haha4);


                        intent.putExtra("listom", (Serializable) fragment.companyList);
                        intent.putExtra("road", "road");

                    }


                } else if (fragment.busSpinner.getSelectedItem().toString().equals("二路队")) {
                    // The third company's second team covers routes 25, 35 and 45.
                    if (fragment.roadSpinner.getSelectedItem().toString().equals("全部线路")) {


                        fragment.companyList = new ArrayList<String[]>();
                        String haha2[] = {"25路", "3", "3", "3", "3", "100"};
                        String haha3[] = {"35路", "4", "4", "4", "4", "200"};
                        String haha4[] = {"45路", "5", "5", "5", "5", "100"};

                        fragment.companyList.add(haha2);
                        fragment.companyList.add(haha3);
                        fragment.companyList.add(haha4);


                        intent.putExtra("listom", (Serializable) fragment.companyList);
                        intent.putExtra("road", "road");

                    } else if (fragment.roadSpinner.getSelectedItem().toString().equals("25路车")) {

                        fragment.companyList = new ArrayList<String[]>();
                        String haha2[] = {"25路", "3", "3", "3", "3", "100"};


                        fragment.companyList.add(haha2);


                        intent.putExtra("listom", (Serializable) fragment.companyList);  //用Intent传递数据
                        intent.putExtra("road", "road");

                    } else if (fragment.roadSpinner.getSelectedItem().toString().equals("35路车")) {

                        fragment.companyList = new ArrayList<String[]>();
                        String haha3[] = {"35路", "4", "4", "4", "4", "200"};


                        fragment.companyList.add(haha3);


                        intent.putExtra("listom", (Serializable) fragment.companyList);  //用Intent传递数据
                        intent.putExtra("road", "road");

                    } else if (fragment.roadSpinner.getSelectedItem().toString().equals("45路车")) {
                        fragment.companyList = new ArrayList<String[]>();
                        String haha4[] = {"45路", "5", "5", "5", "5", "100"};


                        fragment.companyList.add(haha4);


                        intent.putExtra("listom", (Serializable) fragment.companyList);  //用Intent传递数据
                        intent.putExtra("road", "road");

                    }

                } else if (fragment.busSpinner.getSelectedItem().toString().equals("三路队")) {
                    // The third company's third team covers routes 26, 36 and 46. The trailing
                    // comments repeated below mark the same putExtra step as everywhere else.
                    if (fragment.roadSpinner.getSelectedItem().toString().equals("全部线路")) {


                        fragment.companyList = new ArrayList<String[]>();
                        String haha2[] = {"26路", "3", "3", "3", "3", "100"};
                        String haha3[] = {"36路", "4", "4", "4", "4", "200"};
                        String haha4[] = {"46路", "5", "5", "5", "5", "100"};

                        fragment.companyList.add(haha2);
                        fragment.companyList.add(haha3);
                        fragment.companyList.add(haha4);


                        intent.putExtra("listom", (Serializable) fragment.companyList);  //用Intent传递数据
                        intent.putExtra("road", "road");

                    } else if (fragment.roadSpinner.getSelectedItem().toString().equals("26路车")) {

                        fragment.companyList = new ArrayList<String[]>();
                        String haha2[] = {"26路", "3", "3", "3", "3", "100"};


                        fragment.companyList.add(haha2);


                        intent.putExtra("listom", (Serializable) fragment.companyList);  //用Intent传递数据
                        intent.putExtra("road", "road");

                    } else if (fragment.roadSpinner.getSelectedItem().toString().equals("36路车")) {

                        fragment.companyList = new ArrayList<String[]>();
                        String haha3[] = {"36路", "4", "4", "4", "4", "200"};


                        fragment.companyList.add(haha3);


                        intent.putExtra("listom", (Serializable) fragment.companyList);  //用Intent传递数据
                        intent.putExtra("road", "road");

                    } else if (fragment.roadSpinner.getSelectedItem().toString().equals("46路车")) {
                        fragment.companyList = new ArrayList<String[]>();
                        String haha4[] = {"46路", "5", "5", "5", "5", "100"};


                        fragment.companyList.add(haha4);


                        intent.putExtra("listom", (Serializable) fragment.companyList);  //用Intent传递数据
                        intent.putExtra("road", "road");

                    }

                }
            } else if (fragment.companySpinner.getSelectedItem().toString().equals("四分公司")) {
                // The last company label tested. Any other company spinner text besides 全部分公司 and
                // the four company names matches no branch and starts the activity without
                // "listom" or "road".
                if (fragment.busSpinner.getSelectedItem().toString().equals("全部路队")) {
                    fragment.companyList = new ArrayList<String[]>();
                    String haha2[] = {"一路队", "4", "6", "11", "11", "500"};
                    String haha3[] = {"二路队", "4", "5", "3", "5", "500"};
                    String haha4[] = {"三路队", "1", "4", "4", "6", "400"};


                    fragment.companyList.add(haha2);
                    fragment.companyList.add(haha3);
                    fragment.companyList.add(haha4);


                    intent.putExtra("listom", (Serializable) fragment.companyList);  //用Intent传递数据
                    intent.putExtra("road", "");
                    // "gs" is "4" for this company, the last of the four all-teams branches.
                    intent.putExtra("gs", "4");

                } else if (fragment.busSpinner.getSelectedItem().toString().equals("一路队")) {
                    // The fourth company's first team covers routes 27, 37 and 47.
                    if (fragment.roadSpinner.getSelectedItem().toString().equals("全部线路")) {


                        fragment.companyList = new ArrayList<String[]>();
                        String haha2[] = {"27路", "3", "3", "3", "3", "100"};
                        String haha3[] = {"37路", "4", "4", "4", "4", "200"};
                        String haha4[] = {"47路", "5", "5", "5", "5", "100"};

                        fragment.companyList.add(haha2);
                        fragment.companyList.add(haha3);
                        fragment.companyList.add(haha4);


                        intent.putExtra("listom", (Serializable) fragment.companyList);  //用Intent传递数据
                        intent.putExtra("road", "road");

                    } else if (fragment.roadSpinner.getSelectedItem().toString().equals("27路车")) {

                        fragment.companyList = new ArrayList<String[]>();
                        String haha2[] = {"27路", "3", "3", "3", "3", "100"};


                        fragment.companyList.add(haha2);


                        intent.putExtra("listom", (Serializable) fragment.companyList);  //用Intent传递数据
                        intent.putExtra("road", "road");

                    } else if (fragment.roadSpinner.getSelectedItem().toString().equals("37路车")) {

                        fragment.companyList = new ArrayList<String[]>();
                        String haha3[] = {"37路", "4", "4", "4", "4", "200"};


                        fragment.companyList.add(haha3);


                        intent.putExtra("listom", (Serializable) fragment.companyList);  //用Intent传递数据
                        intent.putExtra("road", "road");

                    } else if (fragment.roadSpinner.getSelectedItem().toString().equals("47路车")) {
                        fragment.companyList = new ArrayList<String[]>();
                        String haha4[] = {"47路", "5", "5", "5", "5", "100"};


                        fragment.companyList.add(haha4);


                        intent.putExtra("listom", (Serializable) fragment.companyList);  //用Intent传递数据
                        intent.putExtra("road", "road");

                    }


                } else if (fragment.busSpinner.getSelectedItem().toString().equals("二路队")) {
                    // The fourth company's second team covers routes 28, 38 and 48.
                    if (fragment.roadSpinner.getSelectedItem().toString().equals("全部线路")) {


                        fragment.companyList = new ArrayList<String[]>();
                        String haha2[] = {"28路", "3", "3", "3", "3", "100"};
                        String haha3[] = {"38路", "4", "4", "4", "4", "200"};
                        String haha4[] = {"48路", "5", "5", "5", "5", "100"};

                        fragment.companyList.add(haha2);
                        fragment.companyList.add(haha3);
                        fragment.companyList.add(haha4);


                        intent.putExtra("listom", (Serializable) fragment.companyList);  //用Intent传递数据
                        intent.putExtra("road", "road");

                    } else if (fragment.roadSpinner.getSelectedItem().toString().equals("28路车")) {

                        fragment.companyList = new ArrayList<String[]>();
                        String haha2[] = {"28路", "3", "3", "3", "3", "100"};


                        fragment.companyList.add(haha2);


                        intent.putExtra("listom", (Serializable) fragment.companyList);  //用Intent传递数据
                        intent.putExtra("road", "road");

                    } else if (fragment.roadSpinner.getSelectedItem().toString().equals("38路车")) {

                        fragment.companyList = new ArrayList<String[]>();
                        String haha3[] = {"38路", "4", "4", "4", "4", "200"};


                        fragment.companyList.add(haha3);


                        intent.putExtra("listom", (Serializable) fragment.companyList);  //用Intent传递数据
                        intent.putExtra("road", "road");

                    } else if (fragment.roadSpinner.getSelectedItem().toString().equals("48路车")) {
                        fragment.companyList = new ArrayList<String[]>();
                        String haha4[] = {"48路", "5", "5", "5", "5", "100"};


                        fragment.companyList.add(haha4);


                        intent.putExtra("listom", (Serializable) fragment.companyList);  //用Intent传递数据
                        intent.putExtra("road", "road");

                    }

                } else if (fragment.busSpinner.getSelectedItem().toString().equals("三路队")) {
                    // The fourth company's third team covers routes 29, 39 and 49, the last leaf
                    // of the chain.
                    if (fragment.roadSpinner.getSelectedItem().toString().equals("全部线路")) {


                        fragment.companyList = new ArrayList<String[]>();
                        String haha2[] = {"29路", "3", "3", "3", "3", "100"};
                        String haha3[] = {"39路", "4", "4", "4", "4", "200"};
                        String haha4[] = {"49路", "5", "5", "5", "5", "100"};

                        fragment.companyList.add(haha2);
                        fragment.companyList.add(haha3);
                        fragment.companyList.add(haha4);


                        intent.putExtra("listom", (Serializable) fragment.companyList);  //用Intent传递数据
                        intent.putExtra("road", "road");

                    } else if (fragment.roadSpinner.getSelectedItem().toString().equals("29路车")) {

                        fragment.companyList = new ArrayList<String[]>();
                        String haha2[] = {"29路", "3", "3", "3", "3", "100"};


                        fragment.companyList.add(haha2);


                        intent.putExtra("listom", (Serializable) fragment.companyList);  //用Intent传递数据
                        intent.putExtra("road", "road");

                    } else if (fragment.roadSpinner.getSelectedItem().toString().equals("39路车")) {

                        fragment.companyList = new ArrayList<String[]>();
                        String haha3[] = {"39路", "4", "4", "4", "4", "200"};


                        fragment.companyList.add(haha3);


                        intent.putExtra("listom", (Serializable) fragment.companyList);  //用Intent传递数据
                        intent.putExtra("road", "road");

                    } else if (fragment.roadSpinner.getSelectedItem().toString().equals("49路车")) {
                        // Final single-route case. Its row repeats the third row of the all-routes
                        // list just above it.
                        fragment.companyList = new ArrayList<String[]>();
                        String haha4[] = {"49路", "5", "5", "5", "5", "100"};


                        fragment.companyList.add(haha4);


                        intent.putExtra("listom", (Serializable) fragment.companyList);  //用Intent传递数据
                        intent.putExtra("road", "road");

                    }

                }
            }

            // Runs once for every non-empty date, whichever branch matched or none. With no match
            // the intent carries no extras from this click, while companyList still holds the
            // previous click's list.
            fragment.startActivity(intent);

        } else {
            //请选择时间弹出toast
            Toast.makeText(fragment.activity, "请选择日期", Toast.LENGTH_SHORT).show();
        }
    }

}

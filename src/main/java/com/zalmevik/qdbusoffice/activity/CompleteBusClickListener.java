/*
 * Handles a click by checking that a date has been entered, then launching CompleteBusActivity
 * with a list of hard-coded rows picked by three spinner selections. The listener holds the
 * fragment and reads its timeText, companySpinner, busSpinner and roadSpinner. Before passing the
 * chosen rows as the "listom" extra, it writes them into the fragment's shared queryArgs field.
 * Selection runs as a cascade: company first, then team, then line, and an "all" entry at any
 * level returns one row per child instead of going deeper. A "road" extra tells whether the rows
 * are lines or summaries, and a "gs" extra carries a company number for team-level summaries.
 */
package com.zalmevik.qdbusoffice.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Opens CompleteBusActivity with the figures for the selected company, team and line.
 */
class CompleteBusClickListener implements View.OnClickListener {
    /**
     * The fragment whose views and queryArgs field this listener reads and writes. It is set once
     * in the constructor, and it also supplies the activity used as the context for the Toast and
     * the Intent.
     */
    final CompleteBusFragment fragment;

    /**
     * Takes the owning fragment so that each click reads the spinner selections current at that
     * moment, not values captured when the listener was built.
     */
    CompleteBusClickListener(CompleteBusFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Reads the date text first and stops with a Toast when it is empty. Otherwise it builds an
     * Intent whose extras depend on the company, team and line spinners, then starts
     * CompleteBusActivity. Each matched branch replaces fragment.queryArgs with a fresh list of
     * six-element String rows: a display name followed by five figures, put into the intent
     * unchanged.
     */
    @Override
    public void onClick(View v) {
        // The chosen date is held only as the text of timeText, so an empty string means no date
        // has been picked yet. The date value itself is never added to the intent; it only gates
        // the launch.
        String time_vlaue = fragment.timeText.getText().toString();
        // Debug print of the date text to standard output, which Android routes to the log.
        System.out.println("得到的时间是" + time_vlaue);
        // An empty date ends the click before any Intent is built, so neither queryArgs nor the
        // activity stack changes.
        if (time_vlaue.equals("") || time_vlaue == null) {
            // Short prompt asking the user to pick a date, shown with the fragment's activity as
            // context.
            Toast.makeText(fragment.activity, "请选择日期", Toast.LENGTH_SHORT).show();
        } else {
            // Created with no action. The explicit class set next decides which screen opens, and
            // the branches below add extras depending on the selection.
            Intent intent = new Intent();
            // Targets CompleteBusActivity explicitly, using the fragment's activity as the package
            // context.
            intent.setClass(fragment.activity, CompleteBusActivity.class);
            // Logs the company spinner's current text. The comparisons below call
            // getSelectedItem().toString() again each time, so all of them see the same selection
            // within one click.
            System.out.println("得到的spinner组织是"
                    + fragment.companySpinner.getSelectedItem().toString());
            // The company selection is compared against exact label strings. A label matching none
            // of the five cases adds no extras and leaves queryArgs as it was, but the activity is
            // still started at the end.
            if (fragment.companySpinner.getSelectedItem().toString()
                    .equals("全部分公司")) {
                // The all-companies case ignores the team and line spinners and produces one row
                // per company, four in all. A fresh list is assigned first, so rows from an
                // earlier click are never appended to.
                fragment.queryArgs = new ArrayList<String[]>();
                // Row layout used throughout: index 0 is the name shown for the row, and indices 1
                // to 5 are figures held as strings. For example, this row names the first company
                // and carries 9, 12, 25, 23 and 2000.
                String[] bd1 = {"一分公司", "9", "12", "25", "23", "2000"};
                String[] bd2 = {"二分公司", "9", "15", "24", "24", "1500"};
                String[] bd3 = {"三分公司", "9", "18", "20", "20", "2400"};
                String[] bd4 = {"四分公司", "9", "10", "26", "25", "2200"};
                fragment.queryArgs.add(bd1);
                fragment.queryArgs.add(bd2);
                fragment.queryArgs.add(bd3);
                fragment.queryArgs.add(bd4);
                // The cast selects putExtra's Serializable overload, so the whole list of String
                // arrays travels under the key "listom", which every branch uses.
                intent.putExtra("listom", (Serializable) fragment.queryArgs);
                // An empty "road" value marks rows that summarise companies or teams rather than
                // single lines. The all-companies case adds no "gs" extra.
                intent.putExtra("road", "");
            } else if (fragment.companySpinner.getSelectedItem().toString()
                    .equals("一分公司")) {
                // Within the first company, the team spinner decides the next level. The line
                // spinner is read only when a single team is chosen.
                if (fragment.busSpinner.getSelectedItem().toString()
                        .equals("全部路队")) {
                    // All teams of the first company: three rows, one per team, named with the
                    // same labels the team spinner offers.
                    fragment.queryArgs = new ArrayList<>();
                    String[] bd1 = {"一路队", "3", "5", "10", "10", "500"};
                    String[] bd2 = {"二路队", "2", "6", "6", "7", "400"};
                    String[] bd3 = {"三路队", "1", "4", "5", "6", "300"};
                    fragment.queryArgs.add(bd1);
                    fragment.queryArgs.add(bd2);
                    fragment.queryArgs.add(bd3);
                    // Same key as every other branch, so the receiving screen reads one extra
                    // whatever level was selected.
                    intent.putExtra("listom", (Serializable) fragment.queryArgs);
                    // "road" stays empty because these rows are teams, as in the all-companies
                    // case.
                    intent.putExtra("road", "");
                    // "gs" carries the company number as a string, here "1". It is added only in
                    // the four all-teams branches, with values "1" to "4" for the first to fourth
                    // company.
                    intent.putExtra("gs", "1");
                } else if (fragment.busSpinner.getSelectedItem().toString()
                        .equals("一路队")) {
                    // With a single team chosen, the line spinner picks either all of that team's
                    // lines or one line.
                    if (fragment.roadSpinner.getSelectedItem().toString()
                            .equals("全部线路")) {
                        fragment.queryArgs = new ArrayList<>();
                        String[] bd1 = {"1路", "1", "1", "1", "2", "100"};
                        String[] bd2 = {"2路", "2", "2", "2", "3", "200"};
                        String[] bd3 = {"3路", "3", "3", "3", "4", "100"};
                        fragment.queryArgs.add(bd1);
                        fragment.queryArgs.add(bd2);
                        fragment.queryArgs.add(bd3);
                        intent.putExtra("listom", (Serializable) fragment.queryArgs);
                        // The value "road" flags line-level rows; the single-line branches below
                        // set it the same way.
                        intent.putExtra("road", "road");
                    } else if (fragment.roadSpinner.getSelectedItem().toString()
                            .equals("1路车")) {
                        // Single-line case. The spinner label ends in an extra 车 that the row name
                        // drops, so selecting "1路车" yields a row named "1路".
                        fragment.queryArgs = new ArrayList<>();
                        String[] bd1 = {"1路", "1", "1", "1", "2", "100"};
                        fragment.queryArgs.add(bd1);
                        intent.putExtra("listom", (Serializable) fragment.queryArgs);
                        intent.putExtra("road", "road");
                    } else if (fragment.roadSpinner.getSelectedItem().toString()
                            .equals("2路车")) {
                        // Second line of the first team. Its row equals bd2 of the all-lines list
                        // above, so the combined and single views show the same figures.
                        fragment.queryArgs = new ArrayList<>();
                        String[] bd1 = {"2路", "2", "2", "2", "3", "200"};
                        fragment.queryArgs.add(bd1);
                        intent.putExtra("listom", (Serializable) fragment.queryArgs);
                        intent.putExtra("road", "road");
                    } else if (fragment.roadSpinner.getSelectedItem().toString()
                            .equals("3路车")) {
                        // Third line. Like every single-line branch, this one builds a one-element
                        // list, so the receiving screen always gets a list rather than a bare
                        // array.
                        fragment.queryArgs = new ArrayList<>();
                        String[] bd1 = {"3路", "3", "3", "3", "4", "100"};
                        fragment.queryArgs.add(bd1);
                        intent.putExtra("listom", (Serializable) fragment.queryArgs);
                        intent.putExtra("road", "road");
                    }
                } else if (fragment.busSpinner.getSelectedItem().toString()
                        .equals("二路队")) {
                    if (fragment.roadSpinner.getSelectedItem().toString()
                            .equals("全部线路")) {
                        // These line rows and the team's summary row in the all-teams branch are
                        // separate literals. Nothing here computes one from the other, so editing
                        // one leaves the other unchanged.
                        fragment.queryArgs = new ArrayList<>();
                        String[] bd1 = {"4路", "3", "3", "3", "3", "100"};
                        String[] bd2 = {"5路", "4", "4", "4", "4", "200"};
                        String[] bd3 = {"6路", "5", "5", "5", "5", "100"};
                        fragment.queryArgs.add(bd1);
                        fragment.queryArgs.add(bd2);
                        fragment.queryArgs.add(bd3);
                        intent.putExtra("listom", (Serializable) fragment.queryArgs);
                        intent.putExtra("road", "road");
                    } else if (fragment.roadSpinner.getSelectedItem().toString()
                            .equals("4路车")) {
                        fragment.queryArgs = new ArrayList<>();
                        // Each line's row appears twice, here and in the all-lines list, so
                        // changing a line's figures means editing both places.
                        String[] bd1 = {"4路", "3", "3", "3", "3", "100"};
                        fragment.queryArgs.add(bd1);
                        intent.putExtra("listom", (Serializable) fragment.queryArgs);
                        intent.putExtra("road", "road");
                    } else if (fragment.roadSpinner.getSelectedItem().toString()
                            .equals("5路车")) {
                        fragment.queryArgs = new ArrayList<>();
                        String[] bd1 = {"5路", "4", "4", "4", "4", "200"};
                        fragment.queryArgs.add(bd1);
                        intent.putExtra("listom", (Serializable) fragment.queryArgs);
                        intent.putExtra("road", "road");
                    } else if (fragment.roadSpinner.getSelectedItem().toString()
                            .equals("6路车")) {
                        fragment.queryArgs = new ArrayList<>();
                        String[] bd1 = {"6路", "5", "5", "5", "5", "100"};
                        fragment.queryArgs.add(bd1);
                        intent.putExtra("listom", (Serializable) fragment.queryArgs);
                        intent.putExtra("road", "road");
                    }
                } else if (fragment.busSpinner.getSelectedItem().toString()
                        .equals("三路队")) {
                    if (fragment.roadSpinner.getSelectedItem().toString()
                            .equals("全部线路")) {
                        fragment.queryArgs = new ArrayList<>();
                        String[] bd1 = {"7路", "7", "7", "7", "7", "200"};
                        String[] bd2 = {"8路", "8", "8", "8", "8", "300"};
                        // Unlike most rows, the fifth element differs from the repeated figure
                        // before it (9, 9, 9, 8). The same literal reappears in the 9路车 branch
                        // below.
                        String[] bd3 = {"9路", "9", "9", "9", "8", "400"};
                        fragment.queryArgs.add(bd1);
                        fragment.queryArgs.add(bd2);
                        fragment.queryArgs.add(bd3);
                        intent.putExtra("listom", (Serializable) fragment.queryArgs);
                        intent.putExtra("road", "road");
                    } else if (fragment.roadSpinner.getSelectedItem().toString()
                            .equals("7路车")) {
                        fragment.queryArgs = new ArrayList<>();
                        String[] bd1 = {"7路", "7", "7", "7", "7", "200"};
                        fragment.queryArgs.add(bd1);
                        intent.putExtra("listom", (Serializable) fragment.queryArgs);
                        intent.putExtra("road", "road");
                    } else if (fragment.roadSpinner.getSelectedItem().toString()
                            .equals("8路车")) {
                        fragment.queryArgs = new ArrayList<>();
                        String[] bd1 = {"8路", "8", "8", "8", "8", "300"};
                        fragment.queryArgs.add(bd1);
                        intent.putExtra("listom", (Serializable) fragment.queryArgs);
                        intent.putExtra("road", "road");
                    } else if (fragment.roadSpinner.getSelectedItem().toString()
                            .equals("9路车")) {
                        fragment.queryArgs = new ArrayList<>();
                        // Same literal as bd3 in the all-lines list, including the 8 in the fifth
                        // position.
                        String[] bd1 = {"9路", "9", "9", "9", "8", "400"};
                        fragment.queryArgs.add(bd1);
                        intent.putExtra("listom", (Serializable) fragment.queryArgs);
                        intent.putExtra("road", "road");
                    }
                }
            } else if (fragment.companySpinner.getSelectedItem().toString()
                    .equals("二分公司")) {
                if (fragment.busSpinner.getSelectedItem().toString()
                        .equals("全部路队")) {
                    // The explicit type argument behaves the same as the diamond used elsewhere;
                    // the list holds String arrays either way.
                    fragment.queryArgs = new ArrayList<String[]>();
                    String[] bd1 = {"一路队", "45", "26", "46", "43", "200"};
                    String[] bd2 = {"二路队", "23", "44", "56", "76", "200"};
                    String[] bd3 = {"三路队", "45", "33", "48", "46", "300"};
                    fragment.queryArgs.add(bd1);
                    fragment.queryArgs.add(bd2);
                    fragment.queryArgs.add(bd3);
                    intent.putExtra("listom", (Serializable) fragment.queryArgs);
                    // Team-level rows again, so "road" is empty.
                    intent.putExtra("road", "");
                    // Worked case: 二分公司 with 全部路队 gives three team rows, road "", and gs "2".
                    intent.putExtra("gs", "2");
                } else if (fragment.busSpinner.getSelectedItem().toString()
                        .equals("一路队")) {
                    // First team of the second company: the all-lines entry lists 21, 31 and 41,
                    // and each single line repeats its row from that list.
                    if (fragment.roadSpinner.getSelectedItem().toString()
                            .equals("全部线路")) {
                        fragment.queryArgs = new ArrayList<>();
                        String[] bd1 = {"21路", "1", "1", "1", "2", "100"};
                        String[] bd2 = {"31路", "2", "2", "2", "3", "200"};
                        String[] bd3 = {"41路", "3", "3", "3", "4", "100"};
                        fragment.queryArgs.add(bd1);
                        fragment.queryArgs.add(bd2);
                        fragment.queryArgs.add(bd3);
                        intent.putExtra("listom", (Serializable) fragment.queryArgs);
                        intent.putExtra("road", "road");
                    } else if (fragment.roadSpinner.getSelectedItem().toString()
                            .equals("21路车")) {
                        // The label "21路车" maps to the row name "21路", following the same
                        // drop-the-last-character pattern as the first company.
                        fragment.queryArgs = new ArrayList<>();
                        String[] bd1 = {"21路", "1", "1", "1", "2", "100"};
                        fragment.queryArgs.add(bd1);
                        intent.putExtra("listom", (Serializable) fragment.queryArgs);
                        intent.putExtra("road", "road");
                    } else if (fragment.roadSpinner.getSelectedItem().toString()
                            .equals("31路车")) {
                        fragment.queryArgs = new ArrayList<>();
                        String[] bd1 = {"31路", "2", "2", "2", "3", "200"};
                        fragment.queryArgs.add(bd1);
                        intent.putExtra("listom", (Serializable) fragment.queryArgs);
                        intent.putExtra("road", "road");
                    } else if (fragment.roadSpinner.getSelectedItem().toString()
                            .equals("41路车")) {
                        fragment.queryArgs = new ArrayList<>();
                        String[] bd1 = {"41路", "3", "3", "3", "4", "100"};
                        fragment.queryArgs.add(bd1);
                        intent.putExtra("listom", (Serializable) fragment.queryArgs);
                        intent.putExtra("road", "road");
                    }
                } else if (fragment.busSpinner.getSelectedItem().toString()
                        .equals("二路队")) {
                    if (fragment.roadSpinner.getSelectedItem().toString()
                            .equals("全部线路")) {
                        fragment.queryArgs = new ArrayList<>();
                        String[] bd1 = {"22路", "3", "3", "3", "3", "100"};
                        String[] bd2 = {"32路", "4", "4", "4", "4", "200"};
                        String[] bd3 = {"42路", "5", "5", "5", "5", "100"};
                        fragment.queryArgs.add(bd1);
                        fragment.queryArgs.add(bd2);
                        fragment.queryArgs.add(bd3);
                        intent.putExtra("listom", (Serializable) fragment.queryArgs);
                        intent.putExtra("road", "road");
                    } else if (fragment.roadSpinner.getSelectedItem().toString()
                            .equals("22路车")) {
                        fragment.queryArgs = new ArrayList<>();
                        String[] bd1 = {"22路", "3", "3", "3", "3", "100"};
                        fragment.queryArgs.add(bd1);
                        intent.putExtra("listom", (Serializable) fragment.queryArgs);
                        intent.putExtra("road", "road");
                    } else if (fragment.roadSpinner.getSelectedItem().toString()
                            .equals("32路车")) {
                        fragment.queryArgs = new ArrayList<>();
                        String[] bd1 = {"32路", "4", "4", "4", "4", "200"};
                        fragment.queryArgs.add(bd1);
                        intent.putExtra("listom", (Serializable) fragment.queryArgs);
                        intent.putExtra("road", "road");
                    } else if (fragment.roadSpinner.getSelectedItem().toString()
                            .equals("42路车")) {
                        fragment.queryArgs = new ArrayList<>();
                        String[] bd1 = {"42路", "5", "5", "5", "5", "100"};
                        fragment.queryArgs.add(bd1);
                        intent.putExtra("listom", (Serializable) fragment.queryArgs);
                        intent.putExtra("road", "road");
                    }
                } else if (fragment.busSpinner.getSelectedItem().toString()
                        .equals("三路队")) {
                    if (fragment.roadSpinner.getSelectedItem().toString()
                            .equals("全部线路")) {
                        fragment.queryArgs = new ArrayList<>();
                        String[] bd1 = {"23路", "3", "3", "3", "3", "100"};
                        String[] bd2 = {"33路", "4", "4", "4", "4", "200"};
                        String[] bd3 = {"43路", "5", "5", "5", "5", "100"};
                        fragment.queryArgs.add(bd1);
                        fragment.queryArgs.add(bd2);
                        fragment.queryArgs.add(bd3);
                        intent.putExtra("listom", (Serializable) fragment.queryArgs);
                        intent.putExtra("road", "road");
                    } else if (fragment.roadSpinner.getSelectedItem().toString()
                            .equals("23路车")) {
                        fragment.queryArgs = new ArrayList<>();
                        String[] bd1 = {"23路", "3", "3", "3", "3", "100"};
                        fragment.queryArgs.add(bd1);
                        intent.putExtra("listom", (Serializable) fragment.queryArgs);
                        intent.putExtra("road", "road");
                    } else if (fragment.roadSpinner.getSelectedItem().toString()
                            .equals("33路车")) {
                        fragment.queryArgs = new ArrayList<>();
                        String[] bd1 = {"33路", "4", "4", "4", "4", "200"};
                        fragment.queryArgs.add(bd1);
                        intent.putExtra("listom", (Serializable) fragment.queryArgs);
                        intent.putExtra("road", "road");
                    } else if (fragment.roadSpinner.getSelectedItem().toString()
                            .equals("43路车")) {
                        fragment.queryArgs = new ArrayList<>();
                        String[] bd1 = {"43路", "5", "5", "5", "5", "100"};
                        fragment.queryArgs.add(bd1);
                        intent.putExtra("listom", (Serializable) fragment.queryArgs);
                        intent.putExtra("road", "road");
                    }
                }
            } else if (fragment.companySpinner.getSelectedItem().toString()
                    .equals("三分公司")) {
                if (fragment.busSpinner.getSelectedItem().toString()
                        .equals("全部路队")) {
                    // Three team summary rows for the third company, built the same way as for the
                    // others but with their own figures.
                    fragment.queryArgs = new ArrayList<>();
                    String[] bd1 = {"一路队", "7", "8", "7", "10", "300"};
                    String[] bd2 = {"二路队", "6", "8", "7", "7", "500"};
                    String[] bd3 = {"三路队", "7", "7", "6", "6", "200"};
                    fragment.queryArgs.add(bd1);
                    fragment.queryArgs.add(bd2);
                    fragment.queryArgs.add(bd3);
                    intent.putExtra("listom", (Serializable) fragment.queryArgs);
                    intent.putExtra("road", "");
                    // Company number "3" goes with the third company's team summary, so the
                    // receiving screen can tell which company the team rows belong to.
                    intent.putExtra("gs", "3");
                } else if (fragment.busSpinner.getSelectedItem().toString()
                        .equals("一路队")) {
                    // First team of the third company; its all-lines list and single-line rows
                    // follow the pattern of the teams above.
                    if (fragment.roadSpinner.getSelectedItem().toString()
                            .equals("全部线路")) {
                        fragment.queryArgs = new ArrayList<>();
                        String[] bd1 = {"24路", "3", "3", "3", "3", "100"};
                        String[] bd2 = {"34路", "4", "4", "4", "4", "200"};
                        String[] bd3 = {"44路", "5", "5", "5", "5", "100"};
                        fragment.queryArgs.add(bd1);
                        fragment.queryArgs.add(bd2);
                        fragment.queryArgs.add(bd3);
                        intent.putExtra("listom", (Serializable) fragment.queryArgs);
                        intent.putExtra("road", "road");
                    } else if (fragment.roadSpinner.getSelectedItem().toString()
                            .equals("24路车")) {
                        fragment.queryArgs = new ArrayList<>();
                        String[] bd1 = {"24路", "3", "3", "3", "3", "100"};
                        fragment.queryArgs.add(bd1);
                        intent.putExtra("listom", (Serializable) fragment.queryArgs);
                        intent.putExtra("road", "road");
                    } else if (fragment.roadSpinner.getSelectedItem().toString()
                            .equals("34路车")) {
                        fragment.queryArgs = new ArrayList<>();
                        String[] bd1 = {"34路", "4", "4", "4", "4", "200"};
                        fragment.queryArgs.add(bd1);
                        intent.putExtra("listom", (Serializable) fragment.queryArgs);
                        intent.putExtra("road", "road");
                    } else if (fragment.roadSpinner.getSelectedItem().toString()
                            .equals("44路车")) {
                        fragment.queryArgs = new ArrayList<>();
                        String[] bd1 = {"44路", "5", "5", "5", "5", "100"};
                        fragment.queryArgs.add(bd1);
                        intent.putExtra("listom", (Serializable) fragment.queryArgs);
                        intent.putExtra("road", "road");
                    }
                } else if (fragment.busSpinner.getSelectedItem().toString()
                        .equals("二路队")) {
                    if (fragment.roadSpinner.getSelectedItem().toString()
                            .equals("全部线路")) {
                        fragment.queryArgs = new ArrayList<>();
                        String[] bd1 = {"25路", "3", "3", "3", "3", "100"};
                        String[] bd2 = {"35路", "4", "4", "4", "4", "200"};
                        String[] bd3 = {"45路", "5", "5", "5", "5", "100"};
                        fragment.queryArgs.add(bd1);
                        fragment.queryArgs.add(bd2);
                        fragment.queryArgs.add(bd3);
                        intent.putExtra("listom", (Serializable) fragment.queryArgs);
                        intent.putExtra("road", "road");
                    } else if (fragment.roadSpinner.getSelectedItem().toString()
                            .equals("25路车")) {
                        fragment.queryArgs = new ArrayList<>();
                        String[] bd1 = {"25路", "3", "3", "3", "3", "100"};
                        fragment.queryArgs.add(bd1);
                        intent.putExtra("listom", (Serializable) fragment.queryArgs);
                        intent.putExtra("road", "road");
                    } else if (fragment.roadSpinner.getSelectedItem().toString()
                            .equals("35路车")) {
                        fragment.queryArgs = new ArrayList<>();
                        String[] bd1 = {"35路", "4", "4", "4", "4", "200"};
                        fragment.queryArgs.add(bd1);
                        intent.putExtra("listom", (Serializable) fragment.queryArgs);
                        intent.putExtra("road", "road");
                    } else if (fragment.roadSpinner.getSelectedItem().toString()
                            .equals("45路车")) {
                        fragment.queryArgs = new ArrayList<>();
                        String[] bd1 = {"45路", "5", "5", "5", "5", "100"};
                        fragment.queryArgs.add(bd1);
                        intent.putExtra("listom", (Serializable) fragment.queryArgs);
                        intent.putExtra("road", "road");
                    }
                } else if (fragment.busSpinner.getSelectedItem().toString()
                        .equals("三路队")) {
                    if (fragment.roadSpinner.getSelectedItem().toString()
                            .equals("全部线路")) {
                        fragment.queryArgs = new ArrayList<>();
                        String[] bd1 = {"26路", "3", "3", "3", "3", "100"};
                        String[] bd2 = {"36路", "4", "4", "4", "4", "200"};
                        String[] bd3 = {"46路", "5", "5", "5", "5", "100"};
                        fragment.queryArgs.add(bd1);
                        fragment.queryArgs.add(bd2);
                        fragment.queryArgs.add(bd3);
                        intent.putExtra("listom", (Serializable) fragment.queryArgs);
                        intent.putExtra("road", "road");
                    } else if (fragment.roadSpinner.getSelectedItem().toString()
                            .equals("26路车")) {
                        fragment.queryArgs = new ArrayList<>();
                        String[] bd1 = {"26路", "3", "3", "3", "3", "100"};
                        fragment.queryArgs.add(bd1);
                        intent.putExtra("listom", (Serializable) fragment.queryArgs);
                        intent.putExtra("road", "road");
                    } else if (fragment.roadSpinner.getSelectedItem().toString()
                            .equals("36路车")) {
                        fragment.queryArgs = new ArrayList<>();
                        String[] bd1 = {"36路", "4", "4", "4", "4", "200"};
                        fragment.queryArgs.add(bd1);
                        intent.putExtra("listom", (Serializable) fragment.queryArgs);
                        intent.putExtra("road", "road");
                    } else if (fragment.roadSpinner.getSelectedItem().toString()
                            .equals("46路车")) {
                        fragment.queryArgs = new ArrayList<>();
                        String[] bd1 = {"46路", "5", "5", "5", "5", "100"};
                        fragment.queryArgs.add(bd1);
                        intent.putExtra("listom", (Serializable) fragment.queryArgs);
                        intent.putExtra("road", "road");
                    }
                }
            } else if (fragment.companySpinner.getSelectedItem().toString()
                    .equals("四分公司")) {
                if (fragment.busSpinner.getSelectedItem().toString()
                        .equals("全部路队")) {
                    fragment.queryArgs = new ArrayList<>();
                    String[] bd1 = {"一路队", "4", "6", "11", "11", "500"};
                    String[] bd2 = {"二路队", "4", "5", "3", "5", "500"};
                    String[] bd3 = {"三路队", "1", "4", "4", "6", "400"};
                    fragment.queryArgs.add(bd1);
                    fragment.queryArgs.add(bd2);
                    fragment.queryArgs.add(bd3);
                    intent.putExtra("listom", (Serializable) fragment.queryArgs);
                    intent.putExtra("road", "");
                    // Company number "4" completes the set of gs values; no other branch in this
                    // method adds the extra.
                    intent.putExtra("gs", "4");
                } else if (fragment.busSpinner.getSelectedItem().toString()
                        .equals("一路队")) {
                    // First team of the fourth company; a line label outside the three listed
                    // leaves queryArgs unchanged and adds no extras.
                    if (fragment.roadSpinner.getSelectedItem().toString()
                            .equals("全部线路")) {
                        fragment.queryArgs = new ArrayList<>();
                        String[] bd1 = {"27路", "3", "3", "3", "3", "100"};
                        String[] bd2 = {"37路", "4", "4", "4", "4", "200"};
                        String[] bd3 = {"47路", "5", "5", "5", "5", "100"};
                        fragment.queryArgs.add(bd1);
                        fragment.queryArgs.add(bd2);
                        fragment.queryArgs.add(bd3);
                        intent.putExtra("listom", (Serializable) fragment.queryArgs);
                        intent.putExtra("road", "road");
                    } else if (fragment.roadSpinner.getSelectedItem().toString()
                            .equals("27路车")) {
                        fragment.queryArgs = new ArrayList<>();
                        String[] bd1 = {"27路", "3", "3", "3", "3", "100"};
                        fragment.queryArgs.add(bd1);
                        intent.putExtra("listom", (Serializable) fragment.queryArgs);
                        intent.putExtra("road", "road");
                    } else if (fragment.roadSpinner.getSelectedItem().toString()
                            .equals("37路车")) {
                        fragment.queryArgs = new ArrayList<>();
                        String[] bd1 = {"37路", "4", "4", "4", "4", "200"};
                        fragment.queryArgs.add(bd1);
                        intent.putExtra("listom", (Serializable) fragment.queryArgs);
                        intent.putExtra("road", "road");
                    } else if (fragment.roadSpinner.getSelectedItem().toString()
                            .equals("47路车")) {
                        fragment.queryArgs = new ArrayList<>();
                        String[] bd1 = {"47路", "5", "5", "5", "5", "100"};
                        fragment.queryArgs.add(bd1);
                        intent.putExtra("listom", (Serializable) fragment.queryArgs);
                        intent.putExtra("road", "road");
                    }
                } else if (fragment.busSpinner.getSelectedItem().toString()
                        .equals("二路队")) {
                    if (fragment.roadSpinner.getSelectedItem().toString()
                            .equals("全部线路")) {
                        fragment.queryArgs = new ArrayList<>();
                        String[] bd1 = {"28路", "3", "3", "3", "3", "100"};
                        String[] bd2 = {"38路", "4", "4", "4", "4", "200"};
                        String[] bd3 = {"48路", "5", "5", "5", "5", "100"};
                        fragment.queryArgs.add(bd1);
                        fragment.queryArgs.add(bd2);
                        fragment.queryArgs.add(bd3);
                        intent.putExtra("listom", (Serializable) fragment.queryArgs);
                        intent.putExtra("road", "road");
                    } else if (fragment.roadSpinner.getSelectedItem().toString()
                            .equals("28路车")) {
                        fragment.queryArgs = new ArrayList<>();
                        String[] bd1 = {"28路", "3", "3", "3", "3", "100"};
                        fragment.queryArgs.add(bd1);
                        intent.putExtra("listom", (Serializable) fragment.queryArgs);
                        intent.putExtra("road", "road");
                    } else if (fragment.roadSpinner.getSelectedItem().toString()
                            .equals("38路车")) {
                        fragment.queryArgs = new ArrayList<>();
                        String[] bd1 = {"38路", "4", "4", "4", "4", "200"};
                        fragment.queryArgs.add(bd1);
                        intent.putExtra("listom", (Serializable) fragment.queryArgs);
                        intent.putExtra("road", "road");
                    } else if (fragment.roadSpinner.getSelectedItem().toString()
                            .equals("48路车")) {
                        fragment.queryArgs = new ArrayList<>();
                        String[] bd1 = {"48路", "5", "5", "5", "5", "100"};
                        fragment.queryArgs.add(bd1);
                        intent.putExtra("listom", (Serializable) fragment.queryArgs);
                        intent.putExtra("road", "road");
                    }
                } else if (fragment.busSpinner.getSelectedItem().toString()
                        .equals("三路队")) {
                    if (fragment.roadSpinner.getSelectedItem().toString()
                            .equals("全部线路")) {
                        fragment.queryArgs = new ArrayList<>();
                        String[] bd1 = {"29路", "3", "3", "3", "3", "100"};
                        String[] bd2 = {"39路", "4", "4", "4", "4", "200"};
                        String[] bd3 = {"49路", "5", "5", "5", "5", "100"};
                        fragment.queryArgs.add(bd1);
                        fragment.queryArgs.add(bd2);
                        fragment.queryArgs.add(bd3);
                        intent.putExtra("listom", (Serializable) fragment.queryArgs);
                        intent.putExtra("road", "road");
                    } else if (fragment.roadSpinner.getSelectedItem().toString()
                            .equals("29路车")) {
                        fragment.queryArgs = new ArrayList<>();
                        String[] bd1 = {"29路", "3", "3", "3", "3", "100"};
                        fragment.queryArgs.add(bd1);
                        intent.putExtra("listom", (Serializable) fragment.queryArgs);
                        intent.putExtra("road", "road");
                    } else if (fragment.roadSpinner.getSelectedItem().toString()
                            .equals("39路车")) {
                        fragment.queryArgs = new ArrayList<>();
                        String[] bd1 = {"39路", "4", "4", "4", "4", "200"};
                        fragment.queryArgs.add(bd1);
                        intent.putExtra("listom", (Serializable) fragment.queryArgs);
                        intent.putExtra("road", "road");
                    } else if (fragment.roadSpinner.getSelectedItem().toString()
                            .equals("49路车")) {
                        fragment.queryArgs = new ArrayList<>();
                        String[] bd1 = {"49路", "5", "5", "5", "5", "100"};
                        fragment.queryArgs.add(bd1);
                        intent.putExtra("listom", (Serializable) fragment.queryArgs);
                        intent.putExtra("road", "road");
                    }
                }
            }
            // Reached after any non-empty date, whichever branch ran. The intent is started
            // through the fragment, which passes it to its host activity.
            fragment.startActivity(intent);
        }
    }
}

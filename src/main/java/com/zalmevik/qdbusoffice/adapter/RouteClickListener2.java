/*
 * Handles a tap on one row of CompleteBusAdapter. It reads that row's "op_jb" label, builds a
 * fixed two-row table for the matching route, and opens CompleteBusDetailActivity with it. The
 * listener holds only the adapter and a row index. The label and the table are written into the
 * adapter's placeholder and rows fields, so both are shared with the adapter and overwritten on
 * every tap. Control runs from the label lookup through at most one exact-string branch to a
 * single startActivity call, which runs whether or not a branch matched.
 */
package com.zalmevik.qdbusoffice.adapter;

import android.content.Intent;
import android.view.View;

import com.zalmevik.qdbusoffice.activity.CompleteBusDetailActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;

/**
 * Its only state is the adapter reference and an index. Everything a click produces is stored on
 * the adapter, so listeners for different rows write to the same placeholder and rows fields, and
 * the most recent tap's values are what remain there.
 */
class RouteClickListener2 implements View.OnClickListener {
    /**
     * Index into host.data fixed at construction and never recomputed. If the adapter's data
     * changes after this listener is made, a tap reads whatever entry now sits at this index.
     */
    private final int    position;
    /**
     * Adapter whose data and context are read on each click and whose placeholder and rows fields
     * are reassigned by it.
     */
    final CompleteBusAdapter  host;

    /**
     * Only stores its two arguments and performs no lookup. A bad host or position therefore
     * surfaces at click time, not here.
     */
    RouteClickListener2(CompleteBusAdapter host, int position) {
        this.host = host;
        this.position = position;


    }

    /**
     * The label is resolved first because every later step branches on it. The Intent is created
     * before the branches, so each branch only adds extras, and the launch at the end is shared by
     * all paths.
     */
    @Override
    public void onClick(View v) {
        // Casts the entry at position to a raw Map and takes its "op_jb" value as a string. If the
        // entry has no "op_jb" key, or the value is null, toString throws a NullPointerException
        // and the method exits before any screen opens. A non-string value such as Integer 1
        // becomes "1", which matches none of the route labels below.
        host.placeholder = ((Map) host.data.get(position)).get("op_jb").toString();
        // Writes the resolved label to standard output on each tap; the branching does not depend
        // on it.
        System.out.println("得到点击事件里的jb是" + host.placeholder);
        // An explicit Intent: setClass names the target class directly, so no intent filter is
        // consulted, and the detail screen opens whichever extras end up attached.
        Intent intent = new Intent();
        intent.setClass(host.context, CompleteBusDetailActivity.class);

        // Labels are compared with equals, so a match needs the exact characters, including the
        // trailing 路. For example, " 1路" with a leading space, or "1" without the suffix, falls
        // through every branch.
        if (host.placeholder.equals("1路")) {

            // A fresh list is assigned on each matching tap, so rows from an earlier tap are
            // discarded rather than appended to. Afterwards the adapter's rows field holds exactly
            // the two arrays of the current route.
            host.rows = new ArrayList<String[]>();

            // Each row is a String array of eleven entries, indices 0 to 10, and every branch
            // builds arrays of that same length. Code that indexes them can therefore rely on the
            // same positions whichever route was tapped.
            String[] firstRow = new String[]{"4", "SB120000", "张三", "100", "重庆南路", "水清沟", "6:00", "17:00", "6:10", "7:30",
                    "营运类型1"};
            String[] secondRow = new String[]{"2", "SB123456", "李四", "120", "重庆南路", "水清沟", "6:05", "17:05", "6:15", "7:40",
                    "营运类型1.1"};
            // Rows are added first then second, so index 0 of the list is firstRow and the
            // receiving screen gets them in this order.
            host.rows.add(firstRow);
            host.rows.add(secondRow);


            // The cast selects the Serializable overload of putExtra. An ArrayList of String
            // arrays can be serialized, so the receiver reads it back under "listroad" with
            // getSerializableExtra and a cast to the list type.
            intent.putExtra("listroad", (Serializable) host.rows);
            // The label itself goes under "road", so the detail screen receives both the route
            // label and its rows. Both extras are set only inside a matching branch.
            intent.putExtra("road", host.placeholder);

        } else if (host.placeholder.equals("2路")) {
            // Example trace: a row whose "op_jb" is "2路" fails the first comparison and lands
            // here. It sends two rows whose first entries are "3" and "5" under "listroad", with
            // "2路" under "road".
            host.rows = new ArrayList<String[]>();

            String[] firstRow = new String[]{"3", "SB445566", "王五", "110", "小西湖", "中山公园", "5:30", "16:00", "5:40", "6:30",
                    "营运类型2"};
            String[] secondRow = new String[]{"5", "SB112233", "孙六", "90", "小西湖", "中山公园", "5:40", "16:20", "5:50", "6:40",
                    "营运类型2.2"};
            host.rows.add(firstRow);
            host.rows.add(secondRow);


            intent.putExtra("listroad", (Serializable) host.rows);
            intent.putExtra("road", host.placeholder);

        } else if (host.placeholder.equals("3路")) {
            // Repeats the same three steps as the branches above (new list, two rows, two extras),
            // differing only in the literal values.
            host.rows = new ArrayList<String[]>();

            String[] firstRow = new String[]{"6", "SB336655", "张飞", "123", "沧口体育场", "沧口公园", "5:20", "16:50", "5:30", "6:50",
                    "营运类型3"};
            String[] secondRow = new String[]{"1", "SB345674", "赵云", "134", "沧口体育场", "沧口公园", "5:24", "16:45", "5:35", "6:45",
                    "营运类型3.3"};
            host.rows.add(firstRow);
            host.rows.add(secondRow);


            intent.putExtra("listroad", (Serializable) host.rows);
            intent.putExtra("road", host.placeholder);

        } else if (host.placeholder.equals("4路")) {
            host.rows = new ArrayList<String[]>();

            // From this branch on, every later branch uses these same entries in every position
            // except index 2 of each row. That third field is the only part of the rows that
            // varies among the remaining branches.
            String[] firstRow = new String[]{"3", "SB356479", "丽丽", "163", "香里", "动物园", "3:20", "17:50", "3:30", "4:50",
                    "营运类型4"};
            String[] secondRow = new String[]{"6", "SB865436", "阿斯达", "344", "香里", "动物园", "2:24", "18:45", "2:35", "4:45",
                    "营运类型4.4"};
            host.rows.add(firstRow);
            host.rows.add(secondRow);

            intent.putExtra("listroad", (Serializable) host.rows);
            intent.putExtra("road", host.placeholder);
        } else if (host.placeholder.equals("5路")) {
            // Differs from the 4路 branch only at index 2 of each row. Index 10 keeps the 4路
            // values, so it cannot be used to tell these routes apart.
            host.rows = new ArrayList<String[]>();

            String[] firstRow = new String[]{"3", "SB356479", "地方", "163", "香里", "动物园", "3:20", "17:50", "3:30", "4:50",
                    "营运类型4"};
            String[] secondRow = new String[]{"6", "SB865436", "说的", "344", "香里", "动物园", "2:24", "18:45", "2:35", "4:45",
                    "营运类型4.4"};
            host.rows.add(firstRow);
            host.rows.add(secondRow);

            intent.putExtra("listroad", (Serializable) host.rows);
            intent.putExtra("road", host.placeholder);
        } else if (host.placeholder.equals("6路")) {
            // For a 6路 tap the list sent holds two arrays whose first entries are "3" and "6", as
            // in every branch from 4路 onward.
            host.rows = new ArrayList<String[]>();

            String[] firstRow = new String[]{"3", "SB356479", "发给", "163", "香里", "动物园", "3:20", "17:50", "3:30", "4:50",
                    "营运类型4"};
            String[] secondRow = new String[]{"6", "SB865436", "如图", "344", "香里", "动物园", "2:24", "18:45", "2:35", "4:45",
                    "营运类型4.4"};
            host.rows.add(firstRow);
            host.rows.add(secondRow);

            intent.putExtra("listroad", (Serializable) host.rows);
            intent.putExtra("road", host.placeholder);
        } else if (host.placeholder.equals("7路")) {
            host.rows = new ArrayList<String[]>();

            String[] firstRow = new String[]{"3", "SB356479", "艺术", "163", "香里", "动物园", "3:20", "17:50", "3:30", "4:50",
                    "营运类型4"};
            String[] secondRow = new String[]{"6", "SB865436", "电饭锅", "344", "香里", "动物园", "2:24", "18:45", "2:35", "4:45",
                    "营运类型4.4"};
            host.rows.add(firstRow);
            host.rows.add(secondRow);

            intent.putExtra("listroad", (Serializable) host.rows);
            intent.putExtra("road", host.placeholder);
        } else if (host.placeholder.equals("8路")) {
            host.rows = new ArrayList<String[]>();

            String[] firstRow = new String[]{"3", "SB356479", "干哈", "163", "香里", "动物园", "3:20", "17:50", "3:30", "4:50",
                    "营运类型4"};
            String[] secondRow = new String[]{"6", "SB865436", "说的", "344", "香里", "动物园", "2:24", "18:45", "2:35", "4:45",
                    "营运类型4.4"};
            host.rows.add(firstRow);
            host.rows.add(secondRow);

            intent.putExtra("listroad", (Serializable) host.rows);
            intent.putExtra("road", host.placeholder);
        } else if (host.placeholder.equals("9路")) {
            host.rows = new ArrayList<String[]>();

            String[] firstRow = new String[]{"3", "SB356479", "发给", "163", "香里", "动物园", "3:20", "17:50", "3:30", "4:50",
                    "营运类型4"};
            String[] secondRow = new String[]{"6", "SB865436", "请我", "344", "香里", "动物园", "2:24", "18:45", "2:35", "4:45",
                    "营运类型4.4"};
            host.rows.add(firstRow);
            host.rows.add(secondRow);


            intent.putExtra("listroad", (Serializable) host.rows);
            intent.putExtra("road", host.placeholder);
        } else if (host.placeholder.equals("21路")) {
            host.rows = new ArrayList<String[]>();

            String[] firstRow = new String[]{"3", "SB356479", "户飞", "163", "香里", "动物园", "3:20", "17:50", "3:30", "4:50",
                    "营运类型4"};
            String[] secondRow = new String[]{"6", "SB865436", "额外他", "344", "香里", "动物园", "2:24", "18:45", "2:35", "4:45",
                    "营运类型4.4"};
            host.rows.add(firstRow);
            host.rows.add(secondRow);

            intent.putExtra("listroad", (Serializable) host.rows);
            intent.putExtra("road", host.placeholder);
        } else if (host.placeholder.equals("31路")) {
            host.rows = new ArrayList<String[]>();

            String[] firstRow = new String[]{"3", "SB356479", "请问", "163", "香里", "动物园", "3:20", "17:50", "3:30", "4:50",
                    "营运类型4"};
            String[] secondRow = new String[]{"6", "SB865436", "早下车", "344", "香里", "动物园", "2:24", "18:45", "2:35", "4:45",
                    "营运类型4.4"};
            host.rows.add(firstRow);
            host.rows.add(secondRow);

            intent.putExtra("listroad", (Serializable) host.rows);
            intent.putExtra("road", host.placeholder);
        } else if (host.placeholder.equals("41路")) {
            host.rows = new ArrayList<String[]>();

            String[] firstRow = new String[]{"3", "SB356479", "v吧", "163", "香里", "动物园", "3:20", "17:50", "3:30", "4:50",
                    "营运类型4"};
            String[] secondRow = new String[]{"6", "SB865436", "是否", "344", "香里", "动物园", "2:24", "18:45", "2:35", "4:45",
                    "营运类型4.4"};
            host.rows.add(firstRow);
            host.rows.add(secondRow);

            intent.putExtra("listroad", (Serializable) host.rows);
            intent.putExtra("road", host.placeholder);
        } else if (host.placeholder.equals("22路")) {
            // The two rows built here are identical to those of the 8路 branch, so a 22路 tap
            // differs from an 8路 tap only in the "road" extra.
            host.rows = new ArrayList<String[]>();

            String[] firstRow = new String[]{"3", "SB356479", "干哈", "163", "香里", "动物园", "3:20", "17:50", "3:30", "4:50",
                    "营运类型4"};
            String[] secondRow = new String[]{"6", "SB865436", "说的", "344", "香里", "动物园", "2:24", "18:45", "2:35", "4:45",
                    "营运类型4.4"};
            host.rows.add(firstRow);
            host.rows.add(secondRow);


            intent.putExtra("listroad", (Serializable) host.rows);
            intent.putExtra("road", host.placeholder);
        } else if (host.placeholder.equals("32路")) {
            host.rows = new ArrayList<String[]>();

            String[] firstRow = new String[]{"3", "SB356479", "sport", "163", "香里", "动物园", "3:20", "17:50", "3:30", "4:50",
                    "营运类型4"};
            String[] secondRow = new String[]{"6", "SB865436", "孙大哥", "344", "香里", "动物园", "2:24", "18:45", "2:35", "4:45",
                    "营运类型4.4"};
            host.rows.add(firstRow);
            host.rows.add(secondRow);


            intent.putExtra("listroad", (Serializable) host.rows);
            intent.putExtra("road", host.placeholder);
        } else if (host.placeholder.equals("42路")) {
            host.rows = new ArrayList<String[]>();

            String[] firstRow = new String[]{"3", "SB356479", "二如图", "163", "香里", "动物园", "3:20", "17:50", "3:30", "4:50",
                    "营运类型4"};
            String[] secondRow = new String[]{"6", "SB865436", "维护", "344", "香里", "动物园", "2:24", "18:45", "2:35", "4:45",
                    "营运类型4.4"};
            host.rows.add(firstRow);
            host.rows.add(secondRow);


            intent.putExtra("listroad", (Serializable) host.rows);
            intent.putExtra("road", host.placeholder);
        } else if (host.placeholder.equals("23路")) {
            host.rows = new ArrayList<String[]>();

            String[] firstRow = new String[]{"3", "SB356479", "统一", "163", "香里", "动物园", "3:20", "17:50", "3:30", "4:50",
                    "营运类型4"};
            String[] secondRow = new String[]{"6", "SB865436", "修改", "344", "香里", "动物园", "2:24", "18:45", "2:35", "4:45",
                    "营运类型4.4"};
            host.rows.add(firstRow);
            host.rows.add(secondRow);


            intent.putExtra("listroad", (Serializable) host.rows);
            intent.putExtra("road", host.placeholder);
        } else if (host.placeholder.equals("33路")) {
            host.rows = new ArrayList<String[]>();

            String[] firstRow = new String[]{"3", "SB356479", "于人", "163", "香里", "动物园", "3:20", "17:50", "3:30", "4:50",
                    "营运类型4"};
            String[] secondRow = new String[]{"6", "SB865436", "sdg", "344", "香里", "动物园", "2:24", "18:45", "2:35", "4:45",
                    "营运类型4.4"};
            host.rows.add(firstRow);
            host.rows.add(secondRow);


            intent.putExtra("listroad", (Serializable) host.rows);
            intent.putExtra("road", host.placeholder);
        } else if (host.placeholder.equals("43路")) {
            host.rows = new ArrayList<String[]>();

            String[] firstRow = new String[]{"3", "SB356479", "fgh", "163", "香里", "动物园", "3:20", "17:50", "3:30", "4:50",
                    "营运类型4"};
            String[] secondRow = new String[]{"6", "SB865436", "sss", "344", "香里", "动物园", "2:24", "18:45", "2:35", "4:45",
                    "营运类型4.4"};
            host.rows.add(firstRow);
            host.rows.add(secondRow);

            intent.putExtra("listroad", (Serializable) host.rows);
            intent.putExtra("road", host.placeholder);
        } else if (host.placeholder.equals("24路")) {
            host.rows = new ArrayList<String[]>();

            String[] firstRow = new String[]{"3", "SB356479", "fgfg", "163", "香里", "动物园", "3:20", "17:50", "3:30", "4:50",
                    "营运类型4"};
            String[] secondRow = new String[]{"6", "SB865436", "ret", "344", "香里", "动物园", "2:24", "18:45", "2:35", "4:45",
                    "营运类型4.4"};
            host.rows.add(firstRow);
            host.rows.add(secondRow);

            intent.putExtra("listroad", (Serializable) host.rows);
            intent.putExtra("road", host.placeholder);
        } else if (host.placeholder.equals("34路")) {
            host.rows = new ArrayList<String[]>();

            String[] firstRow = new String[]{"3", "SB356479", "fhj", "163", "香里", "动物园", "3:20", "17:50", "3:30", "4:50",
                    "营运类型4"};
            String[] secondRow = new String[]{"6", "SB865436", "sdfg", "344", "香里", "动物园", "2:24", "18:45", "2:35", "4:45",
                    "营运类型4.4"};
            host.rows.add(firstRow);
            host.rows.add(secondRow);


            intent.putExtra("listroad", (Serializable) host.rows);
            intent.putExtra("road", host.placeholder);
        } else if (host.placeholder.equals("44路")) {
            host.rows = new ArrayList<String[]>();

            String[] firstRow = new String[]{"3", "SB356479", "ert", "163", "香里", "动物园", "3:20", "17:50", "3:30", "4:50",
                    "营运类型4"};
            String[] secondRow = new String[]{"6", "SB865436", "qwer", "344", "香里", "动物园", "2:24", "18:45", "2:35", "4:45",
                    "营运类型4.4"};
            host.rows.add(firstRow);
            host.rows.add(secondRow);

            intent.putExtra("listroad", (Serializable) host.rows);
            intent.putExtra("road", host.placeholder);
        } else if (host.placeholder.equals("25路")) {
            // The label is re-sent under "road" here too, so the receiver can tell 25路 from the
            // other routes even though these rows share all but index 2 with the 4路 branch.
            host.rows = new ArrayList<String[]>();

            String[] firstRow = new String[]{"3", "SB356479", "qwer", "163", "香里", "动物园", "3:20", "17:50", "3:30", "4:50",
                    "营运类型4"};
            String[] secondRow = new String[]{"6", "SB865436", "dfg", "344", "香里", "动物园", "2:24", "18:45", "2:35", "4:45",
                    "营运类型4.4"};
            host.rows.add(firstRow);
            host.rows.add(secondRow);


            intent.putExtra("listroad", (Serializable) host.rows);
            intent.putExtra("road", host.placeholder);
        } else if (host.placeholder.equals("35路")) {
            host.rows = new ArrayList<String[]>();

            String[] firstRow = new String[]{"3", "SB356479", "cgh", "163", "香里", "动物园", "3:20", "17:50", "3:30", "4:50",
                    "营运类型4"};
            String[] secondRow = new String[]{"6", "SB865436", "chth", "344", "香里", "动物园", "2:24", "18:45", "2:35", "4:45",
                    "营运类型4.4"};
            host.rows.add(firstRow);
            host.rows.add(secondRow);


            intent.putExtra("listroad", (Serializable) host.rows);
            intent.putExtra("road", host.placeholder);
        } else if (host.placeholder.equals("45路")) {
            host.rows = new ArrayList<String[]>();

            String[] firstRow = new String[]{"3", "SB356479", "ert", "163", "香里", "动物园", "3:20", "17:50", "3:30", "4:50",
                    "营运类型4"};
            String[] secondRow = new String[]{"6", "SB865436", "wer", "344", "香里", "动物园", "2:24", "18:45", "2:35", "4:45",
                    "营运类型4.4"};
            host.rows.add(firstRow);
            host.rows.add(secondRow);


            intent.putExtra("listroad", (Serializable) host.rows);
            intent.putExtra("road", host.placeholder);
        } else if (host.placeholder.equals("26路")) {
            host.rows = new ArrayList<String[]>();

            String[] firstRow = new String[]{"3", "SB356479", "rtgy", "163", "香里", "动物园", "3:20", "17:50", "3:30", "4:50",
                    "营运类型4"};
            String[] secondRow = new String[]{"6", "SB865436", "hjk", "344", "香里", "动物园", "2:24", "18:45", "2:35", "4:45",
                    "营运类型4.4"};
            host.rows.add(firstRow);
            host.rows.add(secondRow);


            intent.putExtra("listroad", (Serializable) host.rows);
            intent.putExtra("road", host.placeholder);
        } else if (host.placeholder.equals("36路")) {
            host.rows = new ArrayList<String[]>();

            String[] firstRow = new String[]{"3", "SB356479", "wre", "163", "香里", "动物园", "3:20", "17:50", "3:30", "4:50",
                    "营运类型4"};
            String[] secondRow = new String[]{"6", "SB865436", "cfgh", "344", "香里", "动物园", "2:24", "18:45", "2:35", "4:45",
                    "营运类型4.4"};
            host.rows.add(firstRow);
            host.rows.add(secondRow);


            intent.putExtra("listroad", (Serializable) host.rows);
            intent.putExtra("road", host.placeholder);
        } else if (host.placeholder.equals("46路")) {
            host.rows = new ArrayList<String[]>();

            String[] firstRow = new String[]{"3", "SB356479", "rty", "163", "香里", "动物园", "3:20", "17:50", "3:30", "4:50",
                    "营运类型4"};
            String[] secondRow = new String[]{"6", "SB865436", "vj", "344", "香里", "动物园", "2:24", "18:45", "2:35", "4:45",
                    "营运类型4.4"};
            host.rows.add(firstRow);
            host.rows.add(secondRow);


            intent.putExtra("listroad", (Serializable) host.rows);
            intent.putExtra("road", host.placeholder);
        } else if (host.placeholder.equals("27路")) {
            // A 27路 tap matches on comparison 28: nine single-digit labels, then six groups of
            // three (21/31/41 through 26/36/46), which is 18 more, before this one.
            host.rows = new ArrayList<String[]>();

            String[] firstRow = new String[]{"3", "SB356479", "rty", "163", "香里", "动物园", "3:20", "17:50", "3:30", "4:50",
                    "营运类型4"};
            String[] secondRow = new String[]{"6", "SB865436", "wert", "344", "香里", "动物园", "2:24", "18:45", "2:35", "4:45",
                    "营运类型4.4"};
            host.rows.add(firstRow);
            host.rows.add(secondRow);

            intent.putExtra("listroad", (Serializable) host.rows);
            intent.putExtra("road", host.placeholder);
        } else if (host.placeholder.equals("37路")) {
            host.rows = new ArrayList<String[]>();

            String[] firstRow = new String[]{"3", "SB356479", "fy", "163", "香里", "动物园", "3:20", "17:50", "3:30", "4:50",
                    "营运类型4"};
            String[] secondRow = new String[]{"6", "SB865436", "fgh", "344", "香里", "动物园", "2:24", "18:45", "2:35", "4:45",
                    "营运类型4.4"};
            host.rows.add(firstRow);
            host.rows.add(secondRow);


            intent.putExtra("listroad", (Serializable) host.rows);
            intent.putExtra("road", host.placeholder);
        } else if (host.placeholder.equals("47路")) {
            host.rows = new ArrayList<String[]>();

            String[] firstRow = new String[]{"3", "SB356479", "tyu", "163", "香里", "动物园", "3:20", "17:50", "3:30", "4:50",
                    "营运类型4"};
            String[] secondRow = new String[]{"6", "SB865436", "njk", "344", "香里", "动物园", "2:24", "18:45", "2:35", "4:45",
                    "营运类型4.4"};
            host.rows.add(firstRow);
            host.rows.add(secondRow);


            intent.putExtra("listroad", (Serializable) host.rows);
            intent.putExtra("road", host.placeholder);
        } else if (host.placeholder.equals("28路")) {
            host.rows = new ArrayList<String[]>();

            String[] firstRow = new String[]{"3", "SB356479", "yui", "163", "香里", "动物园", "3:20", "17:50", "3:30", "4:50",
                    "营运类型4"};
            String[] secondRow = new String[]{"6", "SB865436", "rtyr", "344", "香里", "动物园", "2:24", "18:45", "2:35", "4:45",
                    "营运类型4.4"};
            host.rows.add(firstRow);
            host.rows.add(secondRow);


            intent.putExtra("listroad", (Serializable) host.rows);
            intent.putExtra("road", host.placeholder);
        } else if (host.placeholder.equals("38路")) {
            host.rows = new ArrayList<String[]>();

            String[] firstRow = new String[]{"3", "SB356479", "dfg", "163", "香里", "动物园", "3:20", "17:50", "3:30", "4:50",
                    "营运类型4"};
            String[] secondRow = new String[]{"6", "SB865436", "fghfgh", "344", "香里", "动物园", "2:24", "18:45", "2:35", "4:45",
                    "营运类型4.4"};
            host.rows.add(firstRow);
            host.rows.add(secondRow);


            intent.putExtra("listroad", (Serializable) host.rows);
            intent.putExtra("road", host.placeholder);
        } else if (host.placeholder.equals("48路")) {
            host.rows = new ArrayList<String[]>();

            String[] firstRow = new String[]{"3", "SB356479", "yurt", "163", "香里", "动物园", "3:20", "17:50", "3:30", "4:50",
                    "营运类型4"};
            String[] secondRow = new String[]{"6", "SB865436", "cghc", "344", "香里", "动物园", "2:24", "18:45", "2:35", "4:45",
                    "营运类型4.4"};
            host.rows.add(firstRow);
            host.rows.add(secondRow);


            intent.putExtra("listroad", (Serializable) host.rows);
            intent.putExtra("road", host.placeholder);
        } else if (host.placeholder.equals("29路")) {
            host.rows = new ArrayList<String[]>();

            String[] firstRow = new String[]{"3", "SB356479", "erter", "163", "香里", "动物园", "3:20", "17:50", "3:30", "4:50",
                    "营运类型4"};
            String[] secondRow = new String[]{"6", "SB865436", "cvg", "344", "香里", "动物园", "2:24", "18:45", "2:35", "4:45",
                    "营运类型4.4"};
            host.rows.add(firstRow);
            host.rows.add(secondRow);


            intent.putExtra("listroad", (Serializable) host.rows);
            intent.putExtra("road", host.placeholder);
        } else if (host.placeholder.equals("39路")) {
            host.rows = new ArrayList<String[]>();

            String[] firstRow = new String[]{"3", "SB356479", "cvbc", "163", "香里", "动物园", "3:20", "17:50", "3:30", "4:50",
                    "营运类型4"};
            String[] secondRow = new String[]{"6", "SB865436", "ert", "344", "香里", "动物园", "2:24", "18:45", "2:35", "4:45",
                    "营运类型4.4"};
            host.rows.add(firstRow);
            host.rows.add(secondRow);


            intent.putExtra("listroad", (Serializable) host.rows);
            intent.putExtra("road", host.placeholder);
        } else if (host.placeholder.equals("49路")) {
            // 49路 is the last label handled, reached after 36 comparisons. The full set is 1路–9路,
            // 21路–29路, 31路–39路 and 41路–49路, 36 labels in all. Anything else, such as "10路" or
            // "30路", leaves rows and the extras untouched.
            host.rows = new ArrayList<String[]>();

            String[] firstRow = new String[]{"3", "SB356479", "erter", "163", "香里", "动物园", "3:20", "17:50", "3:30", "4:50",
                    "营运类型4"};
            String[] secondRow = new String[]{"6", "SB865436", "wer", "344", "香里", "动物园", "2:24", "18:45", "2:35", "4:45",
                    "营运类型4.4"};
            host.rows.add(firstRow);
            host.rows.add(secondRow);


            intent.putExtra("listroad", (Serializable) host.rows);
            intent.putExtra("road", host.placeholder);
        }
        // Runs after the chain whether or not a branch matched. On no match the Intent carries
        // neither "listroad" nor "road", and host.rows keeps whatever list it had before this tap,
        // since only a matching branch reassigns it. host.placeholder already holds the new label
        // either way.
        host.context.startActivity(intent);
    }
}

/*
 * Turns a tap on a route entry into a launch of WaitingBusDetailActivity. The listener gets a
 * WaitingBusAdapter and a row position when it is built. On click it reads that row's "op_jb"
 * value from adapter.items and stores it in adapter.selected. It then picks a fixed two-row table
 * for that label through a long equals chain, stores the table in adapter.rows, and puts the table
 * and the label into an explicit intent. The adapter's fields are the shared state, and each click
 * overwrites what the last one left there.
 */
package com.zalmevik.qdbusoffice.adapter;

import android.content.Intent;
import android.view.View;

import com.zalmevik.qdbusoffice.activity.WaitingBusDetailActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;

/**
 * 负责路线按钮点击时的事件
 */
class RouteClickListener implements android.view.View.OnClickListener {

    /**
     * Provides the items list and context, and holds the selected and rows fields that this
     * listener writes. This field is package-visible, while position is private.
     */
    final WaitingBusAdapter adapter;
    /**
     * Index into adapter.items, fixed when the listener is created. If the list is later reordered
     * or shortened, a click reads whatever item is now at this index, or throws
     * IndexOutOfBoundsException if the index is past the end.
     */
    private final int position;

    /**
     * The adapter builds one listener per list row, passing itself and that row's position, so
     * onClick never has to inspect the clicked view to know which row it belongs to.
     */
    RouteClickListener(WaitingBusAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    /**
     * Runs on the UI thread for each tap and does no I/O. It only builds small arrays in memory,
     * fills the intent and starts the activity.
     */
    @Override
    public void onClick(View v) {
        // The item is cast to a raw Map and read under the key "op_jb". An item without that key
        // gives null, and toString() then throws NullPointerException; an item that is not a Map
        // throws ClassCastException. The string form is kept so the exact equals checks below can
        // compare it with labels such as "1路".
        adapter.selected = ((Map) adapter.items.get(position)).get("op_jb").toString();
        // Prints the chosen label to standard output, which Android routes to logcat, so a tap can
        // be matched to the branch it takes.
        System.out.println("得到点击事件里的jb是" + adapter.selected);
        // Created before the branches so each branch only adds extras to it; this same instance is
        // started at the end.
        Intent intent = new Intent();
        // Naming the target class makes the intent explicit, so no intent resolution happens, but
        // the detail activity still has to be declared in the manifest for the start to succeed.
        intent.setClass(adapter.context, WaitingBusDetailActivity.class);
        // Matching is exact on the whole label, including the 路 suffix: "1路" matches, but "1" or
        // "1 路" falls through every branch. The labels tested are 1路 to 9路, 21路 to 29路, 31路 to 39路
        // and 41路 to 49路. Any other label, such as "10路", adds no extras, and the activity still
        // starts with a bare intent.
        if (adapter.selected.equals("1路")) {
            // 每条路线使用固定的示例车辆数据
            adapter.rows = new ArrayList<>();
            // Every row in every branch holds eleven strings in the same order, so a reader can
            // take each value by its array index. Adding or dropping a column in one branch would
            // shift that route's values out of line with the others.
            String[] row = {"4", "SB120000", "张三", "100", "重庆南路", "水清沟", "6:00", "17:00", "6:10", "7:30", "营运类型1"};
            // row is added before row1, so the list, and whatever reads it back, sees them in that
            // order.
            String[] row1 = {"2", "SB123456", "李四", "120", "重庆南路", "水清沟", "6:05", "17:05", "6:15", "7:40", "营运类型1.1"};
            adapter.rows.add(row);
            adapter.rows.add(row1);
            // The cast selects the putExtra overload that takes a Serializable. ArrayList and
            // String arrays are both serializable, so the whole table can travel in the intent's
            // extras.
            intent.putExtra("listroad", (Serializable) adapter.rows);
            // The label goes with the table under the key "road". Whatever reads the intent has to
            // use these same two key strings, "listroad" and "road", to get the values back.
            intent.putExtra("road", adapter.selected);

        } else if (adapter.selected.equals("2路")) {
            // A new list is made on each matching click instead of clearing the old one, so a list
            // already placed in an earlier intent is not changed by this click.
            adapter.rows = new ArrayList<>();
            String[] row = {"3", "SB445566", "王五", "110", "小西湖", "中山公园", "5:30", "16:00", "5:40", "6:30", "营运类型2"};
            String[] row1 = {"5", "SB112233", "孙六", "90", "小西湖", "中山公园", "5:40", "16:20", "5:50", "6:40", "营运类型2.2"};
            adapter.rows.add(row);
            adapter.rows.add(row1);
            intent.putExtra("listroad", (Serializable) adapter.rows);
            intent.putExtra("road", adapter.selected);
        } else if (adapter.selected.equals("3路")) {
            adapter.rows = new ArrayList<>();
            String[] row = {"6", "SB336655", "张飞", "123", "沧口体育场", "沧口公园", "5:20", "16:50", "5:30", "6:50", "营运类型3"};
            String[] row1 = {"1", "SB345674", "赵云", "134", "沧口体育场", "沧口公园", "5:24", "16:45", "5:35", "6:45", "营运类型3.3"};
            adapter.rows.add(row);
            adapter.rows.add(row1);
            intent.putExtra("listroad", (Serializable) adapter.rows);
            intent.putExtra("road", adapter.selected);
        } else if (adapter.selected.equals("4路")) {
            adapter.rows = new ArrayList<>();
            // From this branch down to 49路, the two rows match those of 4路 except for the third
            // entry of each row. That entry is the only value that tells these tables apart.
            String[] row = {"3", "SB356479", "丽丽", "163", "香里", "动物园", "3:20", "17:50", "3:30", "4:50", "营运类型4"};
            String[] row1 = {"6", "SB865436", "阿斯达", "344", "香里", "动物园", "2:24", "18:45", "2:35", "4:45", "营运类型4.4"};
            adapter.rows.add(row);
            adapter.rows.add(row1);
            intent.putExtra("listroad", (Serializable) adapter.rows);
            intent.putExtra("road", adapter.selected);
        } else if (adapter.selected.equals("5路")) {
            adapter.rows = new ArrayList<>();
            String[] row = {"3", "SB356479", "地方", "163", "香里", "动物园", "3:20", "17:50", "3:30", "4:50", "营运类型4"};
            String[] row1 = {"6", "SB865436", "说的", "344", "香里", "动物园", "2:24", "18:45", "2:35", "4:45", "营运类型4.4"};
            adapter.rows.add(row);
            adapter.rows.add(row1);
            intent.putExtra("listroad", (Serializable) adapter.rows);
            intent.putExtra("road", adapter.selected);
        } else if (adapter.selected.equals("6路")) {
            adapter.rows = new ArrayList<>();
            String[] row = {"3", "SB356479", "发给", "163", "香里", "动物园", "3:20", "17:50", "3:30", "4:50", "营运类型4"};
            String[] row1 = {"6", "SB865436", "如图", "344", "香里", "动物园", "2:24", "18:45", "2:35", "4:45", "营运类型4.4"};
            adapter.rows.add(row);
            adapter.rows.add(row1);
            intent.putExtra("listroad", (Serializable) adapter.rows);
            intent.putExtra("road", adapter.selected);
        } else if (adapter.selected.equals("7路")) {
            adapter.rows = new ArrayList<>();
            String[] row = {"3", "SB356479", "艺术", "163", "香里", "动物园", "3:20", "17:50", "3:30", "4:50", "营运类型4"};
            String[] row1 = {"6", "SB865436", "电饭锅", "344", "香里", "动物园", "2:24", "18:45", "2:35", "4:45", "营运类型4.4"};
            adapter.rows.add(row);
            adapter.rows.add(row1);
            intent.putExtra("listroad", (Serializable) adapter.rows);
            intent.putExtra("road", adapter.selected);
        } else if (adapter.selected.equals("8路")) {
            adapter.rows = new ArrayList<>();
            String[] row = {"3", "SB356479", "干哈", "163", "香里", "动物园", "3:20", "17:50", "3:30", "4:50", "营运类型4"};
            String[] row1 = {"6", "SB865436", "说的", "344", "香里", "动物园", "2:24", "18:45", "2:35", "4:45", "营运类型4.4"};
            adapter.rows.add(row);
            adapter.rows.add(row1);
            intent.putExtra("listroad", (Serializable) adapter.rows);
            intent.putExtra("road", adapter.selected);
        } else if (adapter.selected.equals("9路")) {
            adapter.rows = new ArrayList<>();
            String[] row = {"3", "SB356479", "发给", "163", "香里", "动物园", "3:20", "17:50", "3:30", "4:50", "营运类型4"};
            String[] row1 = {"6", "SB865436", "请我", "344", "香里", "动物园", "2:24", "18:45", "2:35", "4:45", "营运类型4.4"};
            adapter.rows.add(row);
            adapter.rows.add(row1);
            intent.putExtra("listroad", (Serializable) adapter.rows);
            intent.putExtra("road", adapter.selected);
        } else if (adapter.selected.equals("21路")) {
            adapter.rows = new ArrayList<>();
            String[] row = {"3", "SB356479", "户飞", "163", "香里", "动物园", "3:20", "17:50", "3:30", "4:50", "营运类型4"};
            String[] row1 = {"6", "SB865436", "额外他", "344", "香里", "动物园", "2:24", "18:45", "2:35", "4:45", "营运类型4.4"};
            adapter.rows.add(row);
            adapter.rows.add(row1);
            intent.putExtra("listroad", (Serializable) adapter.rows);
            intent.putExtra("road", adapter.selected);
        }  else if (adapter.selected.equals("31路")) {
            // Branch order does not change the result because the labels are distinct. The chain
            // simply runs equals until one matches, so a label near the end, such as "49路", is
            // compared 36 times before its branch runs.
            adapter.rows = new ArrayList<>();
            String[] row = {"3", "SB356479", "请问", "163", "香里", "动物园", "3:20", "17:50", "3:30", "4:50", "营运类型4"};
            String[] row1 = {"6", "SB865436", "早下车", "344", "香里", "动物园", "2:24", "18:45", "2:35", "4:45", "营运类型4.4"};
            adapter.rows.add(row);
            adapter.rows.add(row1);
            intent.putExtra("listroad", (Serializable) adapter.rows);
            intent.putExtra("road", adapter.selected);
        }else if (adapter.selected.equals("41路")) {
            adapter.rows = new ArrayList<>();
            String[] row = {"3", "SB356479", "v吧", "163", "香里", "动物园", "3:20", "17:50", "3:30", "4:50", "营运类型4"};
            String[] row1 = {"6", "SB865436", "是否", "344", "香里", "动物园", "2:24", "18:45", "2:35", "4:45", "营运类型4.4"};
            adapter.rows.add(row);
            adapter.rows.add(row1);
            intent.putExtra("listroad", (Serializable) adapter.rows);
            intent.putExtra("road", adapter.selected);
        }else if (adapter.selected.equals("22路")) {
            adapter.rows = new ArrayList<>();
            String[] row = {"3", "SB356479", "干哈", "163", "香里", "动物园", "3:20", "17:50", "3:30", "4:50", "营运类型4"};
            String[] row1 = {"6", "SB865436", "说的", "344", "香里", "动物园", "2:24", "18:45", "2:35", "4:45", "营运类型4.4"};
            adapter.rows.add(row);
            adapter.rows.add(row1);
            intent.putExtra("listroad", (Serializable) adapter.rows);
            intent.putExtra("road", adapter.selected);
        }else if (adapter.selected.equals("32路")) {
            adapter.rows = new ArrayList<>();
            // Two labels can carry identical tables; for example, 8路 and 22路 hold the same third
            // entries. The rows alone therefore do not identify the route, and the "road" extra
            // does.
            String[] row = {"3", "SB356479", "sport", "163", "香里", "动物园", "3:20", "17:50", "3:30", "4:50", "营运类型4"};
            String[] row1 = {"6", "SB865436", "孙大哥", "344", "香里", "动物园", "2:24", "18:45", "2:35", "4:45", "营运类型4.4"};
            adapter.rows.add(row);
            adapter.rows.add(row1);
            intent.putExtra("listroad", (Serializable) adapter.rows);
            intent.putExtra("road", adapter.selected);
        }else if (adapter.selected.equals("42路")) {
            adapter.rows = new ArrayList<>();
            String[] row = {"3", "SB356479", "二如图", "163", "香里", "动物园", "3:20", "17:50", "3:30", "4:50", "营运类型4"};
            String[] row1 = {"6", "SB865436", "维护", "344", "香里", "动物园", "2:24", "18:45", "2:35", "4:45", "营运类型4.4"};
            adapter.rows.add(row);
            adapter.rows.add(row1);
            intent.putExtra("listroad", (Serializable) adapter.rows);
            intent.putExtra("road", adapter.selected);
        }else if (adapter.selected.equals("23路")) {
            adapter.rows = new ArrayList<>();
            String[] row = {"3", "SB356479", "统一", "163", "香里", "动物园", "3:20", "17:50", "3:30", "4:50", "营运类型4"};
            String[] row1 = {"6", "SB865436", "修改", "344", "香里", "动物园", "2:24", "18:45", "2:35", "4:45", "营运类型4.4"};
            adapter.rows.add(row);
            adapter.rows.add(row1);
            intent.putExtra("listroad", (Serializable) adapter.rows);
            intent.putExtra("road", adapter.selected);
        }else if (adapter.selected.equals("33路")) {
            adapter.rows = new ArrayList<>();
            String[] row = {"3", "SB356479", "于人", "163", "香里", "动物园", "3:20", "17:50", "3:30", "4:50", "营运类型4"};
            String[] row1 = {"6", "SB865436", "sdg", "344", "香里", "动物园", "2:24", "18:45", "2:35", "4:45", "营运类型4.4"};
            adapter.rows.add(row);
            adapter.rows.add(row1);
            intent.putExtra("listroad", (Serializable) adapter.rows);
            intent.putExtra("road", adapter.selected);
        }else if (adapter.selected.equals("43路")) {
            adapter.rows = new ArrayList<>();
            String[] row = {"3", "SB356479", "fgh", "163", "香里", "动物园", "3:20", "17:50", "3:30", "4:50", "营运类型4"};
            String[] row1 = {"6", "SB865436", "sss", "344", "香里", "动物园", "2:24", "18:45", "2:35", "4:45", "营运类型4.4"};
            adapter.rows.add(row);
            adapter.rows.add(row1);
            intent.putExtra("listroad", (Serializable) adapter.rows);
            intent.putExtra("road", adapter.selected);
        }else if (adapter.selected.equals("24路")) {
            adapter.rows = new ArrayList<>();
            String[] row = {"3", "SB356479", "fgfg", "163", "香里", "动物园", "3:20", "17:50", "3:30", "4:50", "营运类型4"};
            String[] row1 = {"6", "SB865436", "ret", "344", "香里", "动物园", "2:24", "18:45", "2:35", "4:45", "营运类型4.4"};
            adapter.rows.add(row);
            adapter.rows.add(row1);
            intent.putExtra("listroad", (Serializable) adapter.rows);
            intent.putExtra("road", adapter.selected);
        }else if (adapter.selected.equals("34路")) {
            adapter.rows = new ArrayList<>();
            String[] row = {"3", "SB356479", "fhj", "163", "香里", "动物园", "3:20", "17:50", "3:30", "4:50", "营运类型4"};
            String[] row1 = {"6", "SB865436", "sdfg", "344", "香里", "动物园", "2:24", "18:45", "2:35", "4:45", "营运类型4.4"};
            adapter.rows.add(row);
            adapter.rows.add(row1);
            intent.putExtra("listroad", (Serializable) adapter.rows);
            intent.putExtra("road", adapter.selected);
        }else if (adapter.selected.equals("44路")) {
            adapter.rows = new ArrayList<>();
            String[] row = {"3", "SB356479", "ert", "163", "香里", "动物园", "3:20", "17:50", "3:30", "4:50", "营运类型4"};
            String[] row1 = {"6", "SB865436", "qwer", "344", "香里", "动物园", "2:24", "18:45", "2:35", "4:45", "营运类型4.4"};
            adapter.rows.add(row);
            adapter.rows.add(row1);
            intent.putExtra("listroad", (Serializable) adapter.rows);
            intent.putExtra("road", adapter.selected);
        }else if (adapter.selected.equals("25路")) {
            adapter.rows = new ArrayList<>();
            // adapter.rows keeps pointing at this list after the activity starts, so adapter code
            // that reads rows later sees the table of the latest matched click. A click whose
            // label matches no branch updates selected but leaves rows holding the previous table,
            // so the two fields can then refer to different routes.
            String[] row = {"3", "SB356479", "qwer", "163", "香里", "动物园", "3:20", "17:50", "3:30", "4:50", "营运类型4"};
            String[] row1 = {"6", "SB865436", "dfg", "344", "香里", "动物园", "2:24", "18:45", "2:35", "4:45", "营运类型4.4"};
            adapter.rows.add(row);
            adapter.rows.add(row1);
            intent.putExtra("listroad", (Serializable) adapter.rows);
            intent.putExtra("road", adapter.selected);
        }else if (adapter.selected.equals("35路")) {
            adapter.rows = new ArrayList<>();
            String[] row = {"3", "SB356479", "cgh", "163", "香里", "动物园", "3:20", "17:50", "3:30", "4:50", "营运类型4"};
            String[] row1 = {"6", "SB865436", "chth", "344", "香里", "动物园", "2:24", "18:45", "2:35", "4:45", "营运类型4.4"};
            adapter.rows.add(row);
            adapter.rows.add(row1);
            intent.putExtra("listroad", (Serializable) adapter.rows);
            intent.putExtra("road", adapter.selected);
        }else if (adapter.selected.equals("45路")) {
            adapter.rows = new ArrayList<>();
            String[] row = {"3", "SB356479", "ert", "163", "香里", "动物园", "3:20", "17:50", "3:30", "4:50", "营运类型4"};
            String[] row1 = {"6", "SB865436", "wer", "344", "香里", "动物园", "2:24", "18:45", "2:35", "4:45", "营运类型4.4"};
            adapter.rows.add(row);
            adapter.rows.add(row1);
            intent.putExtra("listroad", (Serializable) adapter.rows);
            intent.putExtra("road", adapter.selected);
        }else if (adapter.selected.equals("26路")) {
            adapter.rows = new ArrayList<>();
            String[] row = {"3", "SB356479", "rtgy", "163", "香里", "动物园", "3:20", "17:50", "3:30", "4:50", "营运类型4"};
            String[] row1 = {"6", "SB865436", "hjk", "344", "香里", "动物园", "2:24", "18:45", "2:35", "4:45", "营运类型4.4"};
            adapter.rows.add(row);
            adapter.rows.add(row1);
            intent.putExtra("listroad", (Serializable) adapter.rows);
            intent.putExtra("road", adapter.selected);
        }else if (adapter.selected.equals("36路")) {
            adapter.rows = new ArrayList<>();
            String[] row = {"3", "SB356479", "wre", "163", "香里", "动物园", "3:20", "17:50", "3:30", "4:50", "营运类型4"};
            String[] row1 = {"6", "SB865436", "cfgh", "344", "香里", "动物园", "2:24", "18:45", "2:35", "4:45", "营运类型4.4"};
            adapter.rows.add(row);
            adapter.rows.add(row1);
            intent.putExtra("listroad", (Serializable) adapter.rows);
            intent.putExtra("road", adapter.selected);
        }else if (adapter.selected.equals("46路")) {
            adapter.rows = new ArrayList<>();
            String[] row = {"3", "SB356479", "rty", "163", "香里", "动物园", "3:20", "17:50", "3:30", "4:50", "营运类型4"};
            String[] row1 = {"6", "SB865436", "vj", "344", "香里", "动物园", "2:24", "18:45", "2:35", "4:45", "营运类型4.4"};
            adapter.rows.add(row);
            adapter.rows.add(row1);
            intent.putExtra("listroad", (Serializable) adapter.rows);
            intent.putExtra("road", adapter.selected);
        }else if (adapter.selected.equals("27路")) {
            adapter.rows = new ArrayList<>();
            String[] row = {"3", "SB356479", "rty", "163", "香里", "动物园", "3:20", "17:50", "3:30", "4:50", "营运类型4"};
            String[] row1 = {"6", "SB865436", "wert", "344", "香里", "动物园", "2:24", "18:45", "2:35", "4:45", "营运类型4.4"};
            adapter.rows.add(row);
            adapter.rows.add(row1);
            intent.putExtra("listroad", (Serializable) adapter.rows);
            intent.putExtra("road", adapter.selected);
        }else if (adapter.selected.equals("37路")) {
            adapter.rows = new ArrayList<>();
            String[] row = {"3", "SB356479", "fy", "163", "香里", "动物园", "3:20", "17:50", "3:30", "4:50", "营运类型4"};
            String[] row1 = {"6", "SB865436", "fgh", "344", "香里", "动物园", "2:24", "18:45", "2:35", "4:45", "营运类型4.4"};
            adapter.rows.add(row);
            adapter.rows.add(row1);
            intent.putExtra("listroad", (Serializable) adapter.rows);
            intent.putExtra("road", adapter.selected);
        }else if (adapter.selected.equals("47路")) {
            adapter.rows = new ArrayList<>();
            // Each branch repeats the same three steps: build a new list, add two rows, and put
            // both extras. A route added to the chain needs all three steps, or the activity gets
            // no table for it.
            String[] row = {"3", "SB356479", "tyu", "163", "香里", "动物园", "3:20", "17:50", "3:30", "4:50", "营运类型4"};
            String[] row1 = {"6", "SB865436", "njk", "344", "香里", "动物园", "2:24", "18:45", "2:35", "4:45", "营运类型4.4"};
            adapter.rows.add(row);
            adapter.rows.add(row1);
            intent.putExtra("listroad", (Serializable) adapter.rows);
            intent.putExtra("road", adapter.selected);
        }else if (adapter.selected.equals("28路")) {
            adapter.rows = new ArrayList<>();
            String[] row = {"3", "SB356479", "yui", "163", "香里", "动物园", "3:20", "17:50", "3:30", "4:50", "营运类型4"};
            String[] row1 = {"6", "SB865436", "rtyr", "344", "香里", "动物园", "2:24", "18:45", "2:35", "4:45", "营运类型4.4"};
            adapter.rows.add(row);
            adapter.rows.add(row1);
            intent.putExtra("listroad", (Serializable) adapter.rows);
            intent.putExtra("road", adapter.selected);
        }else if (adapter.selected.equals("38路")) {
            adapter.rows = new ArrayList<>();
            String[] row = {"3", "SB356479", "dfg", "163", "香里", "动物园", "3:20", "17:50", "3:30", "4:50", "营运类型4"};
            String[] row1 = {"6", "SB865436", "fghfgh", "344", "香里", "动物园", "2:24", "18:45", "2:35", "4:45", "营运类型4.4"};
            adapter.rows.add(row);
            adapter.rows.add(row1);
            intent.putExtra("listroad", (Serializable) adapter.rows);
            intent.putExtra("road", adapter.selected);
        }else if (adapter.selected.equals("48路")) {
            adapter.rows = new ArrayList<>();
            String[] row = {"3", "SB356479", "yurt", "163", "香里", "动物园", "3:20", "17:50", "3:30", "4:50", "营运类型4"};
            String[] row1 = {"6", "SB865436", "cghc", "344", "香里", "动物园", "2:24", "18:45", "2:35", "4:45", "营运类型4.4"};
            adapter.rows.add(row);
            adapter.rows.add(row1);
            intent.putExtra("listroad", (Serializable) adapter.rows);
            intent.putExtra("road", adapter.selected);
        }else if (adapter.selected.equals("29路")) {
            adapter.rows = new ArrayList<>();
            String[] row = {"3", "SB356479", "erter", "163", "香里", "动物园", "3:20", "17:50", "3:30", "4:50", "营运类型4"};
            String[] row1 = {"6", "SB865436", "cvg", "344", "香里", "动物园", "2:24", "18:45", "2:35", "4:45", "营运类型4.4"};
            adapter.rows.add(row);
            adapter.rows.add(row1);
            intent.putExtra("listroad", (Serializable) adapter.rows);
            intent.putExtra("road", adapter.selected);
        }else if (adapter.selected.equals("39路")) {
            adapter.rows = new ArrayList<>();
            String[] row = {"3", "SB356479", "cvbc", "163", "香里", "动物园", "3:20", "17:50", "3:30", "4:50", "营运类型4"};
            String[] row1 = {"6", "SB865436", "ert", "344", "香里", "动物园", "2:24", "18:45", "2:35", "4:45", "营运类型4.4"};
            adapter.rows.add(row);
            adapter.rows.add(row1);
            intent.putExtra("listroad", (Serializable) adapter.rows);
            intent.putExtra("road", adapter.selected);
        }else if (adapter.selected.equals("49路")) {
            adapter.rows = new ArrayList<>();
            String[] row = {"3", "SB356479", "erter", "163", "香里", "动物园", "3:20", "17:50", "3:30", "4:50", "营运类型4"};
            String[] row1 = {"6", "SB865436", "wer", "344", "香里", "动物园", "2:24", "18:45", "2:35", "4:45", "营运类型4.4"};
            adapter.rows.add(row);
            adapter.rows.add(row1);
            intent.putExtra("listroad", (Serializable) adapter.rows);
            // This is the last branch; after it, control falls straight to the start call with no
            // default case.
            intent.putExtra("road", adapter.selected);
        }


        // Started from the adapter's context with no new-task flag added. This relies on that
        // context being able to start an activity directly, such as the hosting Activity.
        adapter.context.startActivity(intent);
    }
}

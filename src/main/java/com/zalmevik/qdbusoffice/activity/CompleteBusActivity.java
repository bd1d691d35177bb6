package com.zalmevik.qdbusoffice.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.ab.activity.AbActivity;
import com.ab.view.pullview.AbPullToRefreshView;
import com.ab.view.titlebar.AbTitleBar;
import com.cyrobex.main.MainActivity;
import com.zalmevik.qdbusoffice.R;
import com.zalmevik.qdbusoffice.adapter.CompleteBusAdapter;
import com.zalmevik.qdbusoffice.model.OperatingModel;
import com.zalmevik.qdbusoffice.sample.OperatingMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//车的列表
public class CompleteBusActivity extends AbActivity {

    /**
     * Shows operating rows passed in the "listom" extra, with the company code from the "gs"
     * extra.
     */
    private AbTitleBar titleBar;
    private AbPullToRefreshView refreshView = null;

    ListView listView;
    List<Map<String, Object>> dataList;
    CompleteBusAdapter adapter;
    private List<Map<String, Object>> cachedData = null;
    private int pageIndex = 1;

    List<String[]> queryArgs;
    String gsCode = "";

    private OperatingMapper operatingDao = new OperatingMapper();
    private List<String[]> selectedItems;

    /**
     * Maps each parsed model to a HashMap under the keys the adapter reads. If parsing throws, the
     * list built so far is returned, possibly empty but never null.
     */
    final List<Map<String, Object>> toMapList(List<String[]> mapList) {

        List<Map<String, Object>> list = new ArrayList<>();

        try {

            List<OperatingModel> models = operatingDao.parseOperatingModels(mapList);

            for (int i = 0; i < models.size(); i++) {

                OperatingModel model = models.get(i);

                Map<String, Object> box = new HashMap<String, Object>();
                box.put("id", model.getId());
                box.put("op_jb", model.getOpjb());
                box.put("op_pc", model.getOppc());
                box.put("op_lc", model.getOplc());
                box.put("op_jh", model.getOpjh());
                box.put("op_wc", model.getOpwc());
                box.put("op_ys", model.getOpys());
                list.add(box);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    private void initView() {
        Intent intent = getIntent();
        // Unchecked cast: the "listom" extra must hold a List<String[]>.
        selectedItems = (List<String[]>) intent.getSerializableExtra("listom");
        gsCode = intent.getStringExtra("gs");
        System.out.println("得到的initView里的gs是:" + gsCode);
        listView = (ListView) findViewById(R.id.op_list_view);
        dataList = new ArrayList<Map<String, Object>>();
        dataList.addAll(toMapList(selectedItems));
        adapter = new CompleteBusAdapter(this, dataList);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new CompanyItemClickListener(this));
    }

    public void ib_left_OnClick(View v) {
        try {
            finish();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void ib_right_OnClick(View v) {
        try {
            // finish only marks this activity to close, so the MainActivity start below still
            // runs.
            finish();
            Intent intent = new Intent();
            intent.setClass(CompleteBusActivity.this, MainActivity.class);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.completebus_select);
        titleBar = getTitleBar();
        // Hidden because the layout supplies its own back and home buttons through the
        // ib_*_OnClick methods.
        titleBar.setVisibility(View.GONE);
        initView();
    }
}

package com.zalmevik.qdbusoffice.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ab.activity.AbActivity;
import com.ab.view.titlebar.AbTitleBar;
import com.cyrobex.main.MainActivity;
import com.zalmevik.qdbusoffice.R;
import com.zalmevik.qdbusoffice.adapter.CompleteBusDetailAdapter;
import com.zalmevik.qdbusoffice.model.OperatingDetalModel;
import com.zalmevik.qdbusoffice.sample.OperatingDetalMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Detail list of buses for one road. Rows come from the "listroad" extra, and the road name from
 * the "road" extra.
 */
public class CompleteBusDetailActivity extends AbActivity {


    private AbTitleBar titleBar;

    private ListView listView;
    private CompleteBusDetailAdapter adapter;
    private List<Map<String, Object>> dataList;

    private List<String[]> roadList;
    private TextView titleText;
    private String roadName = "";

    private OperatingDetalMapper detailDao = new OperatingDetalMapper();

    /**
     * Map keys must match the ones CompleteBusDetailAdapter reads. Any exception stops the loop
     * and keeps the rows converted so far.
     */
    private List<Map<String, Object>> buildDataList() {

        List<Map<String, Object>> list = new ArrayList<>();

        try {

            List<OperatingDetalModel> models = detailDao.parseOperatingDetails(roadList);

            for(int i = 0; i < models.size(); i++) {

                OperatingDetalModel model = models.get(i);
                Map<String, Object> box = new HashMap<String, Object>();
                box.put("id", model.getId());
                box.put("op_banci", model.getOpbc());
                box.put("op_chehao", model.getOpch());
                box.put("op_jiashiyuan", model.getOpjsy());
                box.put("op_licheng", model.getOplicheng());
                box.put("op_qidian", model.getOpqidian());
                box.put("op_zhongdian", model.getOpzhongdian());
                box.put("op_shangtime", model.getOpshangtime());
                box.put("op_xiatime", model.getOpxiatime());
                box.put("op_fatime", model.getOpfatime());
                box.put("op_daotime", model.getOpdaotime());
                box.put("op_yingyun", model.getOpyunying());
                list.add(box);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    private void initView() {
        Intent intent = getIntent();
        // Unchecked cast: the "listroad" extra must hold a List<String[]>.
        roadList = (List<String[]>) intent.getSerializableExtra("listroad");
        roadName=intent.getStringExtra("road");

        titleText=(TextView)findViewById(R.id.tv_title22);
        listView = (ListView) findViewById(R.id.opdetail_list_view);

        // A missing "road" extra gives a null, which is printed as "null" in front of the suffix.
        titleText.setText(roadName+"车详细信息");
        dataList = buildDataList();
        adapter = new CompleteBusDetailAdapter(this, dataList);
        listView.setAdapter(adapter);
    }

    public void ib_left_OnClick(View v) {
        try {
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Closes this screen and opens MainActivity. finish does not stop the rest of this block from
     * running.
     */
    public void ib_right_OnClick(View v) {
        try {
            finish();
            Intent intent=new  Intent();
            intent.setClass(CompleteBusDetailActivity.this,MainActivity.class);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.completebusdetial);
        System.out.println("我接收到了");

        // 获取TitleBar并隐藏
        titleBar = getTitleBar();
        titleBar.setVisibility(View.GONE);
        initView();

    }


}

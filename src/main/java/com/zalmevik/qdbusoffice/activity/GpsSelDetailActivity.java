/*
 * Shows live bus positions for one route, split into up and down directions. bindViews reads the
 * "busname" extra and wires the up, down and refresh buttons to listeners that receive this
 * activity. The screen opens on the up tab: if firstSegment is still null, queryRouteNames first
 * fetches the route's sub-route names; otherwise the buses on the up segment are requested. The up
 * and down position queries send a GET keyed by the SegmentID of firstSegment or secondSegment.
 * Their listeners receive this activity and so share positionList and its other package-visible
 * fields.
 */
package com.zalmevik.qdbusoffice.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.ab.activity.AbActivity;
import com.ab.http.AbHttpUtil;
import com.zalmevik.qdbusoffice.R;
import com.zalmevik.qdbusoffice.adapter.BusPositionAdapter;
import com.zalmevik.qdbusoffice.model.BusPosionModel;
import com.zalmevik.qdbusoffice.model.GpsSelModel;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GpsSelDetailActivity extends AbActivity{
	List<GpsSelModel> segments;
	private String busName = "";
	ProgressDialog progressDialog;
	ListView listView = null;
	private String pendingText = "";
	/**
	 * Segment for the up direction; while it is null, showing the up tab asks for the route names
	 * instead of bus positions.
	 */
	GpsSelModel firstSegment = null;
	/**
	 * Segment for the down direction; queryDownRoute sends nothing while it is null.
	 */
	GpsSelModel secondSegment = null;
	Map<String,String> subrouteIds = new HashMap<String,String>();
	int direction = 0;
	RadioGroup radioGroup;
	LinearLayout resultLayout;
	LinearLayout stationLayout;
    String selectedName = "";
	BusPositionAdapter positionAdapter = null;
	Button zoneButton;
	List<BusPosionModel> positionList = new ArrayList<BusPosionModel>();
    private TextView busNameView;
    LinearLayout sublineLayout;
    private Button refreshButton,upButton,downButton;
	private void bindViews(){
		busName = this.getIntent().getStringExtra("busname");
        busNameView = (TextView) findViewById(R.id.busname);     
		radioGroup = (RadioGroup) findViewById(R.id.radioGroup);
		refreshButton = (Button) findViewById(R.id.bt_shuaxin);
		zoneButton = (Button) findViewById(R.id.zz_button);
		resultLayout = (LinearLayout) findViewById(R.id.ll1);
		stationLayout = (LinearLayout) findViewById(R.id.ll2);
		sublineLayout = (LinearLayout) findViewById(R.id.zzzx);
		listView = (ListView) findViewById(R.id.zx_list_view);
		upButton = (Button) findViewById(R.id.bt_shang);
		downButton = (Button) findViewById(R.id.bt_xia);
        busNameView.setText(busName);
        upButton.setOnClickListener(new UpLineClickListener(this));
        downButton.setOnClickListener(new DownLineClickListener(this));
		refreshButton.setOnClickListener(new RouteQueryClickListener(this));
	}
	
	    // 上行线路
	    final void showUpTab() {
	    	// Highlights the up button and dims the down one. Removing the list adapter clears the
	    	// rows of the other direction before new data arrives.
	    	upButton.setBackgroundResource(R.drawable.tab_selected_holo);
	    	downButton.setBackgroundResource(R.drawable.tab_unselected_holo);
			listView.setAdapter(null);
	    	// The call from onCreate takes this branch, since firstSegment starts null and nothing
	    	// sets it before that call.
	    	if (firstSegment == null) {
	    		queryRouteNames();
			}
	    	else{
	    		queryUpRoute();
	    	}
	        
	    }

	    // 下行线路
	    final void showDownTab() {
	    	// Mirrors showUpTab for the down direction, but with no fallback to the name query, so
	    	// nothing loads until secondSegment is set.
	    	upButton.setBackgroundResource(R.drawable.tab_unselected_holo);
	    	downButton.setBackgroundResource(R.drawable.tab_selected_holo);
			listView.setAdapter(null);
	    	queryDownRoute();
	    }

	    
	    public void queryRouteNames(){
	        // The route name is the "busname" extra, URL-encoded.
	        String nameUrl = "http://203.0.113.10:1001/OfficeServiceQ/Query_SubRouteNames/?RouteName=" + encodeParam(busName);
	        AbHttpUtil http = AbHttpUtil.getInstance(this);
	        http.get(nameUrl, new RouteLinesResponseListener(this));
	    }
	    
	    /**
	     * positionList is cleared before each request so results from the other direction are not
	     * mixed in. The up and down directions use the same endpoint keyed by SegmentID and differ
	     * only in the listener.
	     */
	    public void queryUpRoute(){
	        
	    	if (firstSegment != null) {
	    		positionList.clear();
	            String routeUrl = "http://203.0.113.10:1001/OfficeServiceQ/Query_GetRouteBus/?SegmentID=" + encodeParam(firstSegment.getSegmentID());
	            AbHttpUtil.getInstance(this).get(routeUrl, new BusPositionListener2(this));
			}
	    }
	    
	    public void queryDownRoute(){
	    	if (secondSegment != null) {
	    		positionList.clear();
	            String routeUrl = "http://203.0.113.10:1001/OfficeServiceQ/Query_GetRouteBus/?SegmentID=" + encodeParam(secondSegment.getSegmentID());
	            AbHttpUtil.getInstance(this).get(routeUrl, new BusPositionRefreshListener(this));
			}
	        
	    }

	    private static String encodeParam(Object value) {
	        try {
	            return URLEncoder.encode(String.valueOf(value), "UTF-8");
	        } catch (UnsupportedEncodingException e) {
	            throw new IllegalStateException(e);
	        }
	    }
	        
	        public void ib_left_OnClick(View view){
				try {
					this.finish();			
				} catch (Exception e) {
					e.printStackTrace();
				}
		    }
	        

	        
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gpsseldetail);
		bindViews();
		// Opens on the up direction right after the views are bound.
		showUpTab();
	}
}

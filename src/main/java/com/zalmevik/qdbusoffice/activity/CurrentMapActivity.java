/*
 * Shows one route on a Baidu map: station markers from RouteStationProvider, bus markers from
 * BusPositionProvider and the device position from LocationClient. The route name from the intent
 * selects both data sets. onCreate draws once and starts location updates. onResume schedules
 * refreshTask, which sends message 0x101 to CurrentMapHandler every REFRESH_INTERVAL until onPause
 * removes it. busByMarker is shared with MarkerClickListener.
 */
package com.zalmevik.qdbusoffice.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.cyrobex.main.MainActivity;
import com.zalmevik.qdbusoffice.R;
import com.zalmevik.qdbusoffice.model.BusPositon;
import com.zalmevik.qdbusoffice.model.BusStatusModel;
import com.zalmevik.qdbusoffice.model.RouteStation;
import com.zalmevik.qdbusoffice.sample.BusPositionProvider;
import com.zalmevik.qdbusoffice.sample.RouteStationProvider;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * 线路监控地图：线路的站点、车辆位置和本机位置，可切换上下行、手动刷新，并定时自动刷新
 */
public class CurrentMapActivity extends Activity {
	/** 自动刷新的间隔（毫秒） */
	static final long REFRESH_INTERVAL = 30 * 1000;

	MapView mapView;
	BaiduMap baiduMap;
	boolean isFirstLocation = true;
	InfoWindow infoWindow;
	boolean autoRefresh = true;
	TextView refreshTimeText;
	/** false：上行，true：下行 */
	boolean downDirection = false;
	View directionButton;

	private String routeName;
	private LocationClient locationClient;
	private CurrentMapHandler handler;
	/**
	 * loadBusPositions clears and refills this map in place, so the object handed to
	 * MarkerClickListener in onCreate is never replaced.
	 */
	private HashMap<Marker, BusPositon> busByMarker = new HashMap<Marker, BusPositon>();
	private RouteStationProvider stationProvider = new RouteStationProvider();
	private BusPositionProvider busProvider = new BusPositionProvider();
	private BitmapDescriptor stationIcon;
	private BitmapDescriptor busIcon;

	/** 每隔REFRESH_INTERVAL向handler发送0x101 */
	private final Runnable refreshTask = new Runnable() {
		@Override
		public void run() {
			// Reposting itself makes the task repeat: the first run comes 30000 ms after onResume,
			// then every 30000 ms while the activity stays resumed.
			handler.sendEmptyMessage(0x101);
			handler.postDelayed(this, REFRESH_INTERVAL);
		}
	};

	/**
	 * 画出线路站点：下行按站点顺序，上行为反向
	 */
	void drawStations() {
		List<RouteStation> routeStations = stationProvider.getRouteStations(routeName);
		for (int i = 0; i < routeStations.size(); i++) {
			// Copying the list lets the reversal below leave the provider's own list untouched.
			// Marker positions are the same either way; only the order in which markers are added
			// changes.
			List<BusStatusModel> stations = new ArrayList<BusStatusModel>(routeStations.get(i).getStationList());
			if (!downDirection) {
				Collections.reverse(stations);
			}
			for (int j = 0; j < stations.size(); j++) {
				BusStatusModel station = stations.get(j);
				baiduMap.addOverlay(new MarkerOptions()
						.position(new LatLng(station.getLatitude(), station.getLongitude()))
						.icon(stationIcon).title(station.getStationName()));
			}
		}
	}

	/**
	 * 画出车辆位置，记下每个车辆标记对应的车辆（MarkerClickListener据此弹出司机和车牌）
	 */
	void loadBusPositions() {
		busByMarker.clear();
		List<BusPositon> buses = busProvider.getBusPositions(routeName);
		for (int i = 0; i < buses.size(); i++) {
			BusPositon bus = buses.get(i);
			// addOverlay with MarkerOptions returns the Marker, which becomes this bus's key in
			// busByMarker; the marker title is the bus card ID.
			Marker marker = (Marker) baiduMap.addOverlay(new MarkerOptions()
					.position(new LatLng(bus.getLatitude(), bus.getLongitude()))
					.icon(busIcon).title(bus.getCardID()));
			busByMarker.put(marker, bus);
		}
	}

	String getCurrentTime() {
		// The pattern gives a zero-padded date and 24-hour time, shown after 刷新时间:.
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
	}

	public void ib_left_OnClick(View v) {
		finish();
	}

	public void ib_right_OnClick(View v) {
		finish();
		Intent intent = new Intent();
		intent.setClass(CurrentMapActivity.this, MainActivity.class);
		startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// SDKInitializer.initialize must run before setContentView, since the layout contains a
		// MapView.
		SDKInitializer.initialize(getApplicationContext());
		setContentView(R.layout.current_map_layout);
		routeName = getIntent().getStringExtra("routeName");
		((TextView) findViewById(R.id.map_title)).setText(routeName + "路");

		mapView = (MapView) findViewById(R.id.bmapView);
		baiduMap = mapView.getMap();
		baiduMap.setMyLocationEnabled(true);
		baiduMap.setOnMarkerClickListener(new MarkerClickListener(this, busByMarker));
		stationIcon = BitmapDescriptorFactory.fromResource(R.drawable.icon_station);
		busIcon = BitmapDescriptorFactory.fromResource(R.drawable.icon_bus);

		refreshTimeText = (TextView) findViewById(R.id.refresh_time_text);
		directionButton = findViewById(R.id.direction_button);
		directionButton.setOnClickListener(new DirectionToggleListener(this));
		findViewById(R.id.refresh_button).setOnClickListener(new RefreshClickListener(this));
		findViewById(R.id.ib_left).setOnClickListener(new IbLeftClickListener(this));
		findViewById(R.id.ib_right).setOnClickListener(new IbRightClickListener(this));

		drawStations();
		loadBusPositions();
		refreshTimeText.setText("刷新时间:" + getCurrentTime());

		// 定位本机位置
		locationClient = new LocationClient(this);
		locationClient.registerLocationListener(new MyLocationListener(this));
		LocationClientOption option = new LocationClientOption();
		// Turns GPS on, requests bd09ll coordinates to match the Baidu map, and asks for a fix
		// every 5000 ms.
		option.setOpenGps(true);
		option.setCoorType("bd09ll");
		option.setScanSpan(5000);
		locationClient.setLocOption(option);
		locationClient.start();

		// The handler is created last in onCreate, which still comes before onResume, so it exists
		// before refreshTask is first posted.
		handler = new CurrentMapHandler(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		mapView.onResume();
		handler.postDelayed(refreshTask, REFRESH_INTERVAL);
	}

	@Override
	protected void onPause() {
		// Removing the callback stops the repeat chain, and onResume starts a new one, so a pause
		// and resume never leave two chains running.
		handler.removeCallbacks(refreshTask);
		mapView.onPause();
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		// Location updates stop and my-location is disabled before the MapView is destroyed.
		locationClient.stop();
		baiduMap.setMyLocationEnabled(false);
		mapView.onDestroy();
		mapView = null;
		super.onDestroy();
	}
}

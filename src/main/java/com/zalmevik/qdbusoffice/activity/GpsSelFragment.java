/*
 * Builds the route search screen: an autocomplete field whose suggestions come from the
 * application's route list, and a search button. Picking a suggestion and pressing search each go
 * to a listener given this fragment.
 */
package com.zalmevik.qdbusoffice.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;

import com.zalmevik.qdbusoffice.R;
import com.zalmevik.qdbusoffice.adapter.AllRouteAdapter;
import com.zalmevik.qdbusoffice.app.MyApplication;

public class GpsSelFragment extends Fragment{
	private MyApplication app;
	private View rootView = null;
	AutoCompleteTextView busSearch;
	private int pageIndex = 1;
	
	private Button searchButton;

	private AllRouteAdapter suggestAdapter;
	
	private void bindViews(){
		busSearch = (AutoCompleteTextView) rootView.findViewById(R.id.card_text);
		searchButton = (Button) rootView.findViewById(R.id.bt_sssel);
		// The suggestion adapter is built once per inflated view from the route list held at that
		// moment.
		suggestAdapter = new AllRouteAdapter(getActivity(), app.getRoutes());
		busSearch.setAdapter(suggestAdapter);
		busSearch.setOnItemClickListener(new GpsSelItemClickListener(this));
		searchButton.setOnClickListener(new GpsSelSearchClickListener(this));
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		rootView = inflater.inflate(R.layout.gpssel, container, false);
		// app must be set before bindViews, which builds the suggestion adapter from
		// app.getRoutes().
		app = (MyApplication) getActivity().getApplicationContext();
		
		bindViews();
		
		return rootView;
	}
    @Override
    public void onStop() {
        // The search text is cleared each time the fragment stops, so returning to it shows an
        // empty field.
        busSearch.setText("");
    	super.onStop();
    }
	
}

/*
 * Inflates the safemileage layout as this fragment's view and keeps the host activity in a field;
 * no data is loaded and no listeners are bound.
 */
package com.zalmevik.qdbusoffice.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalmevik.qdbusoffice.R;

public class SafeMileageFragment extends Fragment {

	
	
	/** 视图 */
	private View rootView = null;

	/** 上下文 */
	private Activity activity = null;

	/**
	 * 安全里程
	 * */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activity = getActivity();
		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself.
		rootView = inflater.inflate(R.layout.safemileage, container, false);
		

	return rootView;
	}

}

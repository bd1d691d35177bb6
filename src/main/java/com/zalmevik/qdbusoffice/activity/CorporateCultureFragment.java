/*
 * Shows a fixed layout with no data or listeners. attachToRoot is false because the fragment
 * manager adds the returned view to the container itself.
 */
package com.zalmevik.qdbusoffice.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalmevik.qdbusoffice.R;

/**
 * 企业文化：静态页面
 */
public class CorporateCultureFragment extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.corporate_culture_layout, container, false);
	}
}

/*
 * Caches a waiting-bus row's six TextViews and its detail Button.
 */
package com.zalmevik.qdbusoffice.adapter;

import android.widget.Button;
import android.widget.TextView;

class WaitingBusHolder {

	TextView opJb;
	TextView opPc;
	TextView opLc;
	TextView opJh;
	TextView opWc;
	TextView opYs;
	Button opXiangxi;

}

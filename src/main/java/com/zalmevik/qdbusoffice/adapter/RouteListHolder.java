/*
 * Caches a route row's number and name views.
 */
package com.zalmevik.qdbusoffice.adapter;

import android.widget.TextView;

class RouteListHolder {
	TextView number;
	TextView routeName;
}

/*
 * Caches a route row's name and id text views between recycles.
 */
package com.zalmevik.qdbusoffice.adapter;

import android.widget.TextView;

class AllRouteHolder {
	TextView name;
	TextView routeId;
}

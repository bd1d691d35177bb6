/*
 * Bottom popup offering camera, album and cancel for PublishedActivity. The constructor does all
 * the work. It inflates the layout and starts a fade on the whole view and a slide-in on the inner
 * panel. It then sizes the window to fill the parent, shows it at the bottom of parent, and wires
 * three buttons to listeners that reach the activity through the activity field. Constructing an
 * instance therefore shows it at once.
 */
package com.zalmevik.qdbusoffice.activity;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.zalmevik.qdbusoffice.R;

public class PhotoPickPopup extends PopupWindow {

	final PublishedActivity activity;

	public PhotoPickPopup(PublishedActivity activity, Context context, View parent) {
		this.activity = activity;
		View view = View.inflate(context, R.layout.item_popupwindows, null);
		view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.fade_ins));
		LinearLayout ll_popup = (LinearLayout) view.findViewById(R.id.ll_popup);
		ll_popup.startAnimation(AnimationUtils.loadAnimation(context, R.anim.push_bottom_in_2));
		setWidth(LayoutParams.FILL_PARENT);
		setHeight(LayoutParams.FILL_PARENT);
		// A non-null background lets the focusable, outside-touchable popup close on an outside
		// touch on older Android versions.
		setBackgroundDrawable(new BitmapDrawable());
		setFocusable(true);
		setOutsideTouchable(true);
		setContentView(view);
		showAtLocation(parent, Gravity.BOTTOM, 0, 0);
		update();
		Button bt1 = (Button) view.findViewById(R.id.item_popupwindows_camera);
		Button bt2 = (Button) view.findViewById(R.id.item_popupwindows_Photo);
		Button bt3 = (Button) view.findViewById(R.id.item_popupwindows_cancel);
		bt1.setOnClickListener(new PopupCameraListener(this));
		bt2.setOnClickListener(new PopupAlbumListener(this));
		bt3.setOnClickListener(new PopupCancelListener(this));
	}
}

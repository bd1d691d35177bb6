/*
 * Maps each selected path to ImageSaver.directory plus its base name plus ".JPEG", e.g.
 * ".../img1.jpg" becomes directory + "img1.JPEG", then clears ImageSaver.
 */
package com.zalmevik.qdbusoffice.activity;

import android.view.View;
import android.view.View.OnClickListener;

import java.util.ArrayList;
import java.util.List;

class PublishedSubmitListener implements OnClickListener {

	final PublishedActivity activity;

	PublishedSubmitListener(PublishedActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		List<String> TempPicList = new ArrayList<String>();
		for (int i = 0; i < BitmapUtils.paths.size(); i++) {
			String path = BitmapUtils.paths.get(i);
			// Uses the same name cut as PublishedImageLoadTask's save call, which takes the text
			// between the last "/" and the last ".".
			String name = path.substring(path.lastIndexOf("/") + 1, path.lastIndexOf("."));
			TempPicList.add(ImageSaver.directory + name + ".JPEG");
		}
		ImageSaver.clear();
	}
}

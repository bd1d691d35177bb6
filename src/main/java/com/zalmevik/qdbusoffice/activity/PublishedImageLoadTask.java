package com.zalmevik.qdbusoffice.activity;

import android.graphics.Bitmap;
import android.os.Message;

import java.io.IOException;

class PublishedImageLoadTask implements Runnable {

	final PublishedImageAdapter adapter;

	PublishedImageLoadTask(PublishedImageAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void run() {
		// Decodes from loadCount onward until every path has a bitmap; loadCount advances only
		// after a decode and save succeed.
		while (BitmapUtils.loadCount != BitmapUtils.paths.size()) {
			try {
				String path = BitmapUtils.paths.get(BitmapUtils.loadCount);
				System.out.println(path);
				Bitmap bitmap = BitmapUtils.decodeSampledBitmap(path, 690, 960);
				BitmapUtils.bitmaps.add(bitmap);
				// Saved under the file name without directory or extension.
				ImageSaver.save(bitmap, path.substring(path.lastIndexOf("/") + 1, path.lastIndexOf(".")) + "");
				BitmapUtils.loadCount++;
				Message message = new Message();
				message.what = 1;
				adapter.handler.sendMessage(message);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		// A final message refreshes the grid even when nothing was pending.
		Message message = new Message();
		message.what = 1;
		adapter.handler.sendMessage(message);
	}
}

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
		// after a decode and save succeed, and a path that cannot be read is dropped.
		synchronized (BitmapUtils.class) {
		while (BitmapUtils.loadCount != BitmapUtils.paths.size()) {
			try {
				String path = BitmapUtils.paths.get(BitmapUtils.loadCount);
				System.out.println(path);
				final Bitmap bitmap = BitmapUtils.decodeSampledBitmap(path, 690, 960);
				if (bitmap == null) {
					throw new IOException("not an image: " + path);
				}
				// Saved under the file name without directory or extension; saved before it is
				// listed, so a failure leaves bitmaps and paths in step.
				ImageSaver.save(bitmap, path.substring(path.lastIndexOf("/") + 1, path.lastIndexOf(".")) + "");
				// 在UI线程加入列表，网格绘制时不会同时被修改
				adapter.handler.post(new Runnable() {
					@Override
					public void run() {
						BitmapUtils.bitmaps.add(bitmap);
					}
				});
				BitmapUtils.loadCount++;
				Message message = new Message();
				message.what = 1;
				adapter.handler.sendMessage(message);
			} catch (IOException e) {
				e.printStackTrace();
				BitmapUtils.paths.remove(BitmapUtils.loadCount);
			}
		}
		}
		// A final message refreshes the grid even when nothing was pending.
		Message message = new Message();
		message.what = 1;
		adapter.handler.sendMessage(message);
	}
}

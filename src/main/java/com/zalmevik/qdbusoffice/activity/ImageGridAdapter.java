/*
 * Backs the photo grid of the bus status screen with the static lists in BitmapUtils. loadImages
 * decodes each path from BitmapUtils.loadCount onward on a background thread, saves a copy through
 * ImageSaver, adds the bitmap on the UI thread and signals the activity's resultHandler with
 * message 1. getCount and getView read BitmapUtils.bitmaps directly, so the grid shows whatever
 * has been added so far, plus one trailing add cell.
 */
package com.zalmevik.qdbusoffice.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.zalmevik.qdbusoffice.R;

/**
 * 车况反馈的照片网格：已拍的照片（BitmapUtils中的静态列表）加一个添加照片的格子，最多8张
 */
public class ImageGridAdapter extends BaseAdapter {

	final BusStatusActivity activity;
	private LayoutInflater inflater;

	public ImageGridAdapter(BusStatusActivity activity, Context context) {
		this.activity = activity;
		inflater = LayoutInflater.from(context);
	}

	/**
	 * Reloading only decodes paths past loadCount, so photos already shown are not decoded again.
	 */
	public void refresh() {
		loadImages();
	}

	/**
	 * Decodes the paths not decoded yet on a background thread; each decoded photo sends message 1
	 * to the activity's resultHandler, which redraws the grid.
	 */
	public void loadImages() {
		new Thread(new Runnable() {
			@Override
			public void run() {
				// Holding the class lock means two loads started close together cannot decode the
				// same index twice.
				synchronized (BitmapUtils.class) {
					// Success advances loadCount and failure shrinks paths, so either way the loop
					// moves toward loadCount equal to paths.size().
					while (BitmapUtils.loadCount < BitmapUtils.paths.size()) {
						String path = BitmapUtils.paths.get(BitmapUtils.loadCount);
						try {
							// Decodes at a reduced sample size for a 690 by 960 target rather than
							// at full size.
							final Bitmap bitmap = BitmapUtils.decodeSampledBitmap(path, 690, 960);
							// 先保存再加入列表：保存失败（如不是图片）时bitmaps与paths仍一一对应
							ImageSaver.save(bitmap, path.substring(path.lastIndexOf("/") + 1, path.lastIndexOf(".")));
							// 在UI线程加入列表，网格绘制时不会同时被修改
							activity.runOnUiThread(new Runnable() {
								@Override
								public void run() {
									BitmapUtils.bitmaps.add(bitmap);
								}
							});
							// Counted on the worker thread while the add to bitmaps runs later on
							// the UI thread, so for a moment loadCount can be ahead of
							// bitmaps.size().
							BitmapUtils.loadCount++;
							activity.resultHandler.sendEmptyMessage(1);
						} catch (Exception e) {
							// 无法读取的照片不显示
							e.printStackTrace();
							// loadCount is not advanced, so the next path slides into this index
							// and is tried next.
							BitmapUtils.paths.remove(BitmapUtils.loadCount);
						}
					}
				}
				// Sent after the loop as well, so the grid redraws even when no new path was
				// decoded.
				activity.resultHandler.sendEmptyMessage(1);
			}
		}).start();
	}

	public int getCount() {
		// One extra cell for the add button.
		return BitmapUtils.bitmaps.size() + 1;
	}

	/**
	 * There are no item objects; cells read BitmapUtils.bitmaps by position.
	 */
	public Object getItem(int position) {
		return null;
	}

	public long getItemId(int position) {
		return 0;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView image;
		// The ImageView is kept as the tag so a recycled cell skips findViewById.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_published_grida, parent, false);
			image = (ImageView) convertView.findViewById(R.id.item_grida_image);
			convertView.setTag(image);
		} else {
			image = (ImageView) convertView.getTag();
		}
		if (position == BitmapUtils.bitmaps.size()) {
			// The trailing cell shows the add icon; with eight photos it is hidden.
			image.setImageBitmap(BitmapFactory.decodeResource(activity.getResources(), R.drawable.icon_addpic_unfocused));
			// Position equals the photo count here, so 8 means eight photos; the add cell is
			// hidden but still counted in getCount.
			image.setVisibility(position == 8 ? View.GONE : View.VISIBLE);
		} else {
			image.setImageBitmap(BitmapUtils.bitmaps.get(position));
			image.setVisibility(View.VISIBLE);
		}
		return convertView;
	}
}

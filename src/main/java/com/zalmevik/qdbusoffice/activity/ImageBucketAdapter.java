/*
 * Supplies the rows of an image-folder list. Each row shows the bucket's count and name, keeps the
 * check mark hidden, and requests the first image's thumbnail from this adapter's BitmapCache.
 * ImageBucketLoadCallback applies a loaded bitmap only when the ImageView's tag still names the
 * same source path.
 */
package com.zalmevik.qdbusoffice.activity;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalmevik.qdbusoffice.R;

import java.util.List;

public class ImageBucketAdapter extends BaseAdapter {
	final String tag = getClass().getSimpleName();
	Activity activity;
	List<ImageBucket> buckets;
	BitmapCache bitmapCache;
	/**
	 * Shared by all rows; it compares the returned source path with the view's tag before drawing.
	 */
	ThumbCallback loadCallback = new ImageBucketLoadCallback(this);

	public ImageBucketAdapter(Activity activity, List<ImageBucket> buckets) {
		this.activity = activity;
		this.buckets = buckets;
		bitmapCache = new BitmapCache();
	}

	@Override
	public int getCount() {
		// A null bucket list yields zero rows instead of failing.
		return buckets != null ? buckets.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageBucketViewHolder holder = null;
		// Inflates and caches views only for a new row; a recycled row reuses the holder stored in
		// its tag.
		if (convertView == null) {
			holder = new ImageBucketViewHolder(this);
			convertView = View.inflate(activity, R.layout.item_image_bucket,
					null);
			holder.thumbnail = (ImageView) convertView
					.findViewById(R.id.image);
			holder.checkMark = (ImageView) convertView
					.findViewById(R.id.isselected);
			holder.nameView = (TextView) convertView.findViewById(R.id.name);
			holder.countView = (TextView) convertView.findViewById(R.id.count);
			convertView.setTag(holder);
		} else {
			holder = (ImageBucketViewHolder) convertView.getTag();
		}

		ImageBucket bucket = buckets.get(position);
		// The count field is shown as stored, not recomputed from images.
		holder.countView.setText("" + bucket.count);
		holder.nameView.setText(bucket.name);
		holder.checkMark.setVisibility(View.GONE);
		// A null or empty image list clears the thumbnail, so a recycled row does not keep an
		// earlier bucket's picture.
		if (null == bucket.images || bucket.images.size() <= 0) {
			holder.thumbnail.setImageBitmap(null);
			Log.e(tag, "no images in bucket " + bucket.name);
			return convertView;
		}
		String thumbPath = bucket.images.get(0).thumbnailPath;
		String sourcePath = bucket.images.get(0).imagePath;

		// 利用BitmapCache加载缩略图
		holder.thumbnail.setTag(sourcePath);
		// The tag set just above is what the callback compares with; if the row is rebound first,
		// its tag changes and the older bitmap is dropped.
		bitmapCache.loadImage(holder.thumbnail, thumbPath, sourcePath,
				loadCallback);
		return convertView;
	}

}

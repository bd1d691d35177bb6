/*
 * Reads the phone's images into albums grouped by bucket, with thumbnail paths, and caches the
 * result in one shared instance. init must be called with a Context before the first
 * getBucketList, since buildBuckets queries through the stored resolver. A build runs two passes:
 * first a map from image id to thumbnail path, then each image row is placed into its bucket by
 * bucket id. The cache is reused until a caller asks for a refresh.
 */
package com.zalmevik.qdbusoffice.activity;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 读取手机相册：按文件夹（bucket）分组的图片，附带各图片的缩略图路径
 */
public class ImageBucketManager {
	private static ImageBucketManager instance;

	private ContentResolver resolver;
	private final Map<String, String> thumbnails = new HashMap<String, String>();
	private final Map<String, ImageBucket> buckets = new LinkedHashMap<String, ImageBucket>();
	private boolean built = false;

	private ImageBucketManager() {
	}

	/**
	 * Created lazily on the first call and then shared by all callers.
	 */
	public static ImageBucketManager getInstance() {
		if (instance == null) {
			instance = new ImageBucketManager();
		}
		return instance;
	}

	public void init(Context context) {
		resolver = context.getContentResolver();
	}

	/** 相册列表；refresh为true时重新读取 */
	public List<ImageBucket> getBucketList(boolean refresh) {
		if (refresh || !built) {
			buildBuckets();
		}
		// The returned list is new, but the ImageBucket objects in it are the cached ones.
		return new ArrayList<ImageBucket>(buckets.values());
	}

	private void buildBuckets() {
		// Both maps are emptied so a refresh rebuilds rather than adds duplicate images.
		thumbnails.clear();
		buckets.clear();
		Cursor thumbs = resolver.query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI,
				new String[] { MediaStore.Images.Thumbnails.IMAGE_ID, MediaStore.Images.Thumbnails.DATA },
				null, null, null);
		if (thumbs != null) {
			while (thumbs.moveToNext()) {
				// Keyed by image id; if two thumbnail rows share an id, the later row's path wins.
				thumbnails.put(thumbs.getString(0), thumbs.getString(1));
			}
			thumbs.close();
		}
		Cursor images = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
				new String[] { MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA,
						MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME },
				null, null, null);
		if (images != null) {
			while (images.moveToNext()) {
				String id = images.getString(0);
				String bucketId = images.getString(2);
				// LinkedHashMap keeps buckets in the order their first image row appears; e.g.
				// rows in buckets A, B, A give two buckets, A holding two images.
				ImageBucket bucket = buckets.get(bucketId);
				if (bucket == null) {
					bucket = new ImageBucket();
					bucket.name = images.getString(3);
					bucket.images = new ArrayList<ImageItem>();
					buckets.put(bucketId, bucket);
				}
				ImageItem item = new ImageItem();
				item.imagePath = images.getString(1);
				// Null when the image has no thumbnail row.
				item.thumbnailPath = thumbnails.get(id);
				bucket.images.add(item);
				bucket.count++;
			}
			images.close();
		}
		// Set even when both cursors are null, so an empty result stays cached until refresh is
		// true.
		built = true;
	}
}

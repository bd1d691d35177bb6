/*
 * Shows one album's images in a grid. The ImageItem list arrives as the serializable "imagelist"
 * extra and goes, with an ImageGridHandler, to ImageGridAdapter2. Selection, item clicks, back and
 * done are each handled by a listener class given this activity, which can reach the
 * package-private fields; saveBitmap is a helper for writing a bitmap to storage.
 */
package com.zalmevik.qdbusoffice.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import com.zalmevik.qdbusoffice.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.UUID;

/**
 * 一个相册里的图片：点选（最多8张），"完成"后把选中的图片压缩保存，加入已选图片
 */
public class ImageGridActivity extends Activity {
	List<ImageItem> dataList;
	GridView gridView;
	ImageGridAdapter2 gridAdapter;
	Button confirmButton;
	Handler handler;

	/**
	 * Writes a JPEG at quality 75 to the external storage root under a UUID name, and returns its
	 * path, or null if writing fails.
	 */
	public String saveBitmap(Bitmap bitmap) {
		// A random UUID with its dashes removed gives 32 hex characters, then ".jpg".
		String imageName = UUID.randomUUID().toString().replace("-", "") + ".jpg";
		String path = Environment.getExternalStorageDirectory() + File.separator + imageName;
		FileOutputStream out = null;
		try {
			out = new FileOutputStream(path);
			bitmap.compress(Bitmap.CompressFormat.JPEG, 75, out);
			out.flush();
			out.close();
		} catch (Exception e) {
			e.printStackTrace();
			// out is null only when the stream could not be opened, so no file needs deleting
			// then; otherwise the partly written file is closed and removed.
			if (out != null) {
				try {
					out.close();
				} catch (IOException ignored) {
				}
				new File(path).delete();
			}
			return null;
		}
		return path;
	}

	@SuppressWarnings("unchecked")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_image_grid);
		// Unchecked cast; dataList is null when the extra is absent.
		dataList = (List<ImageItem>) getIntent().getSerializableExtra("imagelist");
		handler = new ImageGridHandler(this);

		gridView = (GridView) findViewById(R.id.image_grid_view);
		// A transparent selector suppresses the default pressed highlight on grid cells.
		gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
		gridAdapter = new ImageGridAdapter2(this, dataList, handler);
		gridView.setAdapter(gridAdapter);
		gridAdapter.setSelectionListener(new ImageGridSelectionListener(this));
		gridView.setOnItemClickListener(new ImageBucketClickListener(this));

		((TextView) findViewById(R.id.image_grid_back)).setOnClickListener(new ImageGridBackClickListener(this));
		confirmButton = (Button) findViewById(R.id.image_grid_done);
		confirmButton.setOnClickListener(new ImageGridDoneClickListener(this));
	}
}

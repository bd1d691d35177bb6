/*
 * Manages the folder of compressed copies: save writes one JPEG at quality 90, persist deletes one
 * copy by file name and clear deletes every file directly inside the folder. directory is computed
 * once when the class loads.
 */
package com.zalmevik.qdbusoffice.activity;

import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 已选图片的压缩副本：保存在directory下，名称为原文件名加".JPEG"
 */
public class ImageSaver {
	public static String directory = Environment.getExternalStorageDirectory() + "/formats/";

	/** 保存压缩后的图片 */
	public static void save(Bitmap bitmap, String name) throws IOException {
		File dir = new File(directory);
		if (!dir.exists()) {
			// The result of mkdirs is not checked; if the folder still does not exist, the stream
			// below throws and the IOException reaches the caller.
			dir.mkdirs();
		}
		FileOutputStream out = new FileOutputStream(new File(dir, name + ".JPEG"));
		try {
			bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
		} finally {
			// Closes the stream even when compress throws.
			out.close();
		}
	}

	/** 删除一张已删除图片的副本 */
	public static void persist(String fileName) {
		// fileName must include the extension save adds, e.g. "a.JPEG".
		File file = new File(directory, fileName);
		if (file.isFile()) {
			file.delete();
		}
	}

	/** 清空全部副本 */
	public static void clear() {
		// listFiles gives null when the folder does not exist; subfolders are left untouched.
		File[] files = new File(directory).listFiles();
		if (files != null) {
			for (File file : files) {
				if (file.isFile()) {
					file.delete();
				}
			}
		}
	}
}

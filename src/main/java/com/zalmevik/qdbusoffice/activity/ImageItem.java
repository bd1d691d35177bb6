/*
 * Serializable so a list of images can travel as an intent extra, as ImageGridActivity reads under
 * "imagelist".
 */
package com.zalmevik.qdbusoffice.activity;

import java.io.Serializable;

/**
 * 相册中的一张图片：原图路径、缩略图路径（可为空）和是否已选
 */
public class ImageItem implements Serializable {
	private static final long serialVersionUID = 1L;

	public String thumbnailPath;
	public String imagePath;
	public boolean isSelected = false;
}

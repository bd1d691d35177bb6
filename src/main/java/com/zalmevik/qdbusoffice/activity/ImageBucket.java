/*
 * Holds one image folder's display name, its shown count and its image items.
 */
package com.zalmevik.qdbusoffice.activity;

import java.util.List;

public class ImageBucket {
    public int count = 0;
    public String name;
    public List<ImageItem> images;
}

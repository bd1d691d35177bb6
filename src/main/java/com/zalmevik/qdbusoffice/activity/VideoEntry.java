/*
 * One playlist entry, holding a title and the path given to setVideoPath.
 */
package com.zalmevik.qdbusoffice.activity;

public class VideoEntry {

	public VideoEntry(final VideoPlayerActivity activity){
		this.activity = activity;
	}
	
	final VideoPlayerActivity activity;
	
	String title;
    String path;
}

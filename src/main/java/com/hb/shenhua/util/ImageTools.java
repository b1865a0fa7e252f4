/*
 * Loads images into views or bitmaps through the shared ImageLoader instance. Local files use
 * localOptions. Other calls pass no options and get the defaults the loader was configured with.
 * The *2Bitmap variants block the calling thread until the image is decoded. No method uses its
 * context argument.
 */
package com.hb.shenhua.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import garteLix.www.lingzhuyun.com.R;

/**
 * 图片加载, through the ImageLoader that MyApplication configures. Web images use its default
 * options (memory and disk cache); local files (isLocal) are not copied into the disk cache and
 * are turned by their EXIF orientation.
 */
public class ImageTools {

	/**
	 * Shared by both local paths. While an image is loading, icon_stub is shown; a null or empty
	 * url shows icon_empty, and a failure shows icon_error.
	 */
	private static DisplayImageOptions localOptions = new DisplayImageOptions.Builder()
			.showImageOnLoading(R.drawable.icon_stub)
			.showImageForEmptyUri(R.drawable.icon_empty)
			.showImageOnFail(R.drawable.icon_error)
			.cacheInMemory(true).cacheOnDisk(false).considerExifParams(true)
			.build();

	/**
	 * 显示图片
	 */
	public static void displayImage(Context context, String url, ImageView imageView, boolean isLocal) {
		if (isLocal) {
			// The loader must already be initialised before the first call.
			ImageLoader.getInstance().displayImage(url, imageView, localOptions);
		} else {
			ImageLoader.getInstance().displayImage(url, imageView);
		}
	}

	/**
	 * 同步加载图片, on the calling thread. Returns null if the image cannot be loaded.
	 */
	public static Bitmap displayImage2Bitmap(Context context, String url, boolean isLocal) {
		if (isLocal) {
			return ImageLoader.getInstance().loadImageSync(url, localOptions);
		}
		return ImageLoader.getInstance().loadImageSync(url);
	}

	/**
	 * 显示任意来源的图片: urlType is the scheme put in front of url ("file://", "drawable://"...),
	 * or "" when url already has its own.
	 */
	public static void displayImageAll(Context context, String url, ImageView imageView, String urlType) {
		ImageLoader.getInstance().displayImage(urlType + url, imageView);
	}

	/**
	 * 同步加载任意来源的图片, see displayImageAll
	 */
	public static Bitmap displayImageAll2Bitmap(Context context, String url, String urlType) {
		// Blocks until decoding ends and returns null when loading fails.
		return ImageLoader.getInstance().loadImageSync(urlType + url);
	}
}

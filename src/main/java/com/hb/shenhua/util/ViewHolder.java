/*
 * Caches a row's inflated view and its child views, so a row is inflated once and findViewById
 * runs once per id per row. get either wraps a new inflation or recovers the holder stored as the
 * recycled view's tag. getView fills mViews lazily, and the setters return the holder so calls can
 * be chained.
 */
package com.hb.shenhua.util;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * 通用ViewHolder, kept as the tag of the item view, caching its child views by id.
 */
public class ViewHolder {
	private final SparseArray<View> mViews = new SparseArray<View>();
	private View mConvertView;

	private ViewHolder(Context context, ViewGroup parent, int layoutId) {
		mConvertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
		// get finds this holder again through the tag when the adapter recycles the view.
		// Replacing the tag elsewhere breaks the cast in get.
		mConvertView.setTag(this);
	}

	/**
	 * The holder of convertView, or a new one with a newly inflated layoutId when convertView is null.
	 */
	public static ViewHolder get(Context context, View convertView, ViewGroup parent, int layoutId) {
		if (convertView == null) {
			return new ViewHolder(context, parent, layoutId);
		}
		// Every recycled convertView is taken to come from this class with the same layoutId; a
		// list mixing layouts would bind to the wrong children.
		return (ViewHolder) convertView.getTag();
	}

	public View getConvertView() {
		return mConvertView;
	}

	public View getView(int viewId) {
		View view = mViews.get(viewId);
		if (view == null) {
			view = mConvertView.findViewById(viewId);
			// A missing id caches null, so the lookup repeats on each call and the setters throw
			// on it.
			mViews.put(viewId, view);
		}
		return view;
	}

	public ViewHolder setImageResource(int viewId, int resId) {
		((ImageView) getView(viewId)).setImageResource(resId);
		return this;
	}

	/**
	 * 加载图片, "file:" URLs as local images.
	 */
	public ViewHolder setImageByUrl(Context context, int viewId, String url) {
		ImageTools.displayImage(context, url, (ImageView) getView(viewId), url.startsWith("file"));
		return this;
	}
}

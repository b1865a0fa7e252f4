/*
 * A LinearLayout that inflates the imageitem layout and holds an image, a delete button and a text
 * label. Each constructor runs init first, which finds the child views, hides the button and
 * forwards its click to an optional OnDeleteBtnonClickListener. The extra constructors then fill
 * the image from a URL through ImageTools or from a Bitmap, and may set the button's background.
 */
package com.hb.shenhua.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hb.shenhua.base.MyApplication;
import com.hb.shenhua.util.ImageTools;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import garteLix.www.lingzhuyun.com.R;

import java.util.ArrayList;
import java.util.List;

/**
 *图片的删除
 */

public class ImageItem extends LinearLayout {

	private ImageView image;
	public Button btn;
	private TextView en_delte_tv;
	private MyApplication appliction;
	private OnDeleteBtnonClickListener mOnDeleteBtnonClickListener;
	List<String> String_list = new ArrayList<String>();
	DisplayImageOptions options;
	Bitmap bitmap;
	String str_bit;

	public ImageItem(Context context) {
		super(context);
		init(context);
	}

	public ImageItem(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	/**
	 * Sets the button background even though the button stays hidden; it appears only if a caller
	 * later changes its visibility through getBtn or btn.
	 */
	public ImageItem(Context context, String URL, boolean isLocal,
			int defaultBackGround) {
		super(context);
		init(context);
		appliction = (MyApplication) context.getApplicationContext();

		btn.setVisibility(View.GONE);
		btn.setBackgroundResource(defaultBackGround);
		ImageTools.displayImage(context, URL, image, isLocal);
	}

	public ImageItem(Context context, String URL, String urlType) {
		super(context);
		init(context);
		appliction = (MyApplication) context.getApplicationContext();

		btn.setVisibility(View.GONE);
		ImageTools.displayImageAll(context, URL, image, urlType);
	}

	/**
	 * Also leaves the button hidden from init; only this constructor fills the text label.
	 */
	public ImageItem(Context context, Bitmap mBitmap, int id, String text) {
		super(context);
		init(context);
		btn.setBackgroundResource(id);
		image.setImageBitmap(mBitmap);
		en_delte_tv.setText(text);
	}

	private void init(Context context) {
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.imageitem, this);
		btn = (Button) findViewById(R.id.en_delte);
		btn.setVisibility(View.GONE);
		image = (ImageView) findViewById(R.id.h_Item_image);
		en_delte_tv = (TextView) findViewById(R.id.en_delte_tv);
		addListener();
	}

	private void addListener() {
		btn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Clicks that arrive before a listener is set do nothing.
				if (mOnDeleteBtnonClickListener != null) {
					mOnDeleteBtnonClickListener.OnDeleteBtnonClickListener(v);
				}
			}
		});
	}

	/**
	 * 删除按钮的监听事件的接口
	 */
	public interface OnDeleteBtnonClickListener {
		void OnDeleteBtnonClickListener(View v);
	}

	/**
	 * Returns this so a new item can be created and given its listener in one expression.
	 */
	public ImageItem setOnDeleteBtnonClickListener(OnDeleteBtnonClickListener mOnDeleteBtnonClickListener) {
		this.mOnDeleteBtnonClickListener = mOnDeleteBtnonClickListener;
		return this;
	}
	
	/**
	 * Exposes the button so callers can show it or change it after construction, since every
	 * constructor leaves it hidden.
	 */
	public Button getBtn() {
		return btn;
	}

}

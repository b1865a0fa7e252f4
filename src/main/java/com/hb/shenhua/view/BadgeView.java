/*
 * TextView preset as a badge: a red rounded background with centred white 10 sp text and a minimum
 * width. One-digit counts show as a small pill, and longer ones widen it.
 */
package com.hb.shenhua.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

/**
 * 红底白字的小圆角数字角标（未读数等），数字用setText设置。
 */
public class BadgeView extends TextView {

	public BadgeView(Context context) {
		super(context);
		init();
	}

	public BadgeView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	private void init() {
		float dp = getResources().getDisplayMetrics().density;
		GradientDrawable bg = new GradientDrawable();
		bg.setColor(Color.RED);
		bg.setCornerRadius(8 * dp);
		// Replaces any background from the layout attributes, since init runs after super has read
		// them.
		setBackgroundDrawable(bg);
		setTextColor(Color.WHITE);
		setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
		setGravity(Gravity.CENTER);
		// The minimum width is 16 dp with 4 dp side padding, and the 8 dp corner radius is half
		// that minimum width.
		setMinWidth((int) (16 * dp));
		setPadding((int) (4 * dp), 0, (int) (4 * dp), 0);
	}
}

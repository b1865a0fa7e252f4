/*
 * Shrinks the text size so the current text fits on one line of the view's width. init records the
 * layout's size as the upper bound and copies the paint. refit measures with that copy, steps down
 * one pixel at a time and applies the result. It runs whenever the text or the width changes.
 */
package com.hb.shenhua.view;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * 金额等文字过长时自动缩小字号，使其在一行内放下；最大为布局里给的字号，最小8sp。
 */
public class AutofitTextView extends TextView {

	private float mMaxTextSize;
	private Paint mPaint;

	public AutofitTextView(Context context) {
		super(context);
		init();
	}

	public AutofitTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	private void init() {
		mMaxTextSize = getTextSize();
		// Measuring on a copy leaves the view's own paint untouched until the final size is
		// applied.
		mPaint = new Paint(getPaint());
		refit(getWidth());
	}

	private void refit(int viewWidth) {
		// 构造函数里的super调用会先回调onTextChanged，那时字段还未初始化
		if (mPaint == null || viewWidth <= 0) {
			return;
		}
		// Compound padding includes side drawables, so the fit width leaves room for icons.
		int width = viewWidth - getCompoundPaddingLeft() - getCompoundPaddingRight();
		String text = getText().toString();
		float minSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 8, getResources().getDisplayMetrics());
		float size = mMaxTextSize;
		mPaint.setTextSize(size);
		// Suppose the maximum is 48 px and the minimum is 8 sp at density 2, which is 16 px. Text
		// 300 px wide at 48 px in a 200 px field steps down to 32 px, where it fits. Text that
		// never fits stops at the minimum.
		while (size > minSize && mPaint.measureText(text) > width) {
			size -= 1;
			mPaint.setTextSize(size);
		}
		// Equal sizes are skipped to avoid a needless layout. setTextSize leaves the text alone,
		// so refit does not trigger itself again.
		if (size != getTextSize()) {
			setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
		}
	}

	@Override
	protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
		super.onTextChanged(text, start, lengthBefore, lengthAfter);
		refit(getWidth());
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// A change of height alone keeps the width, so no refit is needed.
		if (w != oldw) {
			refit(w);
		}
	}
}

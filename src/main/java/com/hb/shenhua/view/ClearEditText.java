/*
 * EditText whose right compound drawable acts as a clear button. init captures that drawable and
 * hides it. The text watcher and onFocusChanged show it only while the field has focus and text.
 * onTouchEvent clears the text when a tap is released over it. setClearIconVisible swaps the right
 * slot between the saved drawable and null, keeping the other three sides.
 */
package com.hb.shenhua.view;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

/**
 * 带清除按钮的输入框：布局里给的右侧图标（drawableRight）只在有焦点且有文字时显示，点它清空文字。
 * 没有右侧图标时就是普通输入框。焦点用onFocusChanged处理，调用方仍可设置自己的OnFocusChangeListener。
 */
public class ClearEditText extends EditText {

	private Drawable mClearDrawable;

	public ClearEditText(Context context) {
		super(context);
		init();
	}

	public ClearEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	private void init() {
		// Index 2 is the right slot in left, top, right, bottom order. It must be read before
		// setClearIconVisible(false) empties that slot.
		mClearDrawable = getCompoundDrawables()[2];
		if (mClearDrawable != null && mClearDrawable.getBounds().isEmpty()) {
			// setCompoundDrawables does not size drawables, so empty bounds are filled with the
			// intrinsic size or the icon would not show.
			mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth(), mClearDrawable.getIntrinsicHeight());
		}
		setClearIconVisible(false);
		addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Text set before the field gains focus keeps the icon hidden; onFocusChanged
				// shows it later.
				setClearIconVisible(hasFocus() && s.length() > 0);
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
	}

	private void setClearIconVisible(boolean visible) {
		if (mClearDrawable == null) {
			return;
		}
		// The other sides are reread each time, so drawables set later on the left, top or bottom
		// are kept.
		Drawable[] ds = getCompoundDrawables();
		setCompoundDrawables(ds[0], ds[1], visible ? mClearDrawable : null, ds[3]);
	}

	@Override
	protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
		super.onFocusChanged(focused, direction, previouslyFocusedRect);
		setClearIconVisible(focused && getText().length() > 0);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// 抬起点落在右侧图标区域内即清空
		if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
				&& event.getX() > getWidth() - getTotalPaddingRight()
				&& event.getX() < getWidth() - getPaddingRight()) {
			// The hit strip runs from the end of the text area to the right padding, which covers
			// the icon. While the icon is hidden, slot 2 is null, so the strip does nothing.
			setText("");
		}
		// The event still reaches EditText, so a tap on the icon also moves focus and the cursor
		// as usual.
		return super.onTouchEvent(event);
	}
}

/*
 * ViewPager that keeps its parent from taking over horizontal drags. On each event it asks the
 * parent not to intercept while the finger is down or moving, and allows interception again on any
 * other action.
 */
package com.hb.shenhua.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 嵌套在侧滑菜单（横向滚动的父控件）里的ViewPager：手指按下后请求父控件不要拦截，
 * 让横向拖动翻页而不是拉出菜单。
 */
public class ChildViewPager extends ViewPager {

	public ChildViewPager(Context context) {
		super(context);
	}

	public ChildViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		if (getParent() != null) {
			int action = ev.getAction();
			// Passing false on UP and CANCEL gives interception back to the parent for the next
			// gesture. The flag is set before super, so it already holds for this event.
			getParent().requestDisallowInterceptTouchEvent(action == MotionEvent.ACTION_DOWN
					|| action == MotionEvent.ACTION_MOVE);
		}
		return super.dispatchTouchEvent(ev);
	}
}

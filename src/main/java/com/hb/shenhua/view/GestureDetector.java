package com.hb.shenhua.view;

import android.view.MotionEvent;

import com.hb.shenhua.MyApi.OnGestureListener;

/**
 *  手势检测接口
 *
 */
public interface GestureDetector {
	/**
	 * 是否正在进行缩放
	 * @return
	 */
	boolean isScaling();
	/**
	 * 设置手势监听
	 */
	void setOnGestureListener(OnGestureListener listener);
	/**
	 * 处理触摸事件
	 * @param event
	 * @return
	 */
	boolean onTouchEvent(MotionEvent event);
}

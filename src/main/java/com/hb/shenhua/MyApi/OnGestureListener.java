/*
 * Callback for drag, fling and scale gestures, reporting offsets, start point and velocities, or a
 * scale factor with its focus point.
 */
package com.hb.shenhua.MyApi;

public abstract interface OnGestureListener
  {
    public abstract void onDrag(float dx, float dy);

    public abstract void onFling(float startX, float startY, float velocityX, float velocityY);

    public abstract void onScale(float scaleFactor, float focusX, float focusY);
  }

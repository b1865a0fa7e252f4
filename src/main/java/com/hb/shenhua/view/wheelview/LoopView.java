/*
 * Draws a vertical wheel of text rows from one pixel offset, mScrollY, where row k sits k row
 * heights down and the selected row is the one nearest the centre. Drags change the offset
 * directly. On release the offset is either flung through the Scroller or settled, and a
 * TimeAnimator calls step each frame to copy the Scroller's position until mMode returns to 0. The
 * listener hears the selected index only after a settle finishes. In loop mode, indices wrap
 * modulo the item count; otherwise the offset is clamped between the first and last rows.
 */
package com.hb.shenhua.view.wheelview;

import android.animation.TimeAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择器：竖直排列的文字，中间一行为选中项（两条分隔线之间，黑色），其余为灰色。
 * 拖动或甩动后（逐帧由TimeAnimator推进Scroller）停在最近的一项，并回调OnItemSelectedListenerwheelview。默认首尾相接循环，
 * setNotLoop()后首尾不循环。
 */
public class LoopView extends View {

	/** 同时显示的行数（奇数，中间为选中项） */
	private static final int VISIBLE_ITEMS = 7;

	private List<String> mItems = new ArrayList<String>();
	private boolean mLoop = true;
	/**
	 * Applied by setItems, which falls back to row 0 when the index is out of range for the new
	 * list.
	 */
	private int mInitPosition;
	private OnItemSelectedListenerwheelview mListener;

	private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	/**
	 * Twice the text size in pixels; set by setTextSize.
	 */
	private int mItemHeight;
	/** 滚动偏移（像素），选中项 = 偏移/行高 四舍五入 */
	private int mScrollY;

	private Scroller mScroller;
	/** 每帧推进mScroller */
	private TimeAnimator mTicker;
	private VelocityTracker mVelocityTracker;
	private float mLastY;
	private int mMinFlingVelocity;
	/** 0 静止，1 惯性滚动，2 对齐到某一项 */
	private int mMode;

	public LoopView(Context context) {
		super(context);
		init(context);
	}

	public LoopView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		mScroller = new Scroller(context);
		mTicker = new TimeAnimator();
		mTicker.setTimeListener(new TimeAnimator.TimeListener() {
			@Override
			public void onTimeUpdate(TimeAnimator animation, long totalTime, long deltaTime) {
				step();
			}
		});
		mMinFlingVelocity = ViewConfiguration.get(context).getScaledMinimumFlingVelocity();
		mPaint.setTextAlign(Paint.Align.CENTER);
		// Also sets mItemHeight; with no items yet, the selection it keeps is row 0.
		setTextSize(16);
	}

	/** 首尾不循环 */
	public void setNotLoop() {
		mLoop = false;
	}

	public void setListener(OnItemSelectedListenerwheelview listener) {
		mListener = listener;
	}

	/** 设置数据，选中项回到初始位置 */
	public void setItems(List<String> items) {
		mItems = items;
		// Stops any fling or settle without calling the listener; the list is kept by reference.
		mScroller.forceFinished(true);
		mTicker.cancel();
		mMode = 0;
		// Uses the current row height, so a later setTextSize rescales this offset and keeps the
		// same row.
		mScrollY = (mInitPosition < items.size() ? mInitPosition : 0) * mItemHeight;
		invalidate();
	}

	public void setInitPosition(int initPosition) {
		mInitPosition = initPosition;
		// No range check here; setItems applies the check later.
		mScrollY = initPosition * mItemHeight;
		invalidate();
	}

	/** 文字大小（sp） */
	public void setTextSize(float size) {
		// Read before the height changes so the same row stays selected: offset 96 at height 32 is
		// row 3, which becomes offset 120 at height 40.
		int selected = getSelectedItem();
		mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics()));
		mItemHeight = (int) (mPaint.getTextSize() * 2);
		mScrollY = selected * mItemHeight;
		requestLayout();
		invalidate();
	}

	private int getSelectedItem() {
		int n = mItems.size();
		if (n == 0 || mItemHeight == 0) {
			return 0;
		}
		// Rounds to the nearest row, then wraps into 0..n-1: offset -40 at height 32 gives -1,
		// which is row 4 of 5.
		int index = Math.round((float) mScrollY / mItemHeight);
		return ((index % n) + n) % n;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
		int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
				? MeasureSpec.getSize(heightMeasureSpec) : mItemHeight * VISIBLE_ITEMS;
		setMeasuredDimension(width, height);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		int n = mItems.size();
		float centerY = getHeight() / 2f;
		mPaint.setColor(0xffd5d5d5);
		canvas.drawLine(0, centerY - mItemHeight / 2f, getWidth(), centerY - mItemHeight / 2f, mPaint);
		canvas.drawLine(0, centerY + mItemHeight / 2f, getWidth(), centerY + mItemHeight / 2f, mPaint);
		if (n == 0) {
			return;
		}
		Paint.FontMetrics fm = mPaint.getFontMetrics();
		// Starts one row above the top visible row and draws VISIBLE_ITEMS+3 rows, so partly
		// visible rows at both edges appear. Offset 96 at height 32 draws k from -1 to 8.
		int first = (int) Math.floor((float) mScrollY / mItemHeight) - VISIBLE_ITEMS / 2 - 1;
		for (int k = first; k <= first + VISIBLE_ITEMS + 2; k++) {
			if (!mLoop && (k < 0 || k >= n)) {
				continue;
			}
			float offset = k * mItemHeight - mScrollY;
			float y = centerY + offset;
			// A row within half a row of the centre is drawn dark; all others are gray.
			mPaint.setColor(Math.abs(offset) < mItemHeight / 2f ? 0xff313131 : 0xffafafaf);
			// Subtracting the ascent-descent midpoint centres the text vertically on y; k is
			// wrapped into the list.
			canvas.drawText(mItems.get(((k % n) + n) % n), getWidth() / 2f, y - (fm.ascent + fm.descent) / 2, mPaint);
		}
	}

	private void clampScroll() {
		if (!mLoop) {
			// With an empty list the upper bound is negative, and max leaves 0.
			mScrollY = Math.max(0, Math.min(mScrollY, (mItems.size() - 1) * mItemHeight));
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (mVelocityTracker == null) {
			mVelocityTracker = VelocityTracker.obtain();
		}
		mVelocityTracker.addMovement(event);
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			mScroller.forceFinished(true);
			mTicker.cancel();
			mMode = 0;
			mLastY = event.getY();
			if (getParent() != null) {
				// Keeps a scrolling parent from taking over the gesture.
				getParent().requestDisallowInterceptTouchEvent(true);
			}
			break;
		case MotionEvent.ACTION_MOVE:
			// Moving the finger up raises the offset, bringing later rows to the centre.
			mScrollY += (int) (mLastY - event.getY());
			mLastY = event.getY();
			clampScroll();
			invalidate();
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			mVelocityTracker.computeCurrentVelocity(1000);
			int velocity = (int) mVelocityTracker.getYVelocity();
			mVelocityTracker.recycle();
			mVelocityTracker = null;
			if (Math.abs(velocity) > mMinFlingVelocity) {
				int min = mLoop ? Integer.MIN_VALUE / 2 : 0;
				int max = mLoop ? Integer.MAX_VALUE / 2 : (mItems.size() - 1) * mItemHeight;
				// The velocity is negated because the offset runs opposite to the finger; max(0,
				// …) keeps the bounds ordered for an empty list.
				mScroller.fling(0, mScrollY, 0, -velocity, 0, 0, min, Math.max(0, max));
				mMode = 1;
				mTicker.start();
			} else {
				settle();
			}
			break;
		}
		// Every event is consumed, so the view keeps the whole gesture.
		return true;
	}

	/** 对齐到最近的一项 */
	private void settle() {
		// Offset 50 at height 32 rounds to row 2, so it scrolls 14 px to 64 over 200 ms.
		int target = Math.round((float) mScrollY / mItemHeight) * mItemHeight;
		mScroller.startScroll(0, mScrollY, 0, target - mScrollY, 200);
		mMode = 2;
		// During a fling the ticker is already running, and starting it again is skipped.
		if (!mTicker.isStarted()) {
			mTicker.start();
		}
	}

	private void step() {
		if (mMode == 0) {
			mTicker.cancel();
			return;
		}
		if (mScroller.computeScrollOffset()) {
			mScrollY = mScroller.getCurrY();
			invalidate();
		} else if (mMode == 1) {
			settle();
		} else {
			mMode = 0;
			mTicker.cancel();
			if (mListener != null && !mItems.isEmpty()) {
				mListener.onItemSelected(getSelectedItem());
			}
		}
	}
}

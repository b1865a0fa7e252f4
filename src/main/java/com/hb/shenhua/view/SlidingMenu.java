/*
 * Horizontal scroller that turns its two panes into a slide-out menu. onMeasure sizes the panes
 * once, and onLayout snaps to the state in isOpen. A touch release or toggle picks a state through
 * openMenu or closeMenu, which animate scrollX and notify the listener. isOpen is the only record
 * of the state. mAnimator is cancelled before any other scroll, so two movements never run
 * together.
 */
package com.hb.shenhua.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

/**
 * 主界面的侧滑菜单。唯一的子控件是横向LinearLayout，里面依次是菜单和内容：菜单宽为屏宽减80dp，
 * 内容宽为屏宽。关闭时滚动到内容（scrollX = 菜单宽），打开时滚动到0。
 * 松手时滚过一半以上就打开，否则关闭，用200ms的动画滚到位；每次打开/关闭都通过OnSetEvent回调true/false。
 */
public class SlidingMenu extends HorizontalScrollView {

	/** 菜单打开（true）或关闭（false）时回调 */
	public interface OnSetEvent {
		void onRefreshEvent(Boolean isOpen);
	}

	private int mMenuWidth;
	/**
	 * Pane widths are set on the first measure only, so a later rotation keeps the first screen
	 * width.
	 */
	private boolean once;
	/**
	 * Starts false, so the first layout shows the content pane.
	 */
	private boolean isOpen;
	private OnSetEvent mOnSetEvent;
	private ObjectAnimator mAnimator;

	public SlidingMenu(Context context) {
		super(context);
		setHorizontalScrollBarEnabled(false);
	}

	public SlidingMenu(Context context, AttributeSet attrs) {
		super(context, attrs);
		setHorizontalScrollBarEnabled(false);
	}

	public void SetEvent(OnSetEvent onSetEvent) {
		mOnSetEvent = onSetEvent;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		if (!once) {
			once = true;
			// On a 1080 px screen at density 3, 80 dp is 240 px, so the menu is 840 px wide and
			// closing scrolls to 840.
			int screenWidth = getResources().getDisplayMetrics().widthPixels;
			mMenuWidth = screenWidth - (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80,
					getResources().getDisplayMetrics());
			ViewGroup wrapper = (ViewGroup) getChildAt(0);
			// The single child must be a ViewGroup with at least two children; otherwise this
			// throws.
			wrapper.getChildAt(0).getLayoutParams().width = mMenuWidth;
			wrapper.getChildAt(1).getLayoutParams().width = screenWidth;
		}
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		// Only a changed frame resets the position; layouts of the same size keep any scroll or
		// animation underway.
		if (changed) {
			// 布局后按当前状态定位，初始为关闭
			if (mAnimator != null) {
				mAnimator.cancel();
			}
			scrollTo(isOpen ? 0 : mMenuWidth, 0);
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// 手指按下时停止正在进行的开关动画
		if (ev.getAction() == MotionEvent.ACTION_DOWN && mAnimator != null) {
			mAnimator.cancel();
		}
		return super.dispatchTouchEvent(ev);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		int action = ev.getAction();
		if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
			// super still runs so HorizontalScrollView ends its drag. fling does nothing, so the
			// snap below decides the final position.
			super.onTouchEvent(ev);
			// With an 840 px menu, a release at scrollX 400 is under 420 and opens the menu, while
			// 420 or more closes it.
			if (getScrollX() < mMenuWidth / 2) {
				openMenu();
			} else {
				closeMenu();
			}
			return true;
		}
		return super.onTouchEvent(ev);
	}

	@Override
	public void fling(int velocityX) {
		// 松手后由onTouchEvent对齐到打开或关闭，不做惯性滚动
	}

	private void animateTo(int x) {
		if (mAnimator != null) {
			mAnimator.cancel();
		}
		// With a single value, the animation starts from the current scrollX, so a release
		// mid-drag continues from where the finger left it.
		mAnimator = ObjectAnimator.ofInt(this, "scrollX", x);
		mAnimator.setDuration(200);
		mAnimator.start();
	}

	private void openMenu() {
		isOpen = true;
		animateTo(0);
		// The listener fires as the animation starts, and on every release even when the state
		// does not change.
		if (mOnSetEvent != null) {
			mOnSetEvent.onRefreshEvent(true);
		}
	}

	public void closeMenu() {
		isOpen = false;
		animateTo(mMenuWidth);
		if (mOnSetEvent != null) {
			mOnSetEvent.onRefreshEvent(false);
		}
	}

	/** 打开/关闭切换 */
	public void toggle() {
		if (isOpen) {
			closeMenu();
		} else {
			openMenu();
		}
	}
}

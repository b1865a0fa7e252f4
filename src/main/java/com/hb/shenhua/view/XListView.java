/*
 * Extends ListView with a pull-down header and a load-more footer, both driven by the view's own
 * touch and scroll callbacks. onTouchEvent follows the finger's raw Y while the header row is at
 * the top and resizes the header by a damped share of each move. On release it either starts a
 * refresh, when the header is taller than its content, or collapses the header, in both cases
 * through resetHeaderHeight's animation. onScroll records the row count that onScrollStateChanged
 * compares against to start loading at the end of the list. The owner calls stopRefresh and
 * stopLoadMore when its work ends, and until then the busy flags block a second start.
 */
package com.hb.shenhua.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 下拉刷新、上拉加载更多的ListView。
 * The header row is always position 0, so adapter positions are shifted by one. Pulling the header
 * down past its full height and letting go starts onRefresh. Load more starts when the list comes to
 * rest at its end after an upward scroll, or when the footer is tapped; both only while enabled.
 */
public class XListView extends ListView implements AbsListView.OnScrollListener {

	/** 刷新、加载更多的回调 */
	public interface IXListViewListener {
		void onRefresh();

		void onLoadMore();
	}

	/** Rows including header and footer, as last reported by onScroll. */
	public int mTotalItemCount;
	/** 是否可以加载更多 */
	public boolean mEnablePullLoad;

	/**
	 * Cleared by setPullRefreshEnable; while false, touches never resize the header or start a
	 * refresh.
	 */
	private boolean mEnablePullRefresh = true;
	/**
	 * mPullRefreshing runs from a release past the threshold to stopRefresh, mPullLoading from
	 * startLoadMore to stopLoadMore, and mLastMoveUp is the direction of the last nonzero move.
	 */
	private boolean mPullRefreshing, mPullLoading, mLastMoveUp;
	/**
	 * -1 means no gesture baseline; the next touch event supplies one.
	 */
	private float mLastY = -1;
	private IXListViewListener mListViewListener;
	/**
	 * Kept so that a new touch or a new reset cancels it, and two animators never write the header
	 * height at once.
	 */
	private ValueAnimator mHeaderAnimator;

	// 头部：外层高度随下拉变化，内容固定高度贴底
	private LinearLayout mHeaderView, mHeaderContent;
	private TextView mHeaderHint;
	private ProgressBar mHeaderProgress;
	/**
	 * Height of the header content; once the outer header is taller than this, releasing starts a
	 * refresh.
	 */
	private int mHeaderViewHeight;

	// 底部
	private LinearLayout mFooterView, mFooterContent;
	private TextView mFooterHint;
	private ProgressBar mFooterProgress;
	private boolean mIsFooterReady;

	public XListView(Context context) {
		super(context);
		init(context);
	}

	public XListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		// The view listens to its own scrolls; a later setOnScrollListener call from outside would
		// replace this and stop end-of-list detection.
		super.setOnScrollListener(this);
		mHeaderViewHeight = dp(60);

		mHeaderContent = new LinearLayout(context);
		mHeaderContent.setGravity(Gravity.CENTER);
		mHeaderProgress = new ProgressBar(context);
		mHeaderContent.addView(mHeaderProgress, new LinearLayout.LayoutParams(dp(24), dp(24)));
		mHeaderHint = new TextView(context);
		mHeaderHint.setPadding(dp(8), 0, 0, 0);
		mHeaderContent.addView(mHeaderHint);
		mHeaderView = new LinearLayout(context);
		// Bottom gravity keeps the fixed-height content at the bottom edge, so a growing header
		// reveals it from the bottom up.
		mHeaderView.setGravity(Gravity.BOTTOM);
		mHeaderView.addView(mHeaderContent, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, mHeaderViewHeight));
		// Must come before setHeaderState on the next line, which reads these layout params
		// through getHeaderHeight; height 0 hides the header.
		mHeaderView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, 0));
		setHeaderState(false);
		// Added as a non-selectable row, so header taps produce no item clicks.
		addHeaderView(mHeaderView, null, false);

		mFooterContent = new LinearLayout(context);
		mFooterContent.setGravity(Gravity.CENTER);
		mFooterContent.setPadding(0, dp(12), 0, dp(12));
		mFooterProgress = new ProgressBar(context);
		mFooterProgress.setVisibility(View.GONE);
		mFooterContent.addView(mFooterProgress, new LinearLayout.LayoutParams(dp(24), dp(24)));
		mFooterHint = new TextView(context);
		mFooterHint.setText("查看更多");
		mFooterContent.addView(mFooterHint);
		mFooterView = new LinearLayout(context);
		mFooterView.addView(mFooterContent, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		// The footer row itself joins the list only in setAdapter; its content stays hidden until
		// setPullLoadEnable(true).
		mFooterContent.setVisibility(View.GONE);
	}

	/**
	 * Converts dp to whole pixels, truncating; at a density of 2.0, dp(60) gives 120.
	 */
	private int dp(float v) {
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		// 底部只添加一次，并且在头部之后
		if (!mIsFooterReady) {
			mIsFooterReady = true;
			// Added before super.setAdapter so that the adapter handed to ListView already
			// includes the footer row.
			addFooterView(mFooterView, null, false);
		}
		super.setAdapter(adapter);
	}

	public void setPullRefreshEnable(boolean enable) {
		mEnablePullRefresh = enable;
		// INVISIBLE keeps the content's space, and disabling does not end a refresh that is
		// already running.
		mHeaderContent.setVisibility(enable ? View.VISIBLE : View.INVISIBLE);
	}

	public void setPullLoadEnable(boolean enable) {
		mEnablePullLoad = enable;
		if (!enable) {
			mFooterContent.setVisibility(View.GONE);
			mFooterView.setOnClickListener(null);
		} else {
			// Enabling clears a load that is in progress and puts the footer back to its idle
			// hint; tapping the footer row then calls startLoadMore.
			mPullLoading = false;
			setFooterState(false);
			mFooterContent.setVisibility(View.VISIBLE);
			mFooterView.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					startLoadMore();
				}
			});
		}
	}

	public void setXListViewListener(IXListViewListener l) {
		mListViewListener = l;
	}

	/** 停止刷新，收起头部 */
	public void stopRefresh() {
		if (mPullRefreshing) {
			mPullRefreshing = false;
			setHeaderState(false);
			// mPullRefreshing is already false here, so the animation collapses the header to 0
			// instead of holding it at full height.
			resetHeaderHeight();
		}
	}

	/** 停止加载更多 */
	public void stopLoadMore() {
		if (mPullLoading) {
			mPullLoading = false;
			setFooterState(false);
		}
	}

	private void setHeaderState(boolean refreshing) {
		mHeaderProgress.setVisibility(refreshing ? View.VISIBLE : View.GONE);
		if (refreshing) {
			mHeaderHint.setText("正在加载...");
		} else {
			// The hint follows the height: with a 120 px content, a header at 130 px shows the
			// release text and one at 120 px shows the pull text.
			mHeaderHint.setText(getHeaderHeight() > mHeaderViewHeight ? "松开刷新数据" : "下拉刷新");
		}
	}

	private void setFooterState(boolean loading) {
		mFooterProgress.setVisibility(loading ? View.VISIBLE : View.GONE);
		mFooterHint.setText(loading ? "正在加载..." : "查看更多");
	}

	private int getHeaderHeight() {
		// Reads the requested height, not the measured one, so it reflects the last
		// setHeaderHeight before any layout pass.
		return mHeaderView.getLayoutParams().height;
	}

	private void setHeaderHeight(int height) {
		AbsListView.LayoutParams lp = (AbsListView.LayoutParams) mHeaderView.getLayoutParams();
		// Clamped at 0 because negative layout heights are the MATCH_PARENT and WRAP_CONTENT
		// markers.
		lp.height = Math.max(0, height);
		mHeaderView.setLayoutParams(lp);
	}

	private void updateHeaderHeight(float delta) {
		// The cast truncates toward zero, so a 1 px finger move (0.55 after damping) changes
		// nothing.
		setHeaderHeight((int) delta + getHeaderHeight());
		if (mEnablePullRefresh && !mPullRefreshing) {
			setHeaderState(false);
		}
		// Keeps the header row pinned at the top of the list while its height changes.
		setSelection(0);
	}

	/** 头部回弹：刷新中停在完整高度，否则收起 */
	private void resetHeaderHeight() {
		if (mHeaderAnimator != null) {
			mHeaderAnimator.cancel();
		}
		int height = getHeaderHeight();
		// The header is left alone when it is already collapsed, or when it is refreshing and no
		// taller than its content. Otherwise it animates, for example 180 to 120 while refreshing,
		// or 180 to 0 when idle.
		if (height == 0 || (mPullRefreshing && height <= mHeaderViewHeight)) {
			return;
		}
		mHeaderAnimator = ValueAnimator.ofInt(height, mPullRefreshing ? mHeaderViewHeight : 0);
		mHeaderAnimator.setDuration(400);
		mHeaderAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				setHeaderHeight((Integer) animation.getAnimatedValue());
			}
		});
		mHeaderAnimator.start();
	}

	private void startLoadMore() {
		// One load at a time, none during a refresh, and none while disabled.
		if (mPullLoading || mPullRefreshing || !mEnablePullLoad) {
			return;
		}
		// The flags are set before the callback, so a stopLoadMore called synchronously inside
		// onLoadMore still takes effect.
		mPullLoading = true;
		setFooterState(true);
		if (mListViewListener != null) {
			mListViewListener.onLoadMore();
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// With no baseline yet, this event becomes the baseline and its move counts as zero.
		if (mLastY == -1) {
			mLastY = ev.getRawY();
		}
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			mLastY = ev.getRawY();
			if (mHeaderAnimator != null) {
				// A new touch stops a running collapse, so the finger takes over from the current
				// height.
				mHeaderAnimator.cancel();
			}
			break;
		case MotionEvent.ACTION_MOVE:
			float deltaY = ev.getRawY() - mLastY;
			mLastY = ev.getRawY();
			// A zero move keeps the previous direction.
			if (deltaY != 0) {
				mLastMoveUp = deltaY < 0;
			}
			// The header resizes only while its row is visible, and either it is already open (so
			// upward moves shrink it) or the finger moves down. A 90 px drag grows it by 50 px.
			if (mEnablePullRefresh && getFirstVisiblePosition() == 0
					&& (getHeaderHeight() > 0 || deltaY > 0)) {
				updateHeaderHeight(deltaY / 1.8f);
			}
			break;
		// Every action other than DOWN and MOVE ends the gesture, including CANCEL and
		// second-finger events, because getAction keeps their pointer bits.
		default:
			mLastY = -1;
			// When the header row has scrolled away, its height stays as it is.
			if (getFirstVisiblePosition() == 0) {
				if (mEnablePullRefresh && !mPullRefreshing && getHeaderHeight() > mHeaderViewHeight) {
					mPullRefreshing = true;
					setHeaderState(true);
					if (mListViewListener != null) {
						mListViewListener.onRefresh();
					}
				}
				// After a refresh starts, this holds the header at full height instead of
				// collapsing it.
				resetHeaderHeight();
			}
			break;
		}
		// The parent always gets the event as well, so ordinary list scrolling keeps working.
		return super.onTouchEvent(ev);
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// 向上滑动停在底部时自动加载更多
		if (scrollState == SCROLL_STATE_IDLE && mLastMoveUp
				&& getLastVisiblePosition() >= mTotalItemCount - 1) {
			startLoadMore();
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		mTotalItemCount = totalItemCount;
	}
}

/*
 * ListView that always measures to the full height of all its rows, for use inside another
 * scrolling container.
 */
package com.hb.shenhua.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 嵌套在ScrollView或列表行里的ListView：测量时给出极大的AT_MOST高度，从而显示全部行、自身不滚动。
 */
public class Scroll_ListView extends ListView {

	public Scroll_ListView(Context context) {
		super(context);
	}

	public Scroll_ListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// A MeasureSpec keeps its mode in the top two bits, so MAX_VALUE >> 2 is the largest size
		// it can carry. Under AT_MOST the ListView adds up every row height, so it never scrolls
		// and builds every row during measuring.
		int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, expandSpec);
	}
}

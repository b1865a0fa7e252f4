/*
 * A TextView subclass that adds no behaviour: both constructors only pass through, so it lays out
 * and draws exactly as a TextView does.
 */
package com.hb.shenhua.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 列表行里的标签文字（合同标题等），只通过setText使用。
 */
public class AlignTextView extends TextView {

	public AlignTextView(Context context) {
		super(context);
	}

	public AlignTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}

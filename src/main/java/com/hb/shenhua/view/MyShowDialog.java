/*
 * Dialog in the given theme whose content view is always my_show_dialog, set once in the
 * constructor and kept for the dialog's life.
 */
package com.hb.shenhua.view;

import android.app.Dialog;
import android.content.Context;

import garteLix.www.lingzhuyun.com.R;

/**
 * 提示框, filled in and driven by MyShowDialogBuild. The content view is set in the constructor,
 * so its views can be found even when show() fails.
 */
public class MyShowDialog extends Dialog {

	public MyShowDialog(Context context, int theme) {
		super(context, theme);
		setContentView(R.layout.my_show_dialog);
	}
}

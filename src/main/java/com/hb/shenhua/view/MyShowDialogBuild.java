/*
 * Wraps a MyShowDialog in a chainable builder. The constructor shows the dialog, finds its title
 * and three buttons, and registers itself as their click listener, and each setter returns this so
 * calls can be chained. onClick routes each click to whichever callbacks were set.
 * setOnLongOkButtonClickListener and setOnMyDialogBuildBtnListener also switch between the two
 * button rows, myshow_dialog_rl_1 and myshow_dialog_rl_2, so the last of them called decides which
 * row is visible. Nothing here dismisses the dialog after a click; callers do that with dismiss().
 */
package com.hb.shenhua.view;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import garteLix.www.lingzhuyun.com.R;

public class MyShowDialogBuild implements View.OnClickListener {

	private Context mContext;
	private TextView my_show_dialog_title;
	private Button cancel_btn;
	private Button ok_btn;
	/** The dialog */
	private MyShowDialog mMyShowDialog;


	/** The m on right click listener. */
	private OnRightClickListener mOnRightClickListener;

	/** The m on left click listener. */
	private OnLeftClickListener mOnLeftClickListener;

	private MyShowDialogBuild.OnMyDialogBtnListener mOnMyDialogBuildBtnListener;
	private MyShowDialogBuild.OnLongOkButtonClickListener mOnLongOkButtonClickListener;
	private Button long_ok_btn;

	/**
	 * show() is called before intit(), so the views are looked up in the dialog as shown. If
	 * showing fails, the exception is only printed and construction still goes on into intit().
	 */
	public MyShowDialogBuild(Context context) {
		mMyShowDialog = new MyShowDialog(context, R.style.MyDialog);
		mContext = context;
		try
		{
			mMyShowDialog.show();
		}
		catch (Exception e)
		{
			//不做处理
			e.printStackTrace();

		}
		intit();
	}

	/**
	 * Caches the views once; addListener then skips any button whose lookup came back null.
	 */
	private void intit() {
		cancel_btn = ((Button) mMyShowDialog.findViewById(R.id.cancel_btn));
		ok_btn = ((Button) mMyShowDialog.findViewById(R.id.ok_btn));
		long_ok_btn=((Button) mMyShowDialog.findViewById(R.id.long_ok_btn));
		my_show_dialog_title = ((TextView) mMyShowDialog.findViewById(R.id.my_show_dialog_title));
		addListener();
	}


	/**
	 * If the title view was not cached at construction, it is looked up again here before the text
	 * is set.
	 */
	public MyShowDialogBuild setTitle(String title) {
		if (my_show_dialog_title != null) {
			my_show_dialog_title.setText(title);
		}else{
			my_show_dialog_title = ((TextView) mMyShowDialog.findViewById(R.id.my_show_dialog_title));
			my_show_dialog_title.setText(title);
		}
		return this;
	}
	/**
	 * Writes to cancel_btn with no null check, so it needs the lookup in intit() to have found
	 * that button.
	 */
	public MyShowDialogBuild setRightBtnText(String RightBtnText) {
		cancel_btn.setText(RightBtnText);
		return this;
	}

	public MyShowDialogBuild setLeftBtnText(String LeftBtnText) {
		ok_btn.setText(LeftBtnText);
		return this;
	}
	public MyShowDialogBuild dismiss() {
		if (mMyShowDialog != null) {
			mMyShowDialog.dismiss();
		}
		return this;
	}
	
	/**
	 * Unlike dismiss(), this does not check mMyShowDialog, which the constructor always assigns.
	 */
	public MyShowDialogBuild show() {
		mMyShowDialog.show();
		return this;
	}

	private void addListener() {
		if (cancel_btn != null) {
			cancel_btn.setOnClickListener(this);
		}
		if (ok_btn != null) {
			ok_btn.setOnClickListener(this);
		}
		if (long_ok_btn != null) {
			long_ok_btn.setOnClickListener(this);
		}
	}

	/**
	 * 设置一个按钮的监听
	 * @param mOnLongOkButtonClickListener
	 * @return
	 */
	public MyShowDialogBuild setOnLongOkButtonClickListener(MyShowDialogBuild.OnLongOkButtonClickListener mOnLongOkButtonClickListener) {
		mMyShowDialog.findViewById(R.id.myshow_dialog_rl_2).setVisibility(View.GONE);
		mMyShowDialog.findViewById(R.id.myshow_dialog_rl_1).setVisibility(View.VISIBLE);
		this.mOnLongOkButtonClickListener = mOnLongOkButtonClickListener;
		return this;
	}

	/**
	 * Shows myshow_dialog_rl_2 and hides myshow_dialog_rl_1, the reverse of
	 * setOnLongOkButtonClickListener; the listener set here receives both cancel_btn and ok_btn
	 * clicks.
	 */
	public MyShowDialogBuild setOnMyDialogBuildBtnListener(MyShowDialogBuild.OnMyDialogBtnListener mOnMyDialogBuildBtnListener) {
		mMyShowDialog.findViewById(R.id.myshow_dialog_rl_2).setVisibility(View.VISIBLE);
		mMyShowDialog.findViewById(R.id.myshow_dialog_rl_1).setVisibility(View.GONE);
		this.mOnMyDialogBuildBtnListener = mOnMyDialogBuildBtnListener;
		return this;
	}

	/**
	 * Sets the on click listener.
	 *
	 * @param listener
	 *            the new on click listener
	 */
	public MyShowDialogBuild setOnClickListener(OnLeftClickListener listener) {
		this.mOnLeftClickListener = listener;
		return this;
	}

	/**
	 * Sets the on click listener.
	 *
	 * @param listener
	 *            the new on click listener
	 */
	public MyShowDialogBuild setOnClickListener(OnRightClickListener listener) {
		this.mOnRightClickListener = listener;
		return this;
	}

	/*
         * (non-Javadoc)
         *
         * @see android.view.View.OnClickListener#onClick(android.view.View)
         */
	@Override
	public void onClick(View v) {
		// cancel_btn calls both left-side callbacks and ok_btn both right-side ones, the
		// single-method listener first; long_ok_btn reaches only its own callback. A callback that
		// is not set is skipped, and any other id does nothing.
		switch (v.getId()) {
		case R.id.cancel_btn:
			if (mOnLeftClickListener != null) {
				mOnLeftClickListener.onLeftClickListener(v);
			}
			if (mOnMyDialogBuildBtnListener != null) {
				mOnMyDialogBuildBtnListener.onLeftClickListener(v);
			}
			break;
		case R.id.long_ok_btn:
			if (mOnLongOkButtonClickListener != null) {
				mOnLongOkButtonClickListener.OnLongOkButtonClickListener(v);
			}
			break;
		case R.id.ok_btn:
			if (mOnRightClickListener != null) {
				mOnRightClickListener.onRightClickListener(v);
			}
			if (mOnMyDialogBuildBtnListener != null) {
				mOnMyDialogBuildBtnListener.onRightClickListener(v);
			}
			break;
		default:
			break;
		}
	}

	public interface OnRightClickListener {

		/**
		 * 右边按钮监听.
		 *
		 * @param button
		 *            the button
		 */
		void onRightClickListener(View button);
	}

	public interface OnMyDialogBtnListener {

		/**
		 * 左边按钮监听.
		 *
		 * @param view
		 *            the button
		 */
		void onLeftClickListener(View view);

		void onRightClickListener(View view);
	}

	public interface OnLongOkButtonClickListener {

		/**
		 * 按钮监听.
		 *
		 * @param button
		 *            the button
		 */
		void OnLongOkButtonClickListener(View button);
	}

	public interface OnLeftClickListener {

		/**
		 * 左边按钮监听.
		 *
		 * @param button
		 *            the button
		 */
		void onLeftClickListener(View button);
	}
}

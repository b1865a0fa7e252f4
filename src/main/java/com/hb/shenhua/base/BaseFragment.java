package com.hb.shenhua.base;

import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import garteLix.www.lingzhuyun.com.R;

/**
 * 带标题栏的Fragment父类. The title bar is looked up in the fragment's own root view; the title
 * buttons report to the subclass's onClick, and nothing here finishes the activity.
 */
public abstract class BaseFragment extends Fragment implements View.OnClickListener {
	public ImageView back_image_left;
	public TextView back_tx_left;
	public ImageView back_image_title;
	public TextView back_tx_title;
	public ImageView back_image_right;
	public TextView back_tx_right;
	public RelativeLayout back_line_btn;
	/** 右边按钮, also the anchor of MessageListActivity's popup */
	public RelativeLayout back_line_btn_right;
	private RelativeLayout back_relat_backround;
	/** MainActivity's tab handler */
	public Handler handler;

	public abstract void initView();

	public abstract void setListener();

	/**
	 * 接受调用
	 */
	public void setHandler(Handler handler) {
		this.handler = handler;
	}

	/**
	 * 标题栏 in root. Pass "" rather than null to hide a text; each call shows or hides every part
	 * again.
	 */
	public void initTitle(View root, int leftimg, String leftTx, int ImageId, String righttText, int rightImageId,
			String rightTxet) {
		back_relat_backround = (RelativeLayout) getView(root, R.id.back_relat_backround);
		back_tx_title = (TextView) getView(root, R.id.back_tx_title);
		back_image_title = (ImageView) getView(root, R.id.back_image_title);
		back_image_left = (ImageView) getView(root, R.id.back_image_left);
		back_tx_left = (TextView) getView(root, R.id.back_tx_left);
		back_image_right = (ImageView) getView(root, R.id.back_image_right);
		back_tx_right = (TextView) getView(root, R.id.back_tx_right);
		back_line_btn_right = (RelativeLayout) getView(root, R.id.back_line_btn_right);
		back_line_btn = (RelativeLayout) getView(root, R.id.back_line_btn);
		back_line_btn_right.setOnClickListener(this);
		back_line_btn.setOnClickListener(this);
		back_image_left.setOnClickListener(this);
		BaseActivity.fillTitle(root, leftimg, leftTx, ImageId, righttText, rightImageId, rightTxet);
	}

	/**
	 * 顶部背景颜色 (call after initTitle)
	 */
	public void setTitleTVBG(int color) {
		back_relat_backround.setBackgroundColor(color);
	}

	/**
	 * 底部栏消息数: shows num in the badge on the host's message tab (message_text_tow_tv2); "0" hides it.
	 */
	public void setmessage_text_tow_tv2(String num) {
		TextView message_text_tow_tv2 = (TextView) getActivity().findViewById(R.id.message_text_tow_tv2);
		if (num.equals("0")) {
			message_text_tow_tv2.setVisibility(View.GONE);
		} else {
			message_text_tow_tv2.setVisibility(View.VISIBLE);
			message_text_tow_tv2.setText(num);
		}
	}

	/** 点击相应动作: nothing here, the subclasses handle the title buttons. **/
	@Override
	public void onClick(View v) {
	}

	/**
	 * findViewById in parent
	 */
	@SuppressWarnings("unchecked")
	public final <E extends View> E getView(View parent, int resId) {
		return (E) parent.findViewById(resId);
	}
}

/*
 * Shows a full-window loading dialog built from the softupdate_dialog layout with a looping frame
 * animation, and closes such dialogs through the static stopDialog. Each showDownloadDialog call
 * records its dialog in the static list and as the latest dialog. stopDialog stops the shared
 * animation, dismisses the listed dialogs and then empties the list.
 */
package com.hb.shenhua.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.hb.shenhua.util.MyLog;

import garteLix.www.lingzhuyun.com.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 等待弹出框
 * 
 */

public class Dialog_log {
	private ImageView image;
	/**
	 * Static so that stopDialog can close dialogs without an instance. dialog is the last one
	 * shown; list holds every dialog shown since the last stopDialog.
	 */
	static Dialog dialog;
	static List<Dialog> list = new ArrayList<Dialog>();
	static AnimationDrawable _animaition;
	public Dialog_log showDownloadDialog(Context mContext) {
		
		// 构造等待对话框
		View v = LayoutInflater.from(mContext).inflate(
				R.layout.softupdate_dialog, null);
		image = (ImageView) v.findViewById(R.id.dialog_image);
		image.setBackgroundResource(R.anim.anim_dialog);
		image.setAlpha(100);
		// _animaition is static, so stopDialog stops only the animation of the most recently shown
		// dialog.
		_animaition = (AnimationDrawable) image.getBackground();
		_animaition.setOneShot(false);
		if (_animaition.isRunning()) {
			_animaition.stop();
		} else {
			_animaition.start();
		}
		dialog = new Dialog(mContext, R.style.dialog);
		list.add(dialog);
		dialog.setContentView(v);
		dialog.setCanceledOnTouchOutside(false);
		// A failure to show is only logged; the window dimming below is still applied.
		try {
			dialog.show();
		} catch (Exception e) {
			MyLog.i(">>>>>>>>>>>" + e);
		}
		Window window = dialog.getWindow();
		// 去掉背景
		WindowManager.LayoutParams lp = window.getAttributes();
		lp.dimAmount = 0.0f; // 去掉灰色区域部分
		window.setAttributes(lp);
		return this;
	}

	public static void stopDialog() {
		try {
			_animaition.stop();
			if (list.size() > 0) {
				for (int i = 0; i < list.size(); i++) {
					list.get(i).dismiss();
				}
			} else {
				if (dialog != null) {
					dialog.dismiss();
				}
			}
		} catch (Exception e) {
			if (dialog != null) {
				dialog.dismiss();
			}
			e.printStackTrace();
		} finally {
			// Clearing in finally means dismissed dialogs are no longer tracked, whichever path
			// ran above.
			list.clear();
		}

	}
}

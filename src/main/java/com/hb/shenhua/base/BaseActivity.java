package com.hb.shenhua.base;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import garteLix.www.lingzhuyun.com.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;
import java.util.regex.Pattern;

/**
 * 带标题栏的普通Activity父类. Subclasses call initView() and setListener() themselves after
 * setContentView.
 */
public abstract class BaseActivity extends FragmentActivity implements View.OnClickListener {
	public ImageView back_image_left;
	public TextView back_tx_left;
	public ImageView back_image_title;
	public TextView back_tx_title;
	public ImageView back_image_right;
	public TextView back_tx_right;
	private RelativeLayout back_line_btn;
	private RelativeLayout back_line_btn_right;
	private RelativeLayout back_relat_backround;
	/** 判断是否界面当前可用 **/
	public boolean isonclik = true;
	public String statsu;
	public String tel;
	public String password;

	public abstract void initView();

	public abstract void setListener();

	/**
	 * 标题栏. Pass "" rather than null to hide a text. Every part is shown or hidden again on each
	 * call, so callers can call it again to change the title.
	 */
	public void initTitle(int leftimg, String leftTx, int ImageId, String righttText, int rightImageId, String rightTxet) {
		back_relat_backround = (RelativeLayout) getView(R.id.back_relat_backround);
		back_tx_title = (TextView) getView(R.id.back_tx_title);
		back_image_title = (ImageView) getView(R.id.back_image_title);
		back_image_left = (ImageView) getView(R.id.back_image_left);
		back_tx_left = (TextView) getView(R.id.back_tx_left);
		back_image_right = (ImageView) getView(R.id.back_image_right);
		back_tx_right = (TextView) getView(R.id.back_tx_right);
		back_line_btn_right = (RelativeLayout) getView(R.id.back_line_btn_right);
		back_line_btn = (RelativeLayout) getView(R.id.back_line_btn);
		back_line_btn_right.setOnClickListener(this);
		back_line_btn.setOnClickListener(this);
		fillTitle(getWindow().getDecorView(), leftimg, leftTx, ImageId, righttText, rightImageId, rightTxet);
	}

	/**
	 * Shows the images and texts of the title bar found in root. The left text button stays visible when it has a
	 * text only, e.g. "取消"; a button is hidden when both its image and text are empty.
	 */
	static void fillTitle(View root, int leftimg, String leftTx, int ImageId, String righttText, int rightImageId, String rightTxet) {
		setPart((ImageView) root.findViewById(R.id.back_image_left), leftimg, (TextView) root.findViewById(R.id.back_tx_left), leftTx,
				root.findViewById(R.id.back_line_btn));
		setPart((ImageView) root.findViewById(R.id.back_image_title), ImageId, (TextView) root.findViewById(R.id.back_tx_title),
				righttText, root.findViewById(R.id.back_tx_title));
		setPart((ImageView) root.findViewById(R.id.back_image_right), rightImageId, (TextView) root.findViewById(R.id.back_tx_right),
				rightTxet, root.findViewById(R.id.back_line_btn_right));
	}

	private static void setPart(ImageView iv, int img, TextView tv, String tx, View btn) {
		if (img != 0) {
			iv.setVisibility(View.VISIBLE);
			iv.setBackgroundResource(img);
		} else {
			iv.setVisibility(View.GONE);
		}
		if (!tx.equals("")) {
			tv.setVisibility(View.VISIBLE);
			tv.setText(tx);
		} else {
			tv.setVisibility(View.GONE);
		}
		btn.setVisibility(img == 0 && tx.equals("") ? View.GONE : View.VISIBLE);
	}

	/**
	 * 顶部背景颜色 (call after initTitle)
	 */
	public void setTitleTVBG(int color) {
		back_relat_backround.setBackgroundColor(color);
	}

	/**
	 * 读取保存的登录信息
	 */
	public void initData() {
		SharedPreferences pre = getSharedPreferences("global", Context.MODE_PRIVATE);
		statsu = pre.getString("statsu", "");
		tel = pre.getString("Username", "");
		password = pre.getString("passWord", "");
	}

	/**
	 * 保存登录信息: "global" is read by initData, "shenhua" Tel/passWord by Main's auto-login.
	 */
	public void saveLoginStutas(String statsu, String user, String pwd) {
		getSharedPreferences("global", Context.MODE_PRIVATE).edit().putString("statsu", statsu)
				.putString("Username", user).putString("passWord", pwd).commit();
		getSharedPreferences("shenhua", Context.MODE_PRIVATE).edit().putString("Tel", user)
				.putString("passWord", pwd).commit();
	}

	/** 点击相应动作; back_line_btn_right is left to the subclasses. **/
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back_line_btn:
			if (isonclik) {
				finish();
			}
			break;
		default:
			break;
		}
	}

	/**
	 * 四位随机验证码 (1000-9999, never 0)
	 */
	public int getRandomNum() {
		return new Random().nextInt(9000) + 1000;
	}

	/**
	 * 手机号验证
	 */
	public boolean isPhoneNum(String phone) {
		return Pattern.matches("^1[3-9]\\d{9}$", phone);
	}

	/**
	 * 图库返回的Uri转为文件路径
	 */
	public String getPath(Context context, Uri uri) {
		if ("file".equalsIgnoreCase(uri.getScheme())) {
			return uri.getPath();
		}
		String path = null;
		Cursor cursor = context.getContentResolver().query(uri, new String[] { MediaStore.Images.Media.DATA }, null,
				null, null);
		if (cursor != null) {
			if (cursor.moveToFirst()) {
				path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
			}
			cursor.close();
		}
		return path;
	}

	/**
	 * 用当前时间给照片命名
	 */
	public String getPhotoFileName() {
		SimpleDateFormat dateFormat = new SimpleDateFormat("'IMG'_yyyyMMdd_HHmmss");
		return dateFormat.format(new Date()) + ".jpg";
	}

	/**
	 * 拍照, 照片存到f
	 */
	public Intent getTakePickIntent(File f) {
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE, null);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(f));
		return intent;
	}

	/**
	 * 获取因与findViewById方法
	 * 
	 * @param resId
	 *            资源文件id
	 * @return 对应的View
	 */
	@SuppressWarnings("unchecked")
	public final <E extends View> E getView(int resId) {
		return (E) findViewById(resId);
	}
}

/*
 * Shows one announcement passed in through intent extras. The add time is shown as plain text, the
 * intro and body are decrypted with DESCoder.decrypt, and the image is loaded from ImageUrl
 * through ImageTools. A missing extra stays an empty string. The extras are read before initView,
 * and the views are filled in setListener, which sets no listeners.
 */
package com.hb.shenhua;

import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.hb.shenhua.base.BaseActivity;
import com.hb.shenhua.base.MyApplication;
import com.hb.shenhua.util.DESCoder;
import com.hb.shenhua.util.ImageTools;

import garteLix.www.lingzhuyun.com.R;

public class AnnouncementIndexActivity extends BaseActivity{
	private TextView announcement_index_tv_1,announcement_index_tv_2,announcement_index_tv_3,announcement_index_tv_4;
	private ImageView announcement_index_iv_1;
	
	private String Content = "";
	private String AddTime = "";
	private String Intro = "";
	private String ImageUrl = "";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.announcement_index_layout);
		MyApplication.getInstance().addActivity(this);
		
		initTitle(R.drawable.esc, "", 0, "最新公告", 0, "");
		setTitleTVBG(getResources().getColor(R.color.white));
		
		if(getIntent().hasExtra("Content")){
			Content = getIntent().getStringExtra("Content");
		}
		if(getIntent().hasExtra("AddTime")){
			AddTime = getIntent().getStringExtra("AddTime");
			Log.i("999AddTime2", AddTime);
		}
		if(getIntent().hasExtra("Intro")){
			Intro = getIntent().getStringExtra("Intro");
		}
		if(getIntent().hasExtra("ImageUrl")){
			ImageUrl = getIntent().getStringExtra("ImageUrl");
		}
		initView();
	}
	
	@Override
	public void initView() {
		announcement_index_tv_1 = (TextView) getView(R.id.announcement_index_tv_1);
		announcement_index_tv_2 = (TextView) getView(R.id.announcement_index_tv_2);
		announcement_index_tv_3 = (TextView) getView(R.id.announcement_index_tv_3);
		announcement_index_tv_4 = (TextView) getView(R.id.announcement_index_tv_4);
		announcement_index_iv_1 = (ImageView) getView(R.id.announcement_index_iv_1);
		
		
		setListener();
	}
	@Override
	public void setListener() {
		// The outer try covers decryption. If decrypting Intro throws, the time stays shown but
		// the image and body are skipped.
		try {
			announcement_index_tv_2.setText(AddTime);
			announcement_index_tv_3.setText(DESCoder.decrypt(Intro));
			// An image failure is caught on its own, so the body is still decrypted and shown.
			try {
				ImageTools.displayImage(AnnouncementIndexActivity.this, ImageUrl, announcement_index_iv_1, false);
			} catch (Exception e) {
				e.printStackTrace();
			}
			announcement_index_tv_4.setText(DESCoder.decrypt(Content));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}

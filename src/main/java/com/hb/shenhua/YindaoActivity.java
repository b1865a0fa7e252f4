package com.hb.shenhua;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.hb.shenhua.adapter.NavigationPageAdapter;
import com.hb.shenhua.base.BaseActivity;
import com.hb.shenhua.base.MyApplication;

import garteLix.www.lingzhuyun.com.R;

import java.util.ArrayList;

/**
 * 引导页: shown on the first run (GuangGaoActivity with "isfirst"). The button on the last page
 * saves "lead" so Main skips the guide from then on, and goes on to login.
 */
public class YindaoActivity extends BaseActivity {

	private ViewPager yindao_vp;
	private Button yindao_btn;
	private ArrayList<View> pageViews;
	private final int[] pics = { R.drawable.main_baobei, R.drawable.main_huikuan, R.drawable.main_fukuanshengq };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.yindao_layout);
		MyApplication.getInstance().addActivity(this);
		initView();
	}

	@Override
	public void initView() {
		yindao_vp = (ViewPager) getView(R.id.yindao_vp);
		yindao_btn = (Button) getView(R.id.yindao_btn);
		pageViews = new ArrayList<View>();
		for (int i = 0; i < pics.length; i++) {
			ImageView iv = new ImageView(this);
			iv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
			iv.setImageResource(pics[i]);
			pageViews.add(iv);
		}
		yindao_vp.setAdapter(new NavigationPageAdapter(pageViews));
		setListener();
	}

	@Override
	public void setListener() {
		yindao_btn.setOnClickListener(this);
		// 只有最后一页显示按钮
		yindao_vp.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				yindao_btn.setVisibility(position == pageViews.size() - 1 ? View.VISIBLE : View.GONE);
			}
		});
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.yindao_btn:
			getSharedPreferences("shenhua", MODE_PRIVATE).edit().putString("lead", "1").commit();
			startActivity(new Intent(YindaoActivity.this, LoginActivity.class));
			finish();
			break;
		default:
			break;
		}
	}
}

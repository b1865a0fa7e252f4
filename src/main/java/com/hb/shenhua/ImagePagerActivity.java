/*
 * Displays a swipeable full-screen pager of images, one ImageDetailFragment per address, starting
 * at a page index passed in the intent. onCreate first normalises the incoming address list and
 * builds the adapter. It then sets up a page counter and, when a "Remark" list is supplied, a
 * caption line that follows the selected page. The current page is written to the saved state, so
 * a recreated activity reopens on it rather than on the intent's index.
 */
package com.hb.shenhua;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.hb.shenhua.base.MyApplication;
import com.hb.shenhua.fragment.ImageDetailFragment;
import com.hb.shenhua.view.HackyViewPager;

import garteLix.www.lingzhuyun.com.R;

import java.util.ArrayList;

public class ImagePagerActivity extends FragmentActivity {
	private static final String STATE_POSITION = "STATE_POSITION";
	public static final String EXTRA_IMAGE_INDEX = "image_index";
	public static final String EXTRA_IMAGE_URLS = "image_urls";
	/**
	 * Captions copied from the "Remark" extra; the caption for a page is read at that page's pager
	 * position.
	 */
	ArrayList<String> urls2 = new ArrayList<String>();

	private TextView indicator,indicator2,indicator3;
	private HackyViewPager mPager;
	private int pagerPosition;
	private MyApplication appliction;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.image_detail_pager);
		
		appliction = (MyApplication) getApplicationContext();
		
		pagerPosition = getIntent().getIntExtra(EXTRA_IMAGE_INDEX, 0);
		ArrayList<String> aryy = getIntent().getStringArrayListExtra(EXTRA_IMAGE_URLS);
		
		ArrayList<String> urls = new ArrayList<String>();
		
		// Entries containing "file" or "http" are kept as is. Otherwise an entry with a '|' after
		// its first character becomes a fixed request prefix plus the text between its first and
		// second '|', so "a|42" adds the prefix followed by "42". Entries matching no rule are
		// dropped, so the pager may hold fewer pages than the input.
		if(aryy.size()>0){
			for(int i=0;i<aryy.size();i++){
				if(aryy.get(i).contains("file")){
					urls.add(aryy.get(i));
				}else if(aryy.get(i).contains("http")){
					urls.add(aryy.get(i));
				}else if(aryy.get(i).indexOf("|")>0){
					urls.add("http://api.vendor.example:8080/AjaxHandle.ashx?action=APIUpdateBMImg"+aryy.get(i).split("\\|")[1]);
				}
			}
		}else{
			// With an empty list the method returns before the pager is looked up, so mPager stays
			// null; onSaveInstanceState checks for that.
			return;
		}
		mPager = (HackyViewPager)findViewById(R.id.pager);
		
		ImagePagerAdapter mAdapter = new ImagePagerAdapter(getSupportFragmentManager(), urls);
		mPager.setAdapter(mAdapter);
		indicator = (TextView)findViewById(R.id.indicator);
		indicator2 = (TextView)findViewById(R.id.indicator2);
		indicator3 = (TextView)findViewById(R.id.indicator3);
		
		if(getIntent().getStringArrayListExtra("Remark")!=null){
			ArrayList<String> aryy2 = getIntent().getStringArrayListExtra("Remark");
			
			if(aryy2.size()>0){
				for(String str : aryy2){
					urls2.add(str);
				}
			}
			
			// With captions, the counter in indicator stays and indicator3 is hidden; without
			// them, indicator3 replaces indicator.
			indicator2.setVisibility(View.VISIBLE);
			indicator3.setVisibility(View.GONE);
		}else{

			indicator3.setVisibility(View.VISIBLE);
			indicator.setVisibility(View.GONE);
		}
		
		
		// The counter resource takes the 1-based page and the page count, for example 1 and 5 for
		// the first of five pages.
		CharSequence text = getString(R.string.viewpager_indicator, 1, mPager.getAdapter().getCount());
		Log.e("text", "==="+text);
		indicator.setText(text);
		indicator3.setText(text);
		
		if(getIntent().getStringArrayListExtra("Remark")!=null && !urls2.isEmpty()){
			indicator2.setText(urls2.get(0));
		}
		
		// 更新下标
		mPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageScrollStateChanged(int arg0) {}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {}

			@Override
			public void onPageSelected(int arg0) {
				// Selecting index 2 of five pages formats the counter with 3 and 5.
				CharSequence text = getString(R.string.viewpager_indicator, arg0 + 1, mPager.getAdapter().getCount());
				indicator.setText(text);
				indicator3.setText(text);
				
				if(getIntent().getStringArrayListExtra("Remark")!=null){
					
					Log.e("urls2", "==="+urls2.get(arg0));
					indicator2.setText(urls2.get(arg0));
				}
			}

		});
		// A saved position takes precedence over the intent's index when the activity is
		// recreated.
		if (savedInstanceState != null) {
			pagerPosition = savedInstanceState.getInt(STATE_POSITION);
		}

		mPager.setCurrentItem(pagerPosition);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		if (mPager != null) {
			outState.putInt(STATE_POSITION, mPager.getCurrentItem());
		}
	}

	private class ImagePagerAdapter extends FragmentStatePagerAdapter {

		public ArrayList<String> fileList;

		public ImagePagerAdapter(FragmentManager fm, ArrayList<String> fileList) {
			super(fm);
			this.fileList = fileList;
		}

		@Override
		public int getCount() {
			return fileList == null ? 0 : fileList.size();
		}

		@Override
		public Fragment getItem(int position) {
			String url = fileList.get(position);
			return ImageDetailFragment.newInstance(url);
		}

	}

}

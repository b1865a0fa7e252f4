package com.hb.shenhua;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;

import com.hb.shenhua.adapter.PhotoAdapter;
import com.hb.shenhua.base.BaseActivity;
import com.hb.shenhua.base.MyApplication;

import garteLix.www.lingzhuyun.com.R;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择图片: the images of the device's fullest folder. PhotoAdapter puts the chosen ones straight into
 * MyApplication.mSelectedImage (at most "shu" in all); the callers read them back in onStart.
 */
public class PhotoActivity extends BaseActivity {

	private GridView photo_gv;
	private Button photo_btn;
	private int shu;
	/** 文件夹路径 -> 图片文件名 */
	private Map<String, List<String>> dirs = new LinkedHashMap<String, List<String>>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.photo_layout);
		MyApplication.getInstance().addActivity(this);
		initTitle(R.drawable.esc, "", 0, "选择图片", 0, "");
		setTitleTVBG(getResources().getColor(R.color.white));
		shu = getIntent().getIntExtra("shu", 1);
		initView();
		getImages();
	}

	@Override
	public void initView() {
		photo_gv = (GridView) getView(R.id.photo_gv);
		photo_btn = (Button) getView(R.id.photo_btn);
		setListener();
	}

	@Override
	public void setListener() {
		photo_btn.setOnClickListener(this);
	}

	/**
	 * Groups the images of MediaStore by folder, newest first, and shows the fullest folder.
	 */
	private void getImages() {
		Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
				new String[] { MediaStore.Images.Media.DATA }, null, null,
				MediaStore.Images.Media.DATE_MODIFIED + " DESC");
		if (cursor != null) {
			while (cursor.moveToNext()) {
				File file = new File(cursor.getString(0));
				String dir = file.getParent();
				if (!dirs.containsKey(dir)) {
					dirs.put(dir, new ArrayList<String>());
				}
				dirs.get(dir).add(file.getName());
			}
			cursor.close();
		}
		String max = null;
		for (String dir : dirs.keySet()) {
			if (max == null || dirs.get(dir).size() > dirs.get(max).size()) {
				max = dir;
			}
		}
		if (max != null) {
			photo_gv.setAdapter(new PhotoAdapter(this, dirs.get(max), R.layout.photo_grid_item, max, shu));
		}
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.photo_btn:// 确定
			finish();
			break;
		default:
			break;
		}
	}
}

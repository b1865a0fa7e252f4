package com.hb.shenhua;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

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
 * 选择图片: the device's images by folder. PhotoAdapter puts the chosen ones straight into
 * MyApplication.mSelectedImage (at most "shu" in all); the callers read them back in onStart.
 */
public class PhotoActivity extends BaseActivity {

	private GridView photo_gv;
	private TextView photo_dir_tv;
	private Button photo_btn;
	private int shu;
	/** 文件夹路径 -> 图片文件名 */
	private Map<String, List<String>> dirs = new LinkedHashMap<String, List<String>>();
	private List<String> dirList = new ArrayList<String>();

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
		photo_dir_tv = (TextView) getView(R.id.photo_dir_tv);
		photo_btn = (Button) getView(R.id.photo_btn);
		setListener();
	}

	@Override
	public void setListener() {
		photo_dir_tv.setOnClickListener(this);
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
					dirList.add(dir);
				}
				dirs.get(dir).add(file.getName());
			}
			cursor.close();
		}
		String max = null;
		for (String dir : dirList) {
			if (max == null || dirs.get(dir).size() > dirs.get(max).size()) {
				max = dir;
			}
		}
		if (max != null) {
			showDir(max);
		}
	}

	private void showDir(String dir) {
		photo_dir_tv.setText(new File(dir).getName() + "(" + dirs.get(dir).size() + ")");
		photo_gv.setAdapter(new PhotoAdapter(this, dirs.get(dir), R.layout.photo_grid_item, dir, shu));
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.photo_dir_tv:// 切换文件夹
			String[] names = new String[dirList.size()];
			for (int i = 0; i < dirList.size(); i++) {
				names[i] = new File(dirList.get(i)).getName() + "(" + dirs.get(dirList.get(i)).size() + ")";
			}
			new AlertDialog.Builder(this).setItems(names, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					showDir(dirList.get(which));
				}
			}).show();
			break;
		case R.id.photo_btn:// 确定
			finish();
			break;
		default:
			break;
		}
	}
}

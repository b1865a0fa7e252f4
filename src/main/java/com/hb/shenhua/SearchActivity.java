/*
 * Shows saved search keywords and returns the chosen keyword to the calling activity. History
 * lives in the private "shenhua" SharedPreferences under one key as entries joined by "||".
 * onCreate splits that string, drops empty pieces and duplicates, and feeds historyList to a
 * SearchAdapter. onClick writes the typed word in front of the list on submit, or wipes both on
 * clear. initView must run before the history is loaded, because it binds the list and empty-state
 * views that onCreate fills and registers the listeners; the result intent carries the keyword
 * plus the selectType the screen was started with.
 */
package com.hb.shenhua;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hb.shenhua.adapter.SearchAdapter;
import com.hb.shenhua.base.BaseActivity;
import com.hb.shenhua.base.MyApplication;
import com.hb.shenhua.util.MyLog;
import com.hb.shenhua.util.MyUtils;
import com.hb.shenhua.view.ClearEditText;

import garteLix.www.lingzhuyun.com.R;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity {
	private MyApplication application;
	private SearchAdapter adapter;
	private SharedPreferences mPreferences;
	private final String HISTORY = "shenhua.history";
	private String historyS ="";
	private ClearEditText approval_et;
	private LinearLayout approval_iv_1;
	private TextView approval_iv_2;
	private ListView approval_ls;
	private List<String> historyList;
	private LinearLayout approval_ls_ti;
	private LinearLayout search_data;
	private RelativeLayout search_nodata2;
	/**
	 * Used when the caller passes no selectType extra; it is echoed back unchanged in the result.
	 */
	private String selectType="baobei";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.search_layout);
		if (getIntent().hasExtra("selectType")) {
			selectType = getIntent().getStringExtra("selectType");
		}
		initView();
		mPreferences = getSharedPreferences("shenhua", MODE_PRIVATE);
		historyList = new ArrayList<String>();

		application = (MyApplication) getApplication();
		historyS = mPreferences.getString(HISTORY, "");
		MyLog.i("historyS>>>>>>>>"+historyS);
		// A stored string with no separator is a single entry and takes the else branch; an empty
		// string yields no entries at all.
		if (historyS.contains("||")) {
			// The pipes are escaped because split takes a regex; for example "c||a||||b" splits
			// into c, a, an empty piece and b, and the empty piece is skipped below.
			String[] tem=historyS.split("\\|\\|");
			for (int i = 0; i < tem.length; i++) {
				if (!MyUtils.isNullAndEmpty(tem[i])) {
					historyList.add(tem[i]);
				}
			}
			
			// 去除重复的历史记录
			if (historyList.size()>1) {
				// Keeps the first occurrence of each word and removes later copies; j runs
				// downward so a removal never shifts an index still to be checked. Example: [a, b,
				// a, b] becomes [a, b, b] when i=0 removes index 2, then [a, b] when i=1 removes
				// index 2.
				for (int i = 0; i < historyList.size() -1; i++) { 
					for (int j = historyList.size() -1; j > i; j--) {  
						if (i!=j && historyList.get(i).equals(historyList.get(j))) {
							historyList.remove(j);  
						}
				    }  
				}
			}
			// adapter is still null this early in onCreate, so a new SearchAdapter is attached to
			// the list.
			if (adapter == null) {
				adapter = new SearchAdapter(SearchActivity.this, historyList);
				approval_ls.setAdapter(adapter);
			} else {
				adapter.onDateChange(historyList);
			}
		}  else if(!MyUtils.isNullAndEmpty(historyS)){
			historyList.add(historyS);
			if (adapter == null) {
				adapter = new SearchAdapter(SearchActivity.this, historyList);
				approval_ls.setAdapter(adapter);
			} else {
				adapter.onDateChange(historyList);
			}
		}
		
		// Visibility follows the cleaned list, so a history made only of empty pieces shows the
		// no-data view.
		if (historyList.size()>0) {
			search_data.setVisibility(View.VISIBLE);
			search_nodata2.setVisibility(View.GONE);
		}else{
			search_data.setVisibility(View.GONE);
			search_nodata2.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void initView() {
		approval_iv_1 = (LinearLayout) getView(R.id.approval_iv_1);
		approval_iv_2 = (TextView) getView(R.id.approval_iv_2);
		approval_et = (ClearEditText) getView(R.id.approval_et);
		approval_ls = (ListView) getView(R.id.approval_ls);
		approval_ls_ti = (LinearLayout) getView(R.id.approval_ls_ti);
		search_nodata2 = (RelativeLayout) getView(R.id.search_nodata2);
		search_data = (LinearLayout) getView(R.id.search_data);
		setListener();
	}

	@Override
	public void setListener() {
		approval_iv_1.setOnClickListener(this);
		approval_iv_2.setOnClickListener(this);
		approval_ls_ti.setOnClickListener(this);
		
		approval_ls.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// The text is read from the ViewHolder stored as the row's tag; a tap only fills
				// the field and does not submit.
				SearchAdapter.ViewHolder holder = (SearchAdapter.ViewHolder) view.getTag();
				approval_et.setText(holder.search_item_tv1.getText().toString().trim());
			}
		});
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.approval_iv_1:
			finish();
			break;
		case R.id.approval_iv_2:
			// Only a non-empty keyword is saved: it goes first and the current deduplicated list
			// is appended, so typing c with list [a, b] stores "c||a||b". A word already in the
			// list is stored twice and the copy is dropped on the next load.
			if (!MyUtils.isNullAndEmpty(approval_et.getText().toString())) {
				SharedPreferences.Editor editor = mPreferences.edit();
				historyS = approval_et.getText().toString();
				for(int i=0;i<historyList.size();i++){
					historyS += "||"+historyList.get(i);
				}
				editor.putString(HISTORY, historyS);
				editor.commit();
			}
			// The result is returned even with an empty field, carrying an empty keyword, so this
			// button always ends with RESULT_OK.
			Intent i = new Intent();
			//putExtra的第一个参数表示要传给调用者的数据名
			//putExtra的第二个参数表示要传给调用者的数据值
			String approval = "";
			if (MyUtils.isNullAndEmpty(approval_et.getText().toString())) {
				approval = "";
			}else{
				approval = approval_et.getText().toString();
			}
			i.putExtra("historyS", approval);
			i.putExtra("selectType",selectType);
			MyLog.i("tx:"+selectType+"|KeyWord:"+approval);
			setResult(RESULT_OK,i);
			finish();
			break;
			
		case R.id.approval_ls_ti:
			// Clearing empties both the stored string and the in-memory list, then reuses the
			// refresh and visibility steps from onCreate, which here always end on the no-data
			// view.
			SharedPreferences.Editor editor = mPreferences.edit();
			historyS = "";
			editor.putString(HISTORY, historyS);
			editor.commit();
			historyList.clear();
			if (adapter == null) {
				adapter = new SearchAdapter(SearchActivity.this, historyList);
				approval_ls.setAdapter(adapter);
			} else {
				adapter.onDateChange(historyList);
			}
			if (historyList.size()>0) {
				search_data.setVisibility(View.VISIBLE);
				search_nodata2.setVisibility(View.GONE);
			}else{
				search_data.setVisibility(View.GONE);
				search_nodata2.setVisibility(View.VISIBLE);
			}
			break;
		default:
			break;
		}
	}
}

/*
 * Feeds a grid of menu tiles from a list of Chinese label strings. getView reuses tiles through
 * ViewHolder, picks each icon and caption by comparing the label with a fixed set of twelve names,
 * and attaches a click listener that opens the screen for that same name. The label list is the
 * only data, and onDateChange swaps it and redraws. The context must be an Activity, because one
 * tile starts its screen through a cast to Activity and startActivityForResult, and selectType is
 * passed on only to that tile's screen.
 */
package com.hb.shenhua.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hb.shenhua.FaqiListTwoActivity;
import com.hb.shenhua.ProjectDetailTijiaoTwoActivity;
import com.hb.shenhua.ShangcuanTwoActivity;
import com.hb.shenhua.TreatmentListTwoActivity;

import garteLix.www.lingzhuyun.com.R;

import java.util.List;

/**
 * GridView 条目适配器
 */
public class MainGridAdapter extends BaseAdapter {
	Context context;											//上下文对象引用
	LayoutInflater inflater;										//视图容器
	/**
	 * Public, and replaced as a whole by onDateChange; getCount and getView read it on every call,
	 * so it must not be null.
	 */
	public List<String> list;										//数据集合
	/**
	 * Passed on unchanged as the "selectType" extra, and only by the 报备发起 tile.
	 */
	private String selectType;

	public MainGridAdapter(Context context, List<String> list,String selectType) {
		this.list = list;
		this.inflater = LayoutInflater.from(context);
		this.context = context;
		this.selectType = selectType;
	}

	/** 用于刷新GridView的方法 */
	public void onDateChange(List<String> list) {
		// Keeps the passed reference instead of copying it, so later changes to that list show on
		// the next redraw.
		this.list = list;
		this.notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	/**
	 * The position doubles as the id, so ids shift whenever the list changes.
	 */
	@Override
	public long getItemId(int position) {
		return position;
	}

	@SuppressLint("InflateParams") @Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		ViewHolder holder = null;
		final String itemName = list.get(position); // 获取当前项

		// A tile is inflated only when no recycled view is offered; the holder stored as the
		// view's tag saves the findViewById lookups on reuse.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.main_item, null);
			holder.main_ll1 = (LinearLayout) convertView
					.findViewById(R.id.main_ll1);
			holder.message_ll = (ImageView) convertView
					.findViewById(R.id.message_ll);
			holder.message_tv = (TextView) convertView
					.findViewById(R.id.message_tv);
			holder.main_view_ = convertView
					.findViewById(R.id.main_view_);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		/**判断是否是最后一排条目 如果是则隐藏底部分割线*/
		if (position == list.size()-1||position == list.size()-2||position == list.size()-3||position == list.size()-4) {
			// Covers the last four positions, so with 10 items positions 6 to 9 lose the divider,
			// and with fewer than four items every tile does; 8 is the value of View.GONE.
			holder.main_view_.setVisibility(8);
		}
		/**判断显示那一个条目 并匹配图标与名称*/
		//合同发起
		if (itemName.equals("合同发起")) {
			// Each name check stands alone rather than in an else chain; a label matching none of
			// the twelve sets no icon or caption here.
			holder.message_ll.setImageResource(R.drawable.jinxing_project);
			holder.message_tv.setText("合同发起");
		}
		//报备发起
		if (itemName.equals("报备发起")) {
			holder.message_ll.setImageResource(R.drawable.main_baobei);
			holder.message_tv.setText("报备发起");
		}
		//税费登记
		if (itemName.equals("税费登记")) {
			holder.message_ll.setImageResource(R.drawable.main_shuifeidengji);
			holder.message_tv.setText("税费登记");
		}

		//发票登记
		if (itemName.equals("发票登记")) {
				holder.message_ll.setImageResource(R.drawable.mian_fapiaodengji);
				holder.message_tv.setText("发票登记");
		}

		//劳务采购
		if (itemName.equals("劳务采购")) {
			holder.message_ll.setImageResource(R.drawable.main_kaipiaoshenqing);
			holder.message_tv.setText("劳务采购");
		}

		//材料采购
		if (itemName.equals("材料采购")) {
			holder.message_ll.setImageResource(R.drawable.main_caigou);
			holder.message_tv.setText("材料采购");
		}
		//开票申请
		if (itemName.equals("开票申请")) {
			holder.message_ll.setImageResource(R.drawable.kaipiaoshenqing);
			holder.message_tv.setText("开票申请");
		}
		//付款申请
		if (itemName.equals("付款申请")) {
			holder.message_ll.setImageResource(R.drawable.main_fukuanshengq);
			holder.message_tv.setText("付款申请");
		}

		//待付
		if (itemName.equals("待付")) {
			holder.message_ll.setImageResource(R.drawable.main_daifu);
			holder.message_tv.setText("待付");
		}

		//回款结算
		if (itemName.equals("回款结算")) {
			holder.message_ll.setImageResource(R.drawable.main_huikuan);
			holder.message_tv.setText("回款结算");
		}

		//报备申述
		if (itemName.equals("报备申述")) {
			holder.message_ll.setImageResource(R.drawable.main_baobeishenshu);
			holder.message_tv.setText("报备申述");
		}

		//回款申述
		if (itemName.equals("回款申述")) {
			holder.message_ll.setImageResource(R.drawable.main_huikuanshenshu2);
			holder.message_tv.setText("回款申述");
		}
	
		/**条目点击事件*/
		holder.main_ll1.setOnClickListener(new OnClickListener() {
			// The listener captures itemName, so a recycled tile gets a new listener bound to its
			// current label each time getView runs.
			@Override
			public void onClick(View v) {

				//报备发起
				if (itemName.equals("报备发起")) {
					// Only this tile asks for a result, with request code 2, and the cast needs
					// context to be an Activity.
					Intent intent = new Intent(context,
							ProjectDetailTijiaoTwoActivity.class);
					intent.putExtra("selectType", selectType);
					((Activity)context).startActivityForResult(intent, 2);
				}
				
				//合同发起
				if (itemName.equals("合同发起")) {
					Intent intent = new Intent(context,
							ShangcuanTwoActivity.class);
					// Seven tiles share ShangcuanTwoActivity and differ only by the integer "type"
					// extra: 合同发起 1, 发票登记 2, 税费登记 3, 劳务采购 4, 材料采购 5, 开票申请 6, 付款申请 7.
					intent.putExtra("type", 1);
					context.startActivity(intent);
				}
				//发票登记
				if (itemName.equals("发票登记")) {
					Intent intent = new Intent(context,
							ShangcuanTwoActivity.class);
					intent.putExtra("type", 2);
					context.startActivity(intent);
				}
				//税费登记
				if (itemName.equals("税费登记")) {
					Intent intent = new Intent(context,
							ShangcuanTwoActivity.class);
					intent.putExtra("type", 3);
					context.startActivity(intent);
				}
				//劳务采购
				if (itemName.equals("劳务采购")) {
					Intent intent = new Intent(context,
							ShangcuanTwoActivity.class);
					intent.putExtra("type", 4);
					context.startActivity(intent);
				}
				//材料采购
				if (itemName.equals("材料采购")) {
					Intent intent = new Intent(context,
							ShangcuanTwoActivity.class);
					intent.putExtra("type", 5);
					context.startActivity(intent);
				}
				//开票申请
				if (itemName.equals("开票申请")) {
					Intent intent = new Intent(context,
							ShangcuanTwoActivity.class);
					intent.putExtra("type", 6);
					context.startActivity(intent);
				}
				//付款申请
				if (itemName.equals("付款申请")) {
					Intent intent = new Intent(context,
							ShangcuanTwoActivity.class);
					intent.putExtra("type", 7);
					context.startActivity(intent);
				}
				//待付
				if (itemName.equals("待付")) {
					Intent intent = new Intent(context,
							TreatmentListTwoActivity.class);
					// The two list screens below take a string extra keyed by their own class
					// name, "1" or "2", telling which tile of each pair opened them: 待付 and 回款结算
					// here, 报备申述 and 回款申述 for FaqiListTwoActivity.
					intent.putExtra("TreatmentListTwoActivity", "1");
					context.startActivity(intent);
				}
				//回款结算
				if (itemName.equals("回款结算")) {
					Intent intent = new Intent(context,
							TreatmentListTwoActivity.class);
					intent.putExtra("TreatmentListTwoActivity", "2");
					context.startActivity(intent);
				}
				//报备申述
				if (itemName.equals("报备申述")) {
					Intent intent = new Intent(context,
							FaqiListTwoActivity.class);
					intent.putExtra("FaqiListTwoActivity", "1");
					context.startActivity(intent);
				}
				//回款申述
				if (itemName.equals("回款申述")) {
					Intent intent = new Intent(context,
							FaqiListTwoActivity.class);
					intent.putExtra("FaqiListTwoActivity", "2");
					context.startActivity(intent);
				}

			}
 
		});

		return convertView;
	}

	/** 口袋 */
	class ViewHolder{
		/**
		 * Holds one tile's views: main_ll1 receives clicks, message_ll holds the icon ImageView,
		 * message_tv the caption and main_view_ the divider.
		 */
		LinearLayout main_ll1;
		ImageView message_ll;
		TextView message_tv;
		View main_view_;
	}
}

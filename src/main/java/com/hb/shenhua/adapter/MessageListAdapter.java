/*
 * Shows BaseMessage rows in swipeable containers, and a swipe reveals a delete button. getView
 * fills in the title, the time and an unread marker, and a tap opens the message detail screen.
 * Delete removes the entry from the local database by title and from the list by index. Each newly
 * inflated SwipeLinearLayout gets this adapter as its swipe listener and is kept in
 * swipeLinearLayouts, so onDirectionJudged can collapse the other rows when one starts moving.
 */
package com.hb.shenhua.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hb.shenhua.GetNoticePageActivity;
import com.hb.shenhua.bean.BaseMessage;
import com.hb.shenhua.db.DBHelper;

import garteLix.www.lingzhuyun.com.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息列表Listiview 适配器
 */
public class MessageListAdapter extends BaseAdapter implements SwipeLinearLayout.OnSwipeListener{
	Activity context;												//上下文对象引用
	LayoutInflater inflater;										//视图容器
	public List<BaseMessage> list;									//数据集合
	/**
	 * Stored only to be sent on as the "shu" extra to GetNoticePageActivity.
	 */
	int shu;
	DBHelper db;													//sqlite创建类
	String LoginID;
	/**
	 * Grows by one entry for each newly inflated row; recycled rows keep their existing entry.
	 */
	List<SwipeLinearLayout> swipeLinearLayouts = new ArrayList<SwipeLinearLayout>();//集合用于存放所有条目中的滑动控件 

	public MessageListAdapter(Activity context, List<BaseMessage> list,String LoginID,int shu) {
		this.list = list;
		this.inflater = LayoutInflater.from(context);
		this.context = context;
		this.LoginID = LoginID;
		this.shu = shu;
		db = new DBHelper(context);
	}

	/**刷新方法 */
	public void onDateChange(List<BaseMessage> list) {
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

	@Override
	public long getItemId(int position) {
		return position;
	}

	@SuppressLint("InflateParams") @Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		ViewHolder holder = null;
		final BaseMessage message = list.get(position);

		if (convertView == null) {
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.message_list_item_layout,
					null);
			holder.sll = (SwipeLinearLayout) convertView
					.findViewById(R.id.message_sll);
			holder.message_tv_delete = (TextView) convertView
					.findViewById(R.id.message_tv_delete);
			holder.message_listitem_ll2 = (LinearLayout) convertView
					.findViewById(R.id.message_listitem_ll2);
			holder.message_listitem_ll2_tv1= (TextView) convertView.findViewById(R.id.message_listitem_ll2_tv1);
			holder.message_listitem_ll2_iv1= (ImageView) convertView.findViewById(R.id.message_listitem_ll2_iv1);//已读或未读
			holder.message_listitem_ll2_tv2 = (TextView) convertView.findViewById(R.id.message_listitem_ll2_tv2);//时间
			holder.message_listitem_ll2_tv4= (TextView) convertView.findViewById(R.id.message_listitem_ll2_tv4);//标题

			holder.sll.setOnSwipeListener(this);
			// Registering here, once per inflation, keeps each container in the list only once
			// even though getView runs again on reuse.
			swipeLinearLayouts.add(holder.sll);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		/**显示数据*/
			holder.message_listitem_ll2.setVisibility(View.GONE);
			holder.message_listitem_ll2.setVisibility(View.VISIBLE);

			// Only the exact state "未读" shows the marker; getStateName must not return null or
			// equals throws.
			if (message.getStateName().equals("未读")) {
				holder.message_listitem_ll2_iv1.setVisibility(View.VISIBLE);
			}else {
				holder.message_listitem_ll2_iv1.setVisibility(View.GONE);
			}
			holder.message_listitem_ll2_tv2.setText(message.getAddTime());
			holder.message_listitem_ll2_tv4.setText(message.getTitle());


			// Resets the recycled container's scroll offset so a row left swiped open does not
			// pass that state on to a different message.
			holder.sll.scrollTo(0, 0);
		final ViewHolder finalHolder = holder;
		holder.message_listitem_ll2.setOnClickListener(new OnClickListener()  
		{  
			 @Override      
			 public void onClick(View v)  
			 {  
				 // Collapses the tapped row with the same call onDirectionJudged uses on other
				 // rows, then opens the detail screen for a result with request code 1.
				 finalHolder.sll.scrollAuto(1);
				 Intent intent = new Intent(context,
						 GetNoticePageActivity.class);
				 intent.putExtra("Title",message.getTitle());
				 intent.putExtra("Remark", message.getRemark());
				 intent.putExtra("ID",message.getID());
				 intent.putExtra("LoginID",LoginID);
				 intent.putExtra("StateName",message.getStateName());
				 intent.putExtra("AddTime", message.getAddTime());
				 intent.putExtra("shu",shu);
				 context.startActivityForResult(intent, 1);
			 }
		}); 



		// The position is stored in the tag at each bind and read back on click, so delete uses
		// the index from the latest bind.
		holder.message_tv_delete.setTag(position);
		holder.message_tv_delete.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				db.Delete(message.getTitle());
				// Unboxing to int makes list.remove drop by index rather than by object, and this
				// local hides the shu field; onDateChange then hands the same list back to trigger
				// a redraw.
				int shu = (Integer) v.getTag();
				list.remove(shu);
					MessageListAdapter.this.onDateChange(list);
			}
		});

		return convertView;
	}

	//当开始滑动某个条目时 其他条目恢复自动收回状态;
	@Override
	public void onDirectionJudged(SwipeLinearLayout thisSll,
			boolean isHorizontal) {

		// A vertical gesture collapses every row, the touched one included; a horizontal one
		// collapses all the others, leaving only the swiped row free to open.
		if (!isHorizontal) {
			for (SwipeLinearLayout sll : swipeLinearLayouts) {
				if (sll != null) {
					sll.scrollAuto(1);
				}
			}
			return;
		} else {
			for (SwipeLinearLayout sll : swipeLinearLayouts) {
				if (sll != null && !sll.equals(thisSll)) {
					sll.scrollAuto(1);
				}
			}
		}

	}

	class ViewHolder {
		SwipeLinearLayout sll;
		TextView message_tv_delete;
		TextView message_listitem_tv1;
		TextView message_listitem_tv2;
		TextView message_listitem_tv3;
		TextView message_listitem_tv4;

		LinearLayout message_listitem_ll;

		LinearLayout message_listitem_ll2;
		TextView message_listitem_ll2_tv1;
		ImageView message_listitem_ll2_iv1;
		TextView message_listitem_ll2_tv2;
		TextView message_listitem_ll2_tv4;

	}
}

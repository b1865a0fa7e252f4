/*
 * Shows announcement messages as list rows with time, title and a decrypted intro, and opens
 * AnnouncementIndexActivity when a row's rl1 area is tapped. getView reuses rows through a
 * ViewHolder kept in the view tag. On each call it rebinds the text and replaces the click handler
 * for the current message. onDateChange replaces the backing list and triggers a redraw.
 */
package com.hb.shenhua.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hb.shenhua.AnnouncementIndexActivity;
import com.hb.shenhua.bean.BaseMessage;
import com.hb.shenhua.util.DESCoder;

import garteLix.www.lingzhuyun.com.R;

import java.util.List;

public class AnnouncementListAdapter extends BaseAdapter {
    public List<BaseMessage> list;
    Context context;
    LayoutInflater inflater;

    public AnnouncementListAdapter(Context context, List<BaseMessage> list) {
        this.list = list;
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    /**
     * Stores the given list reference itself and notifies observers so the list view redraws with
     * it.
     */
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
        // The position doubles as the id, so ids are not tied to a message.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Final so the click listener below can capture this row's message; because a new listener
        // is set on every bind, a recycled row opens the message it now shows.
        final BaseMessage message = list.get(position);

        ViewHolder holder;
        // Inflates and caches the row's views only when no recycled view is given; otherwise takes
        // the holder from the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.announcement_list_item_layout, null);
            holder.gonggao_item_ll = (LinearLayout) convertView.findViewById(R.id.gonggao_item_ll);
            holder.gonggao_item_tv_1 = (TextView) convertView.findViewById(R.id.gonggao_item_tv_1);
            holder.gonggao_item_tv_2 = (TextView) convertView.findViewById(R.id.gonggao_item_tv_2);
            holder.gonggao_item_tv_3 = (TextView) convertView.findViewById(R.id.gonggao_item_tv_3);
            holder.gonggao_item_tv_4 = (TextView) convertView.findViewById(R.id.gonggao_item_tv_4);
            holder.gonggao_item_iv_1 = (ImageView) convertView.findViewById(R.id.gonggao_item_iv_1);
            holder.gonggao_item_rl1  = (RelativeLayout) convertView.findViewById(R.id.gonggao_item_rl1);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.gonggao_item_tv_1.setText(message.getAddTime());
        holder.gonggao_item_tv_2.setText(message.getTitle());
        // tv_3 first gets the add time as a fallback: if DESCoder.decrypt throws, the exception is
        // only printed and the add time stays in place.
        holder.gonggao_item_tv_3.setText(message.getAddTime());

        try {
            holder.gonggao_item_tv_3.setText(DESCoder.decrypt(message.getIntro()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        holder.gonggao_item_rl1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, AnnouncementIndexActivity.class);
                // The extras carry the intro exactly as stored in the message, the value passed to
                // decrypt above, not the decrypted text shown in the row.
                intent.putExtra("Content", message.getContent());
                intent.putExtra("AddTime", message.getAddTime());
                intent.putExtra("ImageUrl", message.getImageUrl());
                intent.putExtra("Intro", message.getIntro());
                context.startActivity(intent);
            }
        });


        return convertView;
    }

    /**
     * Holds the row's views so they are looked up once per inflated row.
     */
    class ViewHolder {
        LinearLayout gonggao_item_ll;
        TextView gonggao_item_tv_1, gonggao_item_tv_2, gonggao_item_tv_3, gonggao_item_tv_4;
        ImageView gonggao_item_iv_1;
        RelativeLayout gonggao_item_rl1;
    }

}

/*
 * Drives an outer ListView in which each row shows a string header, a selection icon and a nested
 * ListView backed by a new PayMoneyListTwoZhongAdapter built from that row's string. A shared
 * per-row boolean list records which rows are selected. getView reads that flag together with
 * sanpan and ZiDongpan to decide which method to call on the nested adapter. Clicking a row's left
 * area flips the flag and updates only that row. Touching the row either hides the soft keyboard
 * or calls the activity's XiaLa with the row string.
 */
package com.hb.shenhua.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.hb.shenhua.PayMoneyListTwoActivity;

import garteLix.www.lingzhuyun.com.R;

import java.util.List;

public class PayMoneyListTwoAdapter extends BaseAdapter {
    /**
     * One string per row; it sets the row count and seeds each row's nested adapter.
     */
    private List<String> list;
    private LayoutInflater inflater;
    private PayMoneyListTwoActivity context;
    /**
     * When true, getView calls DataSetChanged on the nested adapter whatever the row's flag is.
     */
    private boolean sanpan;

    /**
     * Passed to every nested adapter that getView creates, so a change only shows after the next
     * redraw.
     */
    private boolean PayMoneyListTwoPan = false;
    /**
     * Held by reference, not copied: inchu and quan change the caller's own list in place. It
     * needs an entry for every position, or getView throws IndexOutOfBoundsException.
     */
    private List<Boolean> listboolean;      //用来保存list哪个ListView被选中

    public PayMoneyListTwoAdapter(PayMoneyListTwoActivity context, List<String> list, boolean sanpan, boolean PayMoneyListTwoPan, List<Boolean> listDataBoolean) {
        this.list = list;
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.PayMoneyListTwoPan = PayMoneyListTwoPan;
        this.sanpan = sanpan;
        this.listboolean = listDataBoolean;
    }

    //用来被调用的方法，用来添加值。
    public void onDateChange(List<String> list, boolean sanpan, List<Boolean> listDataBoolean) {
        // Replaces all three references at once; ZiDongpan keeps its previous value.
        this.list = list;
        this.sanpan = sanpan;
        this.listboolean = listDataBoolean;
        this.notifyDataSetChanged();
    }

    public void onPayMoneyListTwoPan(boolean PayMoneyListTwoPan) {
        this.PayMoneyListTwoPan = PayMoneyListTwoPan;
        this.notifyDataSetChanged();
    }

    //用传入的选中状态重新初始化
    public void inchu(List<Boolean> listDataBoolean) {
        // Clears and refills the same list object, so any other holder of this reference sees the
        // new states.
        listboolean.clear();
        for (int i = 0; i < listDataBoolean.size(); i++) {
            listboolean.add(listDataBoolean.get(i));
        }
        notifyDataSetChanged();
    }

    //全部重置为未选中
    public void inchu() {
        listboolean.clear();
        // The number of entries follows the row count of list, not the old size of listboolean.
        for (int i = 0; i < list.size(); i++) {
            listboolean.add(false);
        }
        notifyDataSetChanged();
    }

    /**
     * Only read when sanpan is false: when false, the nested adapter gets quan or sanquan to match
     * the row's flag; when true, it gets DataSetChanged.
     */
    private boolean ZiDongpan = false;

    public void DataSetChanged(boolean ZiDongpan, boolean sanpan) {
        this.ZiDongpan = ZiDongpan;
        this.sanpan = sanpan;
        notifyDataSetChanged();
    }

    //全部选择
    public void quan() {
        listboolean.clear();
        for (int i = 0; i < list.size(); i++) {
            listboolean.add(true);
        }
        notifyDataSetChanged();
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

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        final String data = list.get(position);
        // Built again on every getView call, so the row's listeners below capture this instance,
        // not an earlier one.
        final PayMoneyListTwoZhongAdapter adapter = new PayMoneyListTwoZhongAdapter(context, data, PayMoneyListTwoPan);
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.fragment_paymoneylisttwo_layout, null);
            holder.paymoneylisttwo_adapter_xlistview = (ListView) convertView.findViewById(R.id.paymoneylisttwo_adapter_xlistview);

            holder.paymoneylisttwo_adapter_ll = (LinearLayout) convertView.findViewById(R.id.paymoneylisttwo_adapter_ll);
            holder.PayMoneylisttwo_ll_left_lliv1 = (LinearLayout) convertView.findViewById(R.id.PayMoneyListTwo_lliv1);
            holder.paymoneylisttwo_adapter_iv1 = (ImageView) convertView.findViewById(R.id.paymoneylisttwo_adapter_iv1);
            holder.paymoneylisttwo_adapter_tv1 = (TextView) convertView.findViewById(R.id.paymoneylisttwo_adapter_tv1);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.paymoneylisttwo_adapter_xlistview.setAdapter(adapter);
        // Fixes the nested list's height to the sum of its rows so the whole list shows inside the
        // outer row.
        setListViewHeightBasedOnChildren(holder.paymoneylisttwo_adapter_xlistview);
        holder.paymoneylisttwo_adapter_tv1.setText(data);

        // Example: sanpan=false, ZiDongpan=false and flag true give adapter.quan() and the
        // treatmentlist_two_tu13 icon; the same flags with flag false give sanquan() and
        // treatmentlist_btn1.
        if (listboolean.get(position)) {
            if (sanpan) {
                adapter.DataSetChanged();
            } else if (!ZiDongpan) {
                adapter.quan();
            } else {
                adapter.DataSetChanged();
            }
            holder.paymoneylisttwo_adapter_iv1.setBackground(context.getResources().getDrawable(R.drawable.treatmentlist_two_tu13));
        } else {
            if (sanpan) {
                adapter.DataSetChanged();
            } else if (!ZiDongpan) {
                adapter.sanquan();
            } else {
                adapter.DataSetChanged();
            }
            holder.paymoneylisttwo_adapter_iv1.setBackground(context.getResources().getDrawable(R.drawable.treatmentlist_btn1));
        }

        //屏蔽外部ListView的焦点
        holder.paymoneylisttwo_adapter_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // The position is stored in the tag because views are recycled; the listener reads the row
        // index from the tag, not from the loop.
        holder.PayMoneylisttwo_ll_left_lliv1.setTag(position);
        holder.PayMoneylisttwo_ll_left_lliv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the stored flag, e.g. false becomes true, which calls quan() and sets the
                // tu13 icon. There is no notifyDataSetChanged, so only this row is updated.
                int shu = (int) v.getTag();
                boolean pan = listboolean.get(shu);
                if (pan == true)
                    pan = false;
                else
                    pan = true;
                listboolean.set(shu, pan);
                if (pan) {
                    adapter.quan();
                    holder.paymoneylisttwo_adapter_iv1.setBackground(context.getResources().getDrawable(R.drawable.treatmentlist_two_tu13));
                } else {
                    adapter.sanquan();
                    holder.paymoneylisttwo_adapter_iv1.setBackground(context.getResources().getDrawable(R.drawable.treatmentlist_btn1));
                }
            }
        });

        holder.paymoneylisttwo_adapter_ll.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returns true only when the keyboard was actually hidden; otherwise the touch is
                // left unconsumed.
                boolean ret = false;
                holder.paymoneylisttwo_adapter_ll.setFocusable(true);
                holder.paymoneylisttwo_adapter_ll.setFocusableInTouchMode(true);
                holder.paymoneylisttwo_adapter_ll.requestFocus();
                switch (event.getAction()) {
                    // ACTION_DOWN with a focused view only hides the keyboard. With no focused
                    // view it falls through to default. Every other action, such as MOVE or UP,
                    // calls XiaLa, once per event.
                    case MotionEvent.ACTION_DOWN:
                        if (context.getCurrentFocus() != null) {
                            InputMethodManager mInputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                            ret = mInputMethodManager.hideSoftInputFromWindow(context.getCurrentFocus().getWindowToken(), 0);
                            break;
                        }
                        // 没有焦点时继续执行下拉
                    default:
                        context.XiaLa(data);
                        break;
                }
                return ret;
            }
        });
        return convertView;
    }

    /**
     * Cached on the row view through setTag, so findViewById runs only when a row is first
     * inflated.
     */
    class ViewHolder {
        private LinearLayout paymoneylisttwo_adapter_ll;
        private LinearLayout PayMoneylisttwo_ll_left_lliv1;
        private ImageView paymoneylisttwo_adapter_iv1;
        private TextView paymoneylisttwo_adapter_tv1;
        private ListView paymoneylisttwo_adapter_xlistview;
    }

    private void setListViewHeightBasedOnChildren(ListView listView) {
        // 获取ListView对应的Adapter
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        int totalHeight = 0;
        // Each child is built with a null convertView, so the nested adapter inflates every row
        // once more just to measure it.
        for (int i = 0, len = listAdapter.getCount(); i < len; i++) { // listAdapter.getCount()返回数据项的数目
            View listItem = listAdapter.getView(i, null, listView);
            // A measure spec of 0 is UNSPECIFIED for both width and height, so each child reports
            // its natural height.
            listItem.measure(0, 0); // 计算子项View 的宽高
            totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Example: three rows of 50px with a 2px divider give 150 + 2×2 = 154px.
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        // listView.getDividerHeight()获取子项间分隔符占用的高度
        // params.height最后得到整个ListView完整显示需要的高度
        listView.setLayoutParams(params);
    }
}

/*
 * Binds the payment rows of one named group into a list, reading the rows and their per-row
 * selection and entry-area flags from MyApplication's static maps under the key Name. The
 * constructor fetches the rows and inchu copies both flag lists. getView then fills each recycled
 * row with amounts and progress, mirrors the selection flag back into MapDataBoolean, and attaches
 * listeners for selecting, deleting, clearing and typing an amount. Each typed amount is stored on
 * the item and in MapDatatijiao, and the activity is notified through tijiaotxt, tijiaotxt2, XiaLa
 * and sancu. As the swipe listener, the adapter closes the other rows when one starts a horizontal
 * swipe.
 */
package com.hb.shenhua.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hb.shenhua.PayMoneyListTwoActivity;
import com.hb.shenhua.base.MyApplication;
import com.hb.shenhua.bean.BaseTreatmentListTwo;
import com.hb.shenhua.util.MyLog;
import com.hb.shenhua.util.MyUtils;
import com.hb.shenhua.view.NumberProgressView;

import garteLix.www.lingzhuyun.com.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 缴费
 */
public class PayMoneyListTwoZhongAdapter extends BaseAdapter implements SwipeLinearLayout.OnSwipeListener {


    /**
     * Key for every lookup and write-back in MapDatatijiao, MapDataBoolean and MapDataXiaBoolean.
     */
    private String Name;
    /**
     * The row list taken from MapDatatijiao in the constructor; positions index it, and the
     * watcher puts this same object back under Name.
     */
    private List<BaseTreatmentListTwo> list;
    private LayoutInflater inflater;
    private PayMoneyListTwoActivity context;
    /**
     * Selection flag per position, copied from MapDataBoolean by inchu; the click handlers then
     * put this very list into the map, so after a click the map and adapter share it.
     */
    private List<Boolean> listboolean = new ArrayList<>();
    /**
     * Per-position flag for whether the entry area (ll_left_xie) is shown, copied from
     * MapDataXiaBoolean.
     */
    private List<Boolean> listxisboolean = new ArrayList<>();
    /**
     * When true, every bound row shows its delete label.
     */
    private boolean PayMoneyListTwoPan = false;

    /**
     * The list must be fetched before inchu runs, and all three maps must already hold lists for
     * Name; otherwise get returns null and the loops in inchu throw.
     */
    public PayMoneyListTwoZhongAdapter(PayMoneyListTwoActivity ctx, String Name, boolean PayMoneyListTwoPan) {
        this.Name = Name;
        this.context = ctx;
        this.inflater = LayoutInflater.from(ctx);
        this.PayMoneyListTwoPan = PayMoneyListTwoPan;
        this.list = MyApplication.MapDatatijiao.get(Name);
        inchu();

    }

    //返回某条数据被选中状态
    public boolean fanshu(int shu) {
        // Throws IndexOutOfBoundsException when shu is outside the current selection list.
        return listboolean.get(shu);
    }

    /**
     * Public wrapper so the activity can make the list rebind its visible rows.
     */
    public void DataSetChanged() {
        this.notifyDataSetChanged();
    }

    //初始化数据状态
    public void inchu() {
        // Copies element by element, so listboolean starts as a separate list from the one in the
        // map.
        listboolean.clear();
        List<Boolean> MyAppboolean = MyApplication.MapDataBoolean.get(Name);
        for (int i = 0; i < MyAppboolean.size(); i++) {
            listboolean.add(MyAppboolean.get(i));
        }
        listxisboolean.clear();
        List<Boolean> MyAppXiaboolean = MyApplication.MapDataXiaBoolean.get(Name);
        for (int i = 0; i < MyAppXiaboolean.size(); i++) {
            listxisboolean.add(MyAppXiaboolean.get(i));
        }
        // Rebinds visible rows so they pick up the freshly copied flags.
        this.notifyDataSetChanged();
    }

    //全选操作
    public void quan() {
        // Sized to list.size(), not to the map's flag list; each bound row then writes its true
        // back into MapDataBoolean in getView.
        listboolean.clear();
        for (int i = 0; i < list.size(); i++) {
            listboolean.add(true);
        }
        this.notifyDataSetChanged();
    }

    //全部取消操作
    public void sanquan() {
        // Same as quan but with false; the map is updated row by row as rows rebind.
        listboolean.clear();
        for (int i = 0; i < list.size(); i++) {
            listboolean.add(false);
        }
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

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Captured as final so the listeners created below act on this row's item; pass duplicates
        // position for the same reason.
        final BaseTreatmentListTwo item = list.get(position);
        final int pass = position;
        ViewHolder holder = null;
        // Only freshly inflated rows get a holder, the swipe listener and a place in
        // swipeLinearLayouts; recycled rows reuse all three.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.fragment_paymoneylisttwozhong_layout, null);
            holder.sll = (SwipeLinearLayout) convertView.findViewById(R.id.PayMoneyListTwoZhong_sll);
            holder.PayMoneyListTwoZhong_ll_left = (RelativeLayout) convertView.findViewById(R.id.PayMoneyListTwoZhong_ll_left);
            holder.PayMoneyListTwoZhong_ll_left2 = (LinearLayout) convertView.findViewById(R.id.PayMoneyListTwoZhong_ll_left2);
            holder.PayMoneyListTwo_lliv1 = (LinearLayout) convertView.findViewById(R.id.PayMoneyListTwo_lliv1);
            holder.fragment_paymoneylisttwozhong_et = (TextView) convertView.findViewById(R.id.fragment_paymoneylisttwozhong_et);
            holder.fragment_paymoneylisttwozhong_et2 = (TextView) convertView.findViewById(R.id.fragment_paymoneylisttwozhong_et2);
            holder.PayMoneyListTwoZhong_ll_left_xie = (LinearLayout) convertView.findViewById(R.id.PayMoneyListTwoZhong_ll_left_xie);
            holder.PayMoneyListTwoZhong_ll_left_xie_et = (EditText) convertView.findViewById(R.id.PayMoneyListTwoZhong_ll_left_xie_et);
            holder.PayMoneyListTwoZhong_ll_left_xie_lltu1 = (LinearLayout) convertView.findViewById(R.id.PayMoneyListTwoZhong_ll_left_xie_lltu1);
            holder.fragment_paymoneylisttwozhong_listitem_tv1 = (TextView) convertView.findViewById(R.id.fragment_paymoneylisttwozhong_listitem_tv1);
            holder.fragment_paymoneylisttwozhong_listitem_tv2 = (TextView) convertView.findViewById(R.id.fragment_paymoneylisttwozhong_listitem_tv2);
            holder.fragment_paymoneylisttwozhong_listitem_tv3 = (TextView) convertView.findViewById(R.id.fragment_paymoneylisttwozhong_listitem_tv3);
            holder.fragment_paymoneylisttwozhong_listitem_tv4 = (TextView) convertView.findViewById(R.id.fragment_paymoneylisttwozhong_listitem_tv4);
            holder.fragment_paymoneylisttwozhong_listitem_tv5 = (TextView) convertView.findViewById(R.id.fragment_paymoneylisttwozhong_listitem_tv5);
            holder.PayMoneyListTwoZhong_ll_left_iv1 = (ImageView) convertView.findViewById(R.id.PayMoneyListTwoZhong_ll_left_iv1);
            holder.fragment_paymoneylisttwozhong_listitem_vv = convertView.findViewById(R.id.fragment_paymoneylisttwozhong_listitem_vv);
            holder.PayMoneyListTwoZhong_tv_delete = (TextView) convertView.findViewById(R.id.PayMoneyListTwoZhong_tv_delete);
            holder.fragment_paymoneylisttwozhong_listitem_numberProgressBar = (NumberProgressView) convertView.findViewById(R.id.fragment_paymoneylisttwozhong_listitem_numberProgressBar);
            holder.sll.setOnSwipeListener(this);
            swipeLinearLayouts.add(holder.sll);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Detaches the watcher left by this view's previous bind before the setText calls below.
        // Otherwise those calls would fire the old watcher and write this row's text into the
        // previously bound item.
        if (holder.xieWatcher != null) {
            holder.PayMoneyListTwoZhong_ll_left_xie_et.removeTextChangedListener(holder.xieWatcher);
        }
        if (PayMoneyListTwoPan) {
            holder.PayMoneyListTwoZhong_tv_delete.setVisibility(View.VISIBLE);
        } else {
            holder.PayMoneyListTwoZhong_tv_delete.setVisibility(View.GONE);
        }
        // Hidden by default; the entry-area check or the watcher shows it again when the editor
        // has text.
        holder.PayMoneyListTwoZhong_ll_left_xie_lltu1.setVisibility(View.GONE);
        holder.fragment_paymoneylisttwozhong_listitem_tv1.setText(item.getConName());
        holder.fragment_paymoneylisttwozhong_listitem_tv2.setText(item.getPayClassIDName());
        holder.fragment_paymoneylisttwozhong_listitem_tv3.setText(item.getPayTime());
        holder.fragment_paymoneylisttwozhong_listitem_tv4.setText(item.getPerson());
        holder.fragment_paymoneylisttwozhong_listitem_tv5.setText(item.getPayMoney());

        //填写了缴纳的价格
        if (!MyUtils.isNullAndEmpty(item.getPayMoney_jine())) {
            holder.fragment_paymoneylisttwozhong_et2.setVisibility(View.VISIBLE);
            holder.fragment_paymoneylisttwozhong_et2.setText(MyUtils.Double2Thousands(Double.parseDouble(item.getPayMoney_jine())));
            // The editor gets the stored value without trailing zeros: a stored "12.75" shows as
            // 12.75 and "12.0" as 12, while et2 shows it through Double2Thousands.
            String xia = BigDecimal.valueOf(Double.parseDouble(item.getPayMoney_jine())).stripTrailingZeros().toPlainString();
            holder.PayMoneyListTwoZhong_ll_left_xie_et.setText(xia);
        } else {  //没填的时候
            // No amount yet: both the label and the editor show the due amount, ShouldPayMoney, as
            // a hint, or 0 when it is missing.
            holder.fragment_paymoneylisttwozhong_et2.setVisibility(View.GONE);
            holder.PayMoneyListTwoZhong_ll_left_xie_et.setText("");
            if (MyUtils.isNullAndEmpty(item.getShouldPayMoney())) {
                holder.fragment_paymoneylisttwozhong_et.setHint("待付金额 ¥ 0");
                holder.PayMoneyListTwoZhong_ll_left_xie_et.setHint("待付金额 ¥ 0");
            } else {
                holder.fragment_paymoneylisttwozhong_et.setHint("待付金额 ¥" + MyUtils.Double2Thousands(Double.parseDouble(item.getShouldPayMoney())));
                holder.PayMoneyListTwoZhong_ll_left_xie_et.setHint("待付金额 ¥" + MyUtils.Double2Thousands(Double.parseDouble(item.getShouldPayMoney())));
            }
        }
//设置之前几个的进度
        if (Double.parseDouble(item.getProgressbain()) > 0) {
            holder.fragment_paymoneylisttwozhong_listitem_numberProgressBar.setProgressbain(MyUtils.Myfloat((float) (Float.parseFloat(item.getProgressbain()))));
        } else {
            holder.fragment_paymoneylisttwozhong_listitem_numberProgressBar.setProgressbain(MyUtils.Myfloat(0f));
        }

        // PayRatio is the percentage already paid, capped at 100: "120" draws 100, "35" draws 35.
        // When it is empty, setProgress is not called.
        if (!MyUtils.isNullAndEmpty(item.getPayRatio())) {
            float bi = Float.parseFloat(item.getPayRatio());
            if (bi > 100) {
                holder.fragment_paymoneylisttwozhong_listitem_numberProgressBar.setProgress(MyUtils.Myfloat(100f));
            } else {
                holder.fragment_paymoneylisttwozhong_listitem_numberProgressBar.setProgress(MyUtils.Myfloat(bi));
            }
        }

        // Any exception in this block is caught and ignored. A row whose position exceeds the flag
        // lists still binds, but it skips the icon, the entry area and the tijiaotxt call.
        try {
            MyLog.i("listboolean.get(position)" + String.valueOf(listboolean.get(position)));
            // Writes the local flag into the map's list at this position on every bind; remove
            // then put leaves that same list under Name.
            if (listboolean.get(position)) {
                MyLog.i("listboolean.get(position)2" + String.valueOf(listboolean.get(position)));
                List<Boolean> shuBoolean = MyApplication.MapDataBoolean.get(Name);
                shuBoolean.set(position, true);
                MyApplication.MapDataBoolean.remove(Name);
                MyApplication.MapDataBoolean.put(Name, shuBoolean);
                holder.PayMoneyListTwoZhong_ll_left_iv1.setBackground(context.getResources().getDrawable(R.drawable.treatmentlist_two_tu13));
            } else {
                List<Boolean> shuBoolean = MyApplication.MapDataBoolean.get(Name);
                shuBoolean.set(position, false);
                MyApplication.MapDataBoolean.remove(Name);
                MyApplication.MapDataBoolean.put(Name, shuBoolean);
                holder.PayMoneyListTwoZhong_ll_left_iv1.setBackground(context.getResources().getDrawable(R.drawable.treatmentlist_btn1));
            }

            //显示
            if (listxisboolean.get(position)) {
                holder.PayMoneyListTwoZhong_ll_left_xie.setVisibility(View.VISIBLE);
                if (!holder.PayMoneyListTwoZhong_ll_left_xie_et.getText().toString().equals("")) {
                    holder.PayMoneyListTwoZhong_ll_left_xie_lltu1.setVisibility(View.VISIBLE);
                } else {
                    holder.PayMoneyListTwoZhong_ll_left_xie_lltu1.setVisibility(View.GONE);
                }
            }
            //隐藏
            else {
                // Entry area closed: xie_lltu1 records false in both flag lists and hides the
                // area.
                xie_lltu1(holder, position);
            }

            // Called once for each row bound successfully.
            context.tijiaotxt();
        } catch (Exception e) {

        }
        // The divider is hidden under the last row only.
        if (position == list.size() - 1) {
            holder.fragment_paymoneylisttwozhong_listitem_vv.setVisibility(View.GONE);
        }
        // Resets the swipe offset so a recycled row starts closed.
        holder.sll.scrollTo(0, 0);
        final ViewHolder finalHolder = holder;
        holder.PayMoneyListTwoZhong_ll_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the left part calls scrollAuto(1), the same call onDirectionJudged uses
                // to close rows.
                finalHolder.sll.scrollAuto(1);
            }
        });
        // The position is kept in the tag because the listener reads it at click time, after the
        // view may have been recycled and rebound.
        holder.fragment_paymoneylisttwozhong_et.setTag(position);
        holder.fragment_paymoneylisttwozhong_et.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int shu = (int) v.getTag();
                context.XiaLa(Name, shu, true);
            }
        });
        //添加点击事件
        holder.PayMoneyListTwo_lliv1.setTag(position);
        // Toggles this row's selection, puts listboolean itself into MapDataBoolean and lets the
        // activity react through tijiaotxt2; the adapter itself does not rebind.
        holder.PayMoneyListTwo_lliv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int shu = (int) v.getTag();
                boolean pan = listboolean.get(shu);

                if (pan) {
                    pan = false;
                } else {
                    pan = true;
                }
                MyLog.i("pan)>>>>>>" + pan);
                listboolean.set(shu, pan);
                MyApplication.MapDataBoolean.remove(Name);
                MyApplication.MapDataBoolean.put(Name, listboolean);
                context.tijiaotxt2();
            }
        });
        // The empty click listener only makes the row body clickable; the touch listener attached
        // below does the work.
        holder.PayMoneyListTwoZhong_ll_left2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        holder.PayMoneyListTwoZhong_tv_delete.setTag(position);
        // Delete also toggles the selection flag before handing the position to the activity
        // through sancu, then calls tijiaotxt.
        holder.PayMoneyListTwoZhong_tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int shu = (int) v.getTag();
                boolean pan = listboolean.get(shu);

                if (pan) {
                    pan = false;
                } else {
                    pan = true;
                }
                listboolean.set(shu, pan);
                MyApplication.MapDataBoolean.remove(Name);
                MyApplication.MapDataBoolean.put(Name, listboolean);

                context.sancu(Name, shu, true);
                context.tijiaotxt();
            }
        });
        final ViewHolder holder1 = holder;
        holder.PayMoneyListTwoZhong_ll_left_xie_lltu1.setTag(position);
        // Clears the item's amount and progress, then empties the editor. That setText triggers
        // the watcher's empty branch, which zeroes the bar and hides et2 and this button.
        holder.PayMoneyListTwoZhong_ll_left_xie_lltu1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int shu = (int) v.getTag();
                final BaseTreatmentListTwo newitem = item;
                list.set(pass, newitem);
                newitem.setPayMoney_jine("");
                newitem.setProgressbain("0");
                holder1.PayMoneyListTwoZhong_ll_left_xie_et.setText("");
            }
        });


        //编辑事件
        holder.xieWatcher = new TextWatcher() {

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            public void afterTextChanged(Editable s) {
                String temp = holder1.PayMoneyListTwoZhong_ll_left_xie_et.getText().toString();
                if (temp.length() > 0) {
                    // A leading dot empties the field; the nested watcher call takes the empty
                    // branch, and this call then finds the field empty and stops.
                    if (temp.startsWith(".")) {
                        holder1.PayMoneyListTwoZhong_ll_left_xie_et.setText("");
                    }
                    int posDot = temp.indexOf(".");
                    if (temp.indexOf(".") > 0) {
                        // Keeps at most two decimals: for "12.345", posDot is 2 and 6−2−1 = 3 > 2,
                        // so the character at index 5 is deleted, leaving "12.34". The deletion
                        // fires the watcher again.
                        if (temp.length() - posDot - 1 > 2) {
                            s.delete(posDot + 3, posDot + 4);
                        }
                    }
                    if (!holder1.PayMoneyListTwoZhong_ll_left_xie_et.getText().toString().equals("")) {
                        holder1.PayMoneyListTwoZhong_ll_left_xie_lltu1.setVisibility(View.VISIBLE);
                        //已经缴纳的进度+输入的进度小于100，显示输入的进度，否则差多少显示多少
                        float Progress = holder1.fragment_paymoneylisttwozhong_listitem_numberProgressBar.getProgress();
                        String yinfu = holder1.fragment_paymoneylisttwozhong_listitem_tv5.getText().toString().trim();//应缴金额
                        String jine = holder1.PayMoneyListTwoZhong_ll_left_xie_et.getText().toString().trim();//输入金额

                        // The due amount is parsed from tv5's text, so that text must be a plain
                        // number.
                        Double yinfu_double = Double.valueOf(yinfu);
                        Double jine_double = 0.0;
                        if (MyUtils.isNullAndEmpty(jine)) {
                            jine_double = Double.valueOf(0);
                        } else {
                            jine_double = Double.valueOf(jine);
                        }
                        float shu = (float) (jine_double / yinfu_double * 100);
                        float shuu = 0;
                        if (Progress + shu < 100) {
                            shuu = shu;
                        } else {
                            shuu = 100 - Progress;
                        }
                        holder1.fragment_paymoneylisttwozhong_listitem_numberProgressBar.setProgressbain(shuu);


                        holder1.fragment_paymoneylisttwozhong_et2.setText(MyUtils.Double2Thousands(jine_double));
                        holder1.fragment_paymoneylisttwozhong_et2.setVisibility(View.VISIBLE);

                        // Only a positive amount is stored on the item and written back to the
                        // shared map. Entering 0 clears the item's amount and progress, as an empty
                        // field does.
                        if (jine_double > 0) {
                            final BaseTreatmentListTwo newitem = item;
                            list.set(pass, newitem);
                            newitem.setPayMoney_jine(jine_double + "");
                            newitem.setProgressbain(shuu + "");
                            MyApplication.MapDatatijiao.remove(Name);
                            MyApplication.MapDatatijiao.put(Name, list);
                        } else {
                            item.setPayMoney_jine("");
                            item.setProgressbain("0");
                        }
                        // This check runs after the item has been updated. Clearing the field
                        // re-enters the watcher, and the empty branch then resets the item's
                        // amount and progress.
                        if (jine_double > yinfu_double) {
                            MyUtils.showToast(context, "超出应付金额");
                            holder1.PayMoneyListTwoZhong_ll_left_xie_et.setText("");
                        }
                    }
                } else {
                    // Empty field: resets the item and the bar, and hides the clear button and the
                    // entered-amount label.
                    final BaseTreatmentListTwo newitem = item;
                    list.set(pass, newitem);
                    newitem.setPayMoney_jine("");
                    newitem.setProgressbain("0");
                    holder1.fragment_paymoneylisttwozhong_listitem_numberProgressBar.setProgressbain(0);
                    holder1.PayMoneyListTwoZhong_ll_left_xie_lltu1.setVisibility(View.GONE);
                    holder1.fragment_paymoneylisttwozhong_et2.setVisibility(View.GONE);
                }
            }
        };
        holder.PayMoneyListTwoZhong_ll_left_xie_et.addTextChangedListener(holder.xieWatcher);

        //处理ll_left_xie_lltu1触摸收键盘事件
        holder.PayMoneyListTwoZhong_ll_left_xie_lltu1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                boolean isChildTouch = false;
                holder1.PayMoneyListTwoZhong_ll_left_xie_lltu1.setFocusable(true);
                holder1.PayMoneyListTwoZhong_ll_left_xie_lltu1.setFocusableInTouchMode(true);
                holder1.PayMoneyListTwoZhong_ll_left_xie_lltu1.requestFocus();
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        if (context.getCurrentFocus() != null) {
                            InputMethodManager mInputMethodManager = (InputMethodManager) context.getSystemService(
                                    Context.INPUT_METHOD_SERVICE);
                            isChildTouch = mInputMethodManager.hideSoftInputFromWindow(
                                    context.getCurrentFocus().getWindowToken(), 0);
                        }
                        break;
                }
                return isChildTouch;
            }
        });

        //处理ll_left2触摸收键盘事件
        holder.PayMoneyListTwoZhong_ll_left2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                boolean isChildTouch = false;
                holder1.PayMoneyListTwoZhong_ll_left2.setFocusable(true);
                holder1.PayMoneyListTwoZhong_ll_left2.setFocusableInTouchMode(true);
                holder1.PayMoneyListTwoZhong_ll_left2.requestFocus();
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        if (context.getCurrentFocus() != null) {
                            InputMethodManager mInputMethodManager = (InputMethodManager) context.getSystemService(
                                    Context.INPUT_METHOD_SERVICE);
                            isChildTouch = mInputMethodManager.hideSoftInputFromWindow(
                                    context.getCurrentFocus().getWindowToken(), 0);
                            break;
                        }
                        // 无焦点时继续收起填写区域
                    default:
                        //收起填写区域
                        xie_lltu1(holder1, pass);
                        break;

                }
                return isChildTouch;
            }
        });
        return convertView;
    }


    /**
     * Views cached once per inflated row, plus the watcher currently attached to that row's
     * editor.
     */
    class ViewHolder {
        private SwipeLinearLayout sll;
        private RelativeLayout PayMoneyListTwoZhong_ll_left;//点击收回滑动
        private LinearLayout PayMoneyListTwoZhong_ll_left2;//整个点击事件

        private LinearLayout PayMoneyListTwo_lliv1;//图片点击事件
        private TextView fragment_paymoneylisttwozhong_et;//待付金额
        private TextView fragment_paymoneylisttwozhong_et2;//填写的金额

        private LinearLayout PayMoneyListTwoZhong_ll_left_xie;//填写区域

        private EditText PayMoneyListTwoZhong_ll_left_xie_et; //价格
        /**
         * The watcher attached by the last bind; getView removes it before rebinding.
         */
        private TextWatcher xieWatcher;
        private LinearLayout PayMoneyListTwoZhong_ll_left_xie_lltu1;//清空
        private TextView fragment_paymoneylisttwozhong_listitem_tv1;//收款明细
        private TextView fragment_paymoneylisttwozhong_listitem_tv2;//类型
        private TextView fragment_paymoneylisttwozhong_listitem_tv3;//发生日期
        private TextView fragment_paymoneylisttwozhong_listitem_tv4;//经办人
        private TextView fragment_paymoneylisttwozhong_listitem_tv5;//应付金额

        private ImageView PayMoneyListTwoZhong_ll_left_iv1;//图片
        private View fragment_paymoneylisttwozhong_listitem_vv;//分割线

        private TextView PayMoneyListTwoZhong_tv_delete;
        private NumberProgressView fragment_paymoneylisttwozhong_listitem_numberProgressBar; //进度
    }


    /**
     * Holds every swipe layout ever inflated, one per created row view, so it tracks recycled
     * views rather than data rows.
     */
    List<SwipeLinearLayout> swipeLinearLayouts = new ArrayList<SwipeLinearLayout>();

    @Override
    public void onDirectionJudged(SwipeLinearLayout thisSll, boolean isHorizontal) {
        if (!isHorizontal) {
            for (SwipeLinearLayout sll : swipeLinearLayouts) {
                if (sll != null) {
                    sll.scrollAuto(1);
                }
            }
            return;
        }
        for (SwipeLinearLayout sll : swipeLinearLayouts) {
            if (sll != null && !sll.equals(thisSll)) {
                sll.scrollAuto(1);
            }
        }

    }

    /**
     * Records the closed state in listxisboolean and puts that list itself into MapDataXiaBoolean.
     * It hides the area directly without rebinding, so it can run from a touch handler.
     */
    private void xie_lltu1(ViewHolder holder, int shu) {
        boolean su = listxisboolean.get(shu);
        listxisboolean.set(shu, false);
        MyApplication.MapDataXiaBoolean.remove(Name);
        MyApplication.MapDataXiaBoolean.put(Name, listxisboolean);
        holder.PayMoneyListTwoZhong_ll_left_xie.setVisibility(View.GONE);
    }
}

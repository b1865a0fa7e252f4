package com.hb.shenhua;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import com.hb.shenhua.base.BaseActivity;
import com.hb.shenhua.base.MyApplication;
import com.hb.shenhua.bean.BaseAPIGetIndex;
import com.hb.shenhua.bean.BaseBean;
import com.hb.shenhua.bean.BaseTreatmentListTwo;
import com.hb.shenhua.net.AsynchCallback;
import com.hb.shenhua.net.JsonDataType;
import com.hb.shenhua.net.MyAsynchMethod;
import com.hb.shenhua.view.Dialog_log;
import com.hb.shenhua.view.MyShowDialogBuild;
import com.hb.shenhua.view.XListView;
import java.util.ArrayList;
import java.util.List;

/**
 * * 待办事项处理
 *
 */
public class TreatmentListTwoActivity extends BaseActivity implements XListView.IXListViewListener {
    // 付款处理
    private RelativeLayout treatmentlist_rl_vl1;
    private TextView treatmentlist_rl_vl1_tv2;
    // 回款计算确认
    private RelativeLayout treatmentlist_rl_vl2;
    private TextView treatmentlist_rl_vl2_tv1;
    // 票据补登
    private RelativeLayout treatmentlist_rl_vl3;
    private TextView treatmentlist_rl_vl3_tv2;
    // 文件流转
    private RelativeLayout treatmentlist_rl_vl4;
    private TextView treatmentlist_rl_vl4_tv2;
    // 外经证续办
    private RelativeLayout treatmentlist_rl_vl5;
    private TextView treatmentlist_rl_vl5_tv1;
    // 人事
    private RelativeLayout treatmentlist_rl_vl6;
    private TextView treatmentlist_rl_vl6_tv2;
    // 行政
    private RelativeLayout treatmentlist_rl_vl7;
    private TextView treatmentlist_rl_vl7_tv2;
    // 财务
    private RelativeLayout treatmentlist_rl_vl8;
    private TextView treatmentlist_rl_vl8_tv2;
    // 项目
    private RelativeLayout treatmentlist_rl_vl9;
    private TextView treatmentlist_rl_vl9_tv2;
    // 采购
    private RelativeLayout treatmentlist_rl_vl10;
    private TextView treatmentlist_rl_vl10_tv2;
    private RelativeLayout treatmentlist_rl_vl11;
    private TextView treatmentlist_rl_vl11_tv2;

    private LinearLayout treatmentlist_ll_vl_bottom;

    private ScrollView treatmentlist_ll_vl_left;
    private XListView treatmentlist_xlistview;
    private RelativeLayout project_nodata;

    private MyApplication application;
    private BaseAPIGetIndex mMain;

    private List<BaseTreatmentListTwo> listData = new ArrayList<BaseTreatmentListTwo>();
    /**
     * Cleared at the same time as listData whenever a new section is opened.
     */
    public List<Boolean> listDataBoolean = new ArrayList<Boolean>();

    private int shu = 1;
    private String rl = " - 付款处理";

    /**
     * Start and end date filters per section, numbered like shu. Only sections 1 to 4 and 8 to 10
     * have a pair, and all start as empty strings.
     */
    private String startDate1 = "";
    private String endDate1 = "";

    private String startDate2 = "";
    private String endDate2 = "";

    private String startDate3 = "";
    private String endDate3 = "";

    private String startDate4 = "";
    private String endDate4 = "";

    private String startDate8 = "";
    private String endDate8 = "";

    private String startDate9 = "";
    private String endDate9 = "";

    private String startDate10 = "";
    private String endDate10 = "";

    private int PageIndex = 1;

    /**
     * One flag per section: index i stands for section i + 1, which is shu and the
     * treatmentlist_rl_vl(i + 1) row. This method only ever sets flags to true and never clears
     * them, so a second call still sees the trues from the first one.
     */
    private boolean[] shupan = new boolean[11];

    /**
     * Fetches the pending counts, shows one row for each section whose count is above zero, and
     * opens the list of the first such section.
     */
    private void APIGetIndex_v1() {
        try {
            MyAsynchMethod myAsynch = new MyAsynchMethod("MyWork_DB", "APIGetIndex", true);
            new Dialog_log().showDownloadDialog(TreatmentListTwoActivity.this);
            // The request is scoped by the logged-in KeyID, sent as BMID, and by ComID.
            myAsynch.put("BMID", application.getBaseLoginServer().getKeyID());
            myAsynch.put("ComID", application.getBaseLoginServer().getComID());
            myAsynch.asynchInBackground(new AsynchCallback() {

                @SuppressWarnings("unchecked")
                @Override
                public void done(JsonDataType dataType, Object myObject, Exception e) {
                    // The progress dialog opened before the request is closed first, on success
                    // and on error alike.
                    Dialog_log.stopDialog();
                    if (e == null) {
                        List<BaseBean> list = (List<BaseBean>) myObject;
                        // Only the first record is read; an empty list leaves every row and the
                        // list as they were, with the dialog already closed.
                        if (list.size() > 0) {
                            mMain = new BaseAPIGetIndex(list.get(0));

                            /**
                             * 这是动态判断是否显示栏目标题 开始
                             *
                             */
                            if (getIntent().getStringExtra("TreatmentListTwoActivity")!=null) { // 带有跳转参数时
                                // The extra narrows the rows. "1" keeps only the payment row, and
                                // any other non-null value keeps only the receivable-settle row.
                                // Every other row is hidden with its count cleared. Without the
                                // extra, all rows are evaluated.
                                if (getIntent().getStringExtra("TreatmentListTwoActivity").equals("1")) {
                                    // A count is shown only when its trimmed text parses to a
                                    // number above zero; text that is not an integer makes
                                    // Integer.parseInt throw NumberFormatException.
                                    if (Integer.parseInt(mMain.getItem_PayMoney().trim()) > 0) { // 显示付款处理
                                        // The tv2 views hold only the count, shown beside a
                                        // separate label; for example, "3" is shown as "(3)".
                                        treatmentlist_rl_vl1_tv2
                                                .setText("(" + mMain.getItem_PayMoney() + ")");
                                        treatmentlist_rl_vl1.setVisibility(View.VISIBLE);
                                        shupan[0] = true;
                                    } else {
                                        treatmentlist_rl_vl1_tv2.setText("");
                                        treatmentlist_rl_vl1.setVisibility(View.GONE);
                                    }
                                    // For rows 2 and 5 the label and the count share tv1, so
                                    // clearing resets it to the bare label instead of "".
                                    treatmentlist_rl_vl2_tv1.setText("回款计算确认");
                                    treatmentlist_rl_vl2.setVisibility(View.GONE);
                                    treatmentlist_rl_vl3_tv2.setText("");
                                    treatmentlist_rl_vl3.setVisibility(View.GONE);
                                    treatmentlist_rl_vl4_tv2.setText("");
                                    treatmentlist_rl_vl4.setVisibility(View.GONE);
                                    treatmentlist_rl_vl5_tv1.setText("外经证续办");
                                    treatmentlist_rl_vl5.setVisibility(View.GONE);
                                    treatmentlist_rl_vl8_tv2.setText("");
                                    treatmentlist_rl_vl8.setVisibility(View.GONE);
                                    treatmentlist_rl_vl9_tv2.setText("");
                                    treatmentlist_rl_vl9.setVisibility(View.GONE);
                                    treatmentlist_rl_vl10_tv2.setText("");
                                    treatmentlist_rl_vl10.setVisibility(View.GONE);
                                } else {
                                    treatmentlist_rl_vl1_tv2.setText("");
                                    treatmentlist_rl_vl1.setVisibility(View.GONE);
                                    if (Integer.parseInt(mMain.getItem_ReceivableSettle().trim()) > 0) {// 显示回款计算确认
                                        // For example, a count of "3" gives "回款计算确认(3)". The shown
                                        // text uses the untrimmed value, while the check uses the
                                        // trimmed one.
                                        treatmentlist_rl_vl2_tv1.setText(
                                                "回款计算确认(" + mMain.getItem_ReceivableSettle() + ")");
                                        treatmentlist_rl_vl2.setVisibility(View.VISIBLE);
                                        shupan[1] = true;
                                    } else {
                                        treatmentlist_rl_vl2_tv1.setText("回款计算确认");
                                        treatmentlist_rl_vl2.setVisibility(View.GONE);
                                    }
                                    treatmentlist_rl_vl3_tv2.setText("");
                                    treatmentlist_rl_vl3.setVisibility(View.GONE);
                                    treatmentlist_rl_vl4_tv2.setText("");
                                    treatmentlist_rl_vl4.setVisibility(View.GONE);
                                    treatmentlist_rl_vl5_tv1.setText("外经证续办");
                                    treatmentlist_rl_vl5.setVisibility(View.GONE);
                                    treatmentlist_rl_vl8_tv2.setText("");
                                    treatmentlist_rl_vl8.setVisibility(View.GONE);
                                    treatmentlist_rl_vl9_tv2.setText("");
                                    treatmentlist_rl_vl9.setVisibility(View.GONE);
                                    treatmentlist_rl_vl10_tv2.setText("");
                                    treatmentlist_rl_vl10.setVisibility(View.GONE);
                                }
                            } else { // 无跳转参数时
                                if (Integer.parseInt(mMain.getItem_PayMoney().trim()) > 0) { // 显示付款处理
                                    treatmentlist_rl_vl1_tv2
                                            .setText("(" + mMain.getItem_PayMoney() + ")");
                                    treatmentlist_rl_vl1.setVisibility(View.VISIBLE);
                                    shupan[0] = true;
                                } else {
                                    treatmentlist_rl_vl1_tv2.setText("");
                                    treatmentlist_rl_vl1.setVisibility(View.GONE);
                                }

                                if (Integer.parseInt(mMain.getItem_ReceivableSettle().trim()) > 0) {// 显示回款计算确认
                                    treatmentlist_rl_vl2_tv1.setText(
                                            "回款计算确认(" + mMain.getItem_ReceivableSettle() + ")");
                                    treatmentlist_rl_vl2.setVisibility(View.VISIBLE);
                                    shupan[1] = true;
                                } else {
                                    treatmentlist_rl_vl2_tv1.setText("回款计算确认");
                                    treatmentlist_rl_vl2.setVisibility(View.GONE);
                                }

                                if (Integer.parseInt(mMain.getItem_PayMoneyAdvance_Info().trim()) > 0) { // 显示票据补登
                                    treatmentlist_rl_vl3_tv2.setText(
                                            "(" + mMain.getItem_PayMoneyAdvance_Info() + ")");
                                    treatmentlist_rl_vl3.setVisibility(View.VISIBLE);
                                    shupan[2] = true;
                                } else {
                                    treatmentlist_rl_vl3_tv2.setText("");
                                    treatmentlist_rl_vl3.setVisibility(View.GONE);
                                }

                                if (Integer.parseInt(mMain.getBM_FileFlow().trim()) > 0) { // 显示文件流转
                                    treatmentlist_rl_vl4_tv2.setText("(" + mMain.getBM_FileFlow() + ")");
                                    treatmentlist_rl_vl4.setVisibility(View.VISIBLE);
                                    shupan[3] = true;
                                } else {
                                    treatmentlist_rl_vl4_tv2.setText("");
                                    treatmentlist_rl_vl4.setVisibility(View.GONE);
                                }

                                if (Integer.parseInt(mMain.getItem_WJZHandle().trim()) > 0) {
                                    treatmentlist_rl_vl5_tv1
                                            .setText("外经证续办(" + mMain.getItem_WJZHandle() + ")");
                                    treatmentlist_rl_vl5.setVisibility(View.VISIBLE);
                                    shupan[4] = true;
                                } else {
                                    treatmentlist_rl_vl5_tv1.setText("外经证续办");
                                    treatmentlist_rl_vl5.setVisibility(View.GONE);
                                }

                                if (Integer.parseInt(mMain.getFinance().trim()) > 0) {// 显示财务
                                    treatmentlist_rl_vl8_tv2.setText("(" + mMain.getFinance() + ")");
                                    treatmentlist_rl_vl8.setVisibility(View.VISIBLE);
                                    shupan[7] = true;
                                } else {
                                    treatmentlist_rl_vl8_tv2.setText("");
                                    treatmentlist_rl_vl8.setVisibility(View.GONE);
                                }

                                if (Integer.parseInt(mMain.getCon_Contract().trim()) > 0) {// 显示项目
                                    treatmentlist_rl_vl9_tv2.setText("(" + mMain.getCon_Contract() + ")");
                                    treatmentlist_rl_vl9.setVisibility(View.VISIBLE);
                                    shupan[8] = true;
                                } else {
                                    treatmentlist_rl_vl9_tv2.setText("");
                                    treatmentlist_rl_vl9.setVisibility(View.GONE);
                                }

                                if (Integer.parseInt(mMain.getPurchase().trim()) > 0) {// 显示采购
                                    treatmentlist_rl_vl10_tv2.setText("(" + mMain.getPurchase() + ")");
                                    treatmentlist_rl_vl10.setVisibility(View.VISIBLE);
                                    shupan[9] = true;
                                } else {
                                    treatmentlist_rl_vl10_tv2.setText("");
                                    treatmentlist_rl_vl10.setVisibility(View.GONE);
                                }
                            }

                            // 6、7、11 不显示
                            treatmentlist_rl_vl6_tv2.setText("");
                            treatmentlist_rl_vl6.setVisibility(View.GONE);
                            treatmentlist_rl_vl7_tv2.setText("");
                            treatmentlist_rl_vl7.setVisibility(View.GONE);
                            if (Integer.parseInt("0") > 0) {
                                treatmentlist_rl_vl11.setVisibility(View.VISIBLE);
                                shupan[10] = true;
                            } else {
                                treatmentlist_rl_vl11_tv2.setText("");
                                treatmentlist_rl_vl11.setVisibility(View.GONE);
                            }

                            treatmentlist_ll_vl_left.setVisibility(View.VISIBLE);

                            /**
                             * 这是动态判断是否显示栏目标题 结束
                             *
                             */

                            /**
                             * 这是动态判断是否 获取第一模块的 待办列表 开始
                             *
                             */
                            for (int i = 0; i < shupan.length; i++) {
                                // Each pass first applies the "no data" layout, and the first true
                                // flag overrides it and breaks, so only the lowest-numbered
                                // section with pending items is opened. If no flag is true, the
                                // loop ends with project_nodata shown and both the list and the
                                // left menu hidden, undoing the earlier VISIBLE on the left menu.
                                project_nodata.setVisibility(View.VISIBLE);
                                treatmentlist_xlistview.setVisibility(View.GONE);
                                treatmentlist_ll_vl_left.setVisibility(View.GONE);
                                // The bottom bar is hidden on every pass, and nothing in this
                                // method shows it again.
                                treatmentlist_ll_vl_bottom.setVisibility(View.GONE);
                                if (shupan[i] == true) {
                                    project_nodata.setVisibility(View.GONE);
                                    treatmentlist_xlistview.setVisibility(View.VISIBLE);
                                    treatmentlist_ll_vl_left.setVisibility(View.VISIBLE);
                                    // shu is 1-based while i is 0-based; for example, a first true
                                    // flag at index 3 gives shu 4, the file-flow section.
                                    shu = i + 1;
                                    panwuan(shu);
                                    // Paging restarts at page 1 and both lists are emptied before
                                    // the chosen section's first request, so its rows are not
                                    // appended after another section's rows.
                                    PageIndex = 1;
                                    listData.clear();
                                    listDataBoolean.clear();
                                    switch (shu) {
                                        case 1:
                                            // rl is the title suffix for the current section and
                                            // must stay in step with shu; the initial values, shu
                                            // 1 and " - 付款处理", match case 1.
                                            rl = " - 付款处理";
                                            APIGetPayMoneyPageList(startDate1, endDate1);
                                            break;
                                        case 2:
                                            rl = " - 回款计算确认";
                                            APIGetReceivableSettlePageList(startDate2, endDate2);
                                            break;
                                        case 3:
                                            rl = " - 票据补登";
                                            APIGetPayMoneyAdvancePageList(startDate3, endDate3);
                                            break;
                                        case 4:
                                            rl = " - 文件流转";
                                            IAPStayFileList(startDate4, endDate4);
                                            break;
                                        case 5:
                                            // Section 5 takes no date range, unlike the other
                                            // sections that load a list.
                                            rl = " - 外经证续办";
                                            APIGetWJZOnTime();
                                            break;
                                        // Sections 6 and 7 only set the title suffix; no list
                                        // request is sent for them.
                                        case 6:
                                            rl = " - 人事";
                                            break;
                                        case 7:
                                            rl = " - 行政";
                                            break;
                                        case 8:
                                            rl = " - 财务";
                                            GetFinanceList(startDate8, endDate8);
                                            break;
                                        case 9:
                                            rl = " - 项目";
                                            GetContractList(startDate9, endDate9);
                                            break;
                                        case 10:
                                            rl = " - 采购";
                                            GetPurchaseList(startDate10, endDate10);
                                            break;
                                    }
                                    break;
                                }

                            }

                            /**
                             * 这是动态判断是否 获取第一模块的 待办列表 结束
                             *
                             */
                        }
                    } else {
                        // The exception message becomes the dialog title; the dialog is dismissed
                        // from its OnLongOkButtonClickListener callback.
                        MyShowDialogBuild myShowDialog = new MyShowDialogBuild(TreatmentListTwoActivity.this);
                        myShowDialog.setTitle(e.getMessage().toString())
                                .setOnLongOkButtonClickListener(new MyShowDialogBuild.OnLongOkButtonClickListener() {
                                    @Override
                                    public void OnLongOkButtonClickListener(View v) {
                                        myShowDialog.dismiss();
                                    }
                                }).show();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            // Also closes the dialog if setting up the request throws.
            Dialog_log.stopDialog();
        }
    }

}

/*
 * Shows the detail screen of one workflow item and lets the user act on it. onCreate reads the
 * "bb" extra and calls initView, which binds every view and then calls setListener. setListener
 * reads the "pan" and "shu" extras to choose a case, fills the header from further extras, wires
 * that case's buttons and, in most cases, calls APIGetDetail. APIGetDetail fetches the flow
 * record; analysisJson turns the JSON arrays embedded in it into TaskDetails and UserInfoDetail,
 * and getData then shows them. Each action method sends one request and, once it succeeds, returns
 * result code -6 with "selectType" set to shu and finishes the screen.
 */
package com.hb.shenhua;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hb.shenhua.adapter.TreatmentlistitemAdapter;
import com.hb.shenhua.base.BaseActivity;
import com.hb.shenhua.base.MyApplication;
import com.hb.shenhua.bean.BaseApprovalDetail;
import com.hb.shenhua.bean.BaseBean;
import com.hb.shenhua.bean.BaseTreatmentListTwoXia;
import com.hb.shenhua.net.AsynchCallback;
import com.hb.shenhua.net.JsonDataType;
import com.hb.shenhua.net.MyAsynchMethod;
import com.hb.shenhua.util.MyLog;
import com.hb.shenhua.util.MyUtils;
import com.hb.shenhua.view.Dialog_log;
import com.hb.shenhua.view.MyShowDialogBuild;
import com.hb.shenhua.view.Scroll_ListView;

import garteLix.www.lingzhuyun.com.R;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Subclass of BaseActivity. Views are found through the base's getView, and the title bar is set
 * through its initTitle and setTitleTVBG. onClick passes each click to the base implementation
 * before checking for its own button id.
 */
public class TreatmentListitemXialaActivity extends BaseActivity {


    /**
     * pan chooses the list the item came from, and shu chooses the flow type within that list. The
     * case labels in setListener name pan 1 as to-do items, pan 2 as done items and pan 3 as items
     * the user started. Both stay 0 when their extras are absent, and 0 matches no case. shu is
     * also sent back as "selectType" by every action method, and it alone gates the right title
     * button in onClick.
     */
    private int pan, shu;
    /**
     * These containers are switched per case. bupiao is the bar tapped to complete a bill
     * registration. botton holds the single confirm label. botton2 holds the left and right
     * buttons. bobo starts INVISIBLE (or GONE in some cases), and only getData makes it visible
     * once a detail record arrives.
     */
    private LinearLayout fragment_treatment_listitem2_xiala_bupiao, fragment_treatment_listitem2_xiala, fragment_treatment_listitem2_xiala_botton
            , fragment_treatment_listitem2_xiala_bobo, fragment_treatment_listitem2_xiala_botton2;
    /**
     * These are the header text views. tv1 holds the title, tv2 the amount or number line, tv3 the
     * link caption, tv4 the initiator line written by getData, tv5 the time and tv8 the total
     * duration. queding and bupiaotv are the tappable labels that trigger requests.
     */
    private TextView fragment_treatment_listitem2_xiala_bupiaotv, fragment_treatment_listitem2_xiala_queding, fragment_treatment_listitem2_xiala_tv1, fragment_treatment_listitem2_xiala_tv2, fragment_treatment_listitem2_xiala_tv3, fragment_treatment_listitem2_xiala_tv4, fragment_treatment_listitem2_xiala_tv5, fragment_treatment_listitem2_xiala_tv8;
    /**
     * The adapter is created on the first getData call and bound to the list. Later calls hand it
     * the same TaskDetails list through onDateChange instead of building a new adapter.
     */
    private TreatmentlistitemAdapter adapter;
    private Scroll_ListView fragment_treatment_listitem2_xiala_list;
    /**
     * These start as empty strings so that CurrNodeName.contains and ConName.trim have a string to
     * work on when their extras were not passed. bbid holds the "bb" extra, and only the pan 1,
     * shu 8 detail link forwards it.
     */
    private String CurrNodeName = "", ConName = "", bbid = "";
    /**
     * These stay null until setListener reads the matching extras. ID is sent to APIGetDetail as
     * DocNo and used by the detail links and most action requests. wfid goes to APIGetDetail
     * unchanged. ItemID is used only by the pan 3, shu 2 link.
     */
    private String ID, ConID, Title, wfid, BillID, ItemID;
    /**
     * dateDetail wraps the whole first record returned by APIGetDetail and supplies the total time
     * and time text that getData reads without a null check. NodesDetail only holds the latest
     * node row built in analysisJson.
     */
    private BaseTreatmentListTwoXia dateDetail, NodesDetail;
    /**
     * This is cast from getApplication(). Its login server supplies the KeyID sent as BMID, the
     * ComID, and the BMName sent by the certificate requests.
     */
    private MyApplication application;
    private Button activity_treatment_listitem2_xiala_left, activity_treatment_listitem2_xiala_right;
    /**
     * Set from the last entry of the user-info array. getData leaves the initiator line empty
     * while it is null.
     */
    private BaseApprovalDetail UserInfoDetail;
    /**
     * These are field names inside the record that APIGetDetail returns. analysisJson also uses
     * them as the single key of the wrapper object it parses, and compares against them to route
     * each row to the right field.
     */
    private final String dtUserInfojson = "dtUserInfojson", dtCfgTaskDtljson = "dtCfgTaskDtljson"
            , dttimejson = "dttimejson", dtdtNodesjosn = "dtdtNodesjosn";
    /**
     * This view is hidden with GONE in pan 1, shu 3 and shu 5, and left as laid out in every other
     * case.
     */
    private View activity_treatment_listitem2_xiala_bupiao_v;
    /**
     * setListener gives this image a fixed background drawable before any case runs.
     */
    private ImageView activity_treatment_listitem2_xiala_iv2;
    /**
     * This is the tappable caption; each case sets its listener to open AboutActivity. It is a
     * different view from fragment_treatment_listitem2_xiala_tv3, whose text setListener sets but
     * which gets no listener.
     */
    private TextView activity_treatment_listitem2_xiala_tv3;
    /**
     * TaskDetails holds the rows given to the adapter: node rows first, then task rows, in the
     * order APIGetDetail parses them. Rows are only ever appended, so any further response would
     * add to what an earlier one left.
     */
    private List<BaseTreatmentListTwoXia> TaskDetails = new ArrayList<BaseTreatmentListTwoXia>(), TaskDetails2 = new ArrayList<BaseTreatmentListTwoXia>();
    /**
     * Rltrue selects which id the pan 3, shu 2 detail link sends: 1 or 2 send ItemID, and 3 sends
     * ID. A value that cannot be parsed becomes 3.
     */
    private int Rltrue;

    /**
     * The order of steps matters here. The layout must be set before initView looks up views.
     * initView ends by calling setListener, which may start APIGetDetail, and that request reads
     * the application field, so application must be assigned before initView runs. This first
     * initTitle call only sets the back icon; setListener calls initTitle again with each case's
     * own title and right-button text.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.treatment_listitem_xiala);
        // Adds this screen to the application's activity registry before any views are set up.
        MyApplication.getInstance().addActivity(this);
        initTitle(R.drawable.esc, "", 0, "", 0, "");
        setTitleTVBG(getResources().getColor(R.color.white));
        application = (MyApplication) getApplication();
        bbid = getIntent().getStringExtra("bb");
        MyLog.i("检查billID是什么" + getIntent().getStringExtra("bb"));
        initView();
    }

    /**
     * Handles the right title-bar button. Only shu is checked, and only shu 2 does anything: it
     * opens ReportedRepresentationsActivity with the current ID as Item_ReceivableSettleID. In pan
     * 1, shu 2 that button carries the appeal text; the other cases set it empty. Other view ids
     * fall through and are left to the base class.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.back_line_btn_right:
                switch (shu) {
                    case 2:
                        Intent intent = new Intent(this, ReportedRepresentationsActivity.class);
                        intent.putExtra("Item_ReceivableSettleID", ID);
                        startActivity(intent);
                        // finish runs right after starting the appeal screen, so leaving the
                        // appeal screen goes back to whatever was below this one, not here.
                        finish();

                        break;
                }
                break;
        }
    }

    /**
     * Finds every view through getView, then calls setListener. setListener starts using these
     * fields at once, so a new view must be bound here before it can be configured there.
     */
    @Override
    public void initView() {
        fragment_treatment_listitem2_xiala_bupiao = getView(R.id.activity_treatment_listitem2_xiala_bupiao);
        fragment_treatment_listitem2_xiala = getView(R.id.activity_treatment_listitem2_xiala);
        fragment_treatment_listitem2_xiala_bupiaotv = getView(R.id.activity_treatment_listitem2_xiala_bupiaotv);
        fragment_treatment_listitem2_xiala_botton = getView(R.id.activity_treatment_listitem2_xiala_botton);
        fragment_treatment_listitem2_xiala_queding = getView(R.id.activity_treatment_listitem2_xiala_queding);
        fragment_treatment_listitem2_xiala_tv1 = getView(R.id.activity_treatment_listitem2_xiala_tv1);
        fragment_treatment_listitem2_xiala_tv2 = getView(R.id.activity_treatment_listitem2_xiala_tv2);
        fragment_treatment_listitem2_xiala_tv3 = getView(R.id.activity_treatment_listitem2_xiala_tv3);
        fragment_treatment_listitem2_xiala_tv4 = getView(R.id.activity_treatment_listitem2_xiala_tv4);
        fragment_treatment_listitem2_xiala_tv5 = getView(R.id.activity_treatment_listitem2_xiala_tv5);
        fragment_treatment_listitem2_xiala_tv8 = getView(R.id.activity_treatment_listitem2_xiala_tv8);
        fragment_treatment_listitem2_xiala_bobo = getView(R.id.activity_treatment_listitem2_xiala_bobo);
        fragment_treatment_listitem2_xiala_list = getView(R.id.activity_treatment_listitem2_xiala_list);
        activity_treatment_listitem2_xiala_bupiao_v = getView(R.id.activity_treatment_listitem2_xiala_bupiao_v);
        fragment_treatment_listitem2_xiala_botton2 = getView(R.id.activity_treatment_listitem2_xiala_botton2);
        activity_treatment_listitem2_xiala_left = getView(R.id.activity_treatment_listitem2_xiala_left);
        activity_treatment_listitem2_xiala_right = getView(R.id.activity_treatment_listitem2_xiala_right);
        activity_treatment_listitem2_xiala_iv2 = getView(R.id.activity_treatment_listitem2_xiala_iv2);
        activity_treatment_listitem2_xiala_tv3 = getView(R.id.activity_treatment_listitem2_xiala_tv3);
        setListener();
    }

    /**
     * Despite its name, this method sets up the whole screen. It first resets the optional bars to
     * hidden, then reads pan and shu, and in the chosen case reads that case's extras, writes the
     * header text, wires its click listeners and usually starts APIGetDetail. A missing extra
     * leaves its field at null or the empty string, and the text shows only its fixed prefix.
     */
    @Override
    public void setListener() {
        // All action bars start hidden, and each case turns on only the one it uses. bobo is
        // INVISIBLE rather than GONE, so it keeps its layout space until getData shows it.
        fragment_treatment_listitem2_xiala_botton2.setVisibility(View.GONE);
        fragment_treatment_listitem2_xiala_bupiao.setVisibility(View.GONE);
        fragment_treatment_listitem2_xiala_botton.setVisibility(View.GONE);
        fragment_treatment_listitem2_xiala_bobo.setVisibility(View.INVISIBLE);
        activity_treatment_listitem2_xiala_iv2.setBackgroundResource(R.drawable.approval_details_listitem_line);


        // Both values stay 0 when their extras are absent. No case matches 0, so the screen then
        // keeps only the base title from onCreate and makes no request.
        if (getIntent().hasExtra("pan")) {
            pan = getIntent().getIntExtra("pan", 0);
        }
        if (getIntent().hasExtra("shu")) {
            shu = getIntent().getIntExtra("shu", 0);
        }

        // These locals are shared by every case and default to the empty string. For example,
        // without a LastTime extra, tv8 shows only the duration prefix until getData overwrites
        // it.
        String LastTime = "", AddTime = "", SqeNo = "";
        switch (pan) {
            // pan 1, the to-do list, is the only branch that wires action buttons, and only in shu
            // 2 to 5. Cases 8 to 10 display the item and fetch its history.
            case 1:
                switch (shu) {
                    // Receivable confirmation. The title call gives the right title button the
                    // appeal text that onClick acts on. The confirm bar below submits ID and ConID
                    // through APIGetRecSettleSubmit.
                    case 2://我的待办-回款确认流程信息
                        initTitle(R.drawable.esc, "", 0, "我的待办-回款确认流程信息", 0, "申述");
                        if (getIntent().hasExtra("ConName")) {
                            ConName = getIntent().getStringExtra("ConName");
                        }

                        String ThieReceivableMoney = "";
                        if (getIntent().hasExtra("ThieReceivableMoney")) {
                            ThieReceivableMoney = getIntent().getStringExtra("ThieReceivableMoney");
                        }
                        if (getIntent().hasExtra("LastTime")) {
                            LastTime = getIntent().getStringExtra("LastTime");
                        }
                        if (getIntent().hasExtra("AddTime")) {
                            AddTime = getIntent().getStringExtra("AddTime");
                        }
                        if (getIntent().hasExtra("DtUserInfojson")) {
                            getIntent().getStringExtra("DtUserInfojson");
                        }
                        if (getIntent().hasExtra("DtCfgTaskDtljson")) {
                            getIntent().getStringExtra("DtCfgTaskDtljson");
                        }
                        if (getIntent().hasExtra("ID")) {
                            ID = getIntent().getStringExtra("ID");
                        }
                        if (getIntent().hasExtra("ConID")) {
                            ConID = getIntent().getStringExtra("ConID");
                        }
                        if (getIntent().hasExtra("wfid")) {
                            wfid = getIntent().getStringExtra("wfid");
                        }
                        if (getIntent().hasExtra("BillID")) {
                            BillID = getIntent().getStringExtra("BillID");
                        }


                        // This is the only case that shows the single-confirm bar.
                        fragment_treatment_listitem2_xiala_botton.setVisibility(View.VISIBLE);
                        fragment_treatment_listitem2_xiala_tv1.setText(ConName);
                        // The amount is shown after a yen sign. For example, an extra of "1200.00"
                        // shows as "¥ 1200.00", and a missing extra leaves just "¥ ".
                        fragment_treatment_listitem2_xiala_tv2.setText("¥ " + ThieReceivableMoney);
                        fragment_treatment_listitem2_xiala_tv3.setText("回款结算详情");
                        fragment_treatment_listitem2_xiala_tv8.setText("流程总历时：" + LastTime);
                        fragment_treatment_listitem2_xiala_queding.setText("确认");
                        fragment_treatment_listitem2_xiala_tv5.setText(AddTime);
                        APIGetDetail();

                        // Opens AboutActivity in "BaseContractInfo" mode with ID, ConName as
                        // AddNema, and BillID. The listener reads the fields when tapped, so it
                        // uses their values at tap time.
                        activity_treatment_listitem2_xiala_tv3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(TreatmentListitemXialaActivity.this, AboutActivity.class);
                                intent.putExtra("Method", "BaseContractInfo");
                                intent.putExtra("ID", ID);
                                intent.putExtra("AddNema", ConName);
                                intent.putExtra("BillID", BillID);
                                startActivity(intent);
                            }
                        });
                        // A tap on confirm submits the settlement. On success, the dialog's button
                        // finishes this screen with result -6.
                        fragment_treatment_listitem2_xiala_queding.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                APIGetRecSettleSubmit(ID, ConID);
                            }
                        });

                        break;
                    // Bill registration. This case shows the bill bar, removes bobo with GONE and
                    // calls no APIGetDetail, so getData never runs here and the history list stays
                    // empty.
                    case 3://票据待办
                        initTitle(R.drawable.esc, "", 0, "我的待办-票据登记", 0, "");
                        if (getIntent().hasExtra("ConName")) {
                            ConName = getIntent().getStringExtra("ConName");
                        }

                        String PayMoney = "";
                        if (getIntent().hasExtra("PayMoney")) {
                            PayMoney = getIntent().getStringExtra("PayMoney");
                        }
                        if (getIntent().hasExtra("ID")) {
                            ID = getIntent().getStringExtra("ID");
                        }
                        if (getIntent().hasExtra("BillID")) {
                            BillID = getIntent().getStringExtra("BillID");
                        }
                        activity_treatment_listitem2_xiala_bupiao_v.setVisibility(View.GONE);
                        fragment_treatment_listitem2_xiala_bobo.setVisibility(View.GONE);
                        fragment_treatment_listitem2_xiala_bupiao.setVisibility(View.VISIBLE);
                        fragment_treatment_listitem2_xiala_tv1.setText(ConName);
                        fragment_treatment_listitem2_xiala_tv2.setText("¥ " + PayMoney);
                        fragment_treatment_listitem2_xiala_tv3.setText("付款详情");
                        // Unlike every other case, this link opens AboutActivity in "BaseCon_v1"
                        // mode instead of "BaseContractInfo".
                        activity_treatment_listitem2_xiala_tv3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(TreatmentListitemXialaActivity.this, AboutActivity.class);
                                intent.putExtra("Method", "BaseCon_v1");
                                intent.putExtra("ID", ID);
                                intent.putExtra("AddNema", ConName);
                                intent.putExtra("BillID", BillID);
                                startActivity(intent);
                            }
                        });
                        // Tapping the bill bar's text completes the registration for ID through
                        // APIkPayMoneyAdvanceComplete.
                        fragment_treatment_listitem2_xiala_bupiaotv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                APIkPayMoneyAdvanceComplete(ID);
                            }
                        });
                        break;
                    // File transfer. The two-button bar is shown, and the right button's label and
                    // action depend on whether CurrNodeName contains the receive marker "收件". For
                    // example, a node name of "部门收件" gets the receive label, and a tap calls
                    // IAPIFileRecieve. Any other name, including the empty default, gets the send
                    // label, and its tap does nothing.
                    case 4://文件流转
                        initTitle(R.drawable.esc, "", 0, "我的待办-文件流转信息", 0, "");
                        if (getIntent().hasExtra("Title")) {
                            Title = getIntent().getStringExtra("Title");
                        }

                        if (getIntent().hasExtra("CurrNodeName")) {
                            CurrNodeName = getIntent().getStringExtra("CurrNodeName");
                        }
                        if (getIntent().hasExtra("LastTime")) {
                            LastTime = getIntent().getStringExtra("LastTime");
                        }
                        if (getIntent().hasExtra("AddTime")) {
                            AddTime = getIntent().getStringExtra("AddTime");
                        }
                        if (getIntent().hasExtra("DtUserInfojson")) {
                            getIntent().getStringExtra("DtUserInfojson");
                        }
                        if (getIntent().hasExtra("DtCfgTaskDtljson")) {
                            getIntent().getStringExtra("DtCfgTaskDtljson");
                        }
                        if (getIntent().hasExtra("ID")) {
                            ID = getIntent().getStringExtra("ID");
                        }
                        if (getIntent().hasExtra("wfid")) {
                            wfid = getIntent().getStringExtra("wfid");
                        }
                        if (getIntent().hasExtra("BillID")) {
                            BillID = getIntent().getStringExtra("BillID");
                        }
                        fragment_treatment_listitem2_xiala_botton2.setVisibility(View.VISIBLE);
                        fragment_treatment_listitem2_xiala_tv1.setText(Title);
                        // In this case the number line is fixed text, not taken from an extra.
                        fragment_treatment_listitem2_xiala_tv2.setText("流水号： 0001");
                        fragment_treatment_listitem2_xiala_tv3.setText("文件流转表");
                        fragment_treatment_listitem2_xiala_tv8.setText("流程总历时：" + LastTime);


                        activity_treatment_listitem2_xiala_left.setText("关闭");
                        if (CurrNodeName.contains("收件")) {
                            activity_treatment_listitem2_xiala_right.setText("收件");
                        } else {
                            activity_treatment_listitem2_xiala_right.setText("寄件");
                        }
                        activity_treatment_listitem2_xiala_left.setTextColor(getResources().getColor(R.color.app_bg_));
                        // The listener checks CurrNodeName again at tap time instead of relying on
                        // the label chosen above. Both read the same field, so label and action
                        // agree unless the field changes in between.
                        activity_treatment_listitem2_xiala_right.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (CurrNodeName.contains("收件")) {
                                    IAPIFileRecieve(ID);
                                }

                            }
                        });
                        activity_treatment_listitem2_xiala_left.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        });
                        fragment_treatment_listitem2_xiala_tv5.setText(AddTime);
                        activity_treatment_listitem2_xiala_tv3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(TreatmentListitemXialaActivity.this, AboutActivity.class);
                                intent.putExtra("Method", "BaseContractInfo");
                                intent.putExtra("ID", ID);
                                intent.putExtra("AddNema", Title);
                                intent.putExtra("BillID", BillID);
                                startActivity(intent);
                            }
                        });

                        APIGetDetail();
                        break;
                    // Foreign business certificate. bobo is removed with GONE and no history is
                    // fetched. The two buttons close the item or continue it.
                    case 5://外经证待办
                        initTitle(R.drawable.esc, "", 0, "我的待办-外经证", 0, "");
                        if (getIntent().hasExtra("AddTime")) {
                            AddTime = getIntent().getStringExtra("AddTime");
                        }

                        if (getIntent().hasExtra("ConName")) {
                            ConName = getIntent().getStringExtra("ConName");
                        }

                        if (getIntent().hasExtra("ConID")) {
                            ConID = getIntent().getStringExtra("ConID");
                        }
                        if (getIntent().hasExtra("ID")) {
                            ID = getIntent().getStringExtra("ID");
                        }
                        if (getIntent().hasExtra("BillID")) {
                            BillID = getIntent().getStringExtra("BillID");
                        }
                        activity_treatment_listitem2_xiala_bupiao_v.setVisibility(View.GONE);
                        fragment_treatment_listitem2_xiala_bobo.setVisibility(View.GONE);
                        fragment_treatment_listitem2_xiala_tv1.setText(ConName);
                        String Time = "";
                        // Keeps only the part before the first space, so "A B" is shown as "A". A
                        // value without a space, including the empty default, is shown whole. A
                        // value with a leading space, such as " X", splits into "" and "X", so
                        // nothing is shown after the label.
                        if (AddTime.contains(" ")) {
                            Time = AddTime.split(" ")[0];
                        } else {
                            Time = AddTime;
                        }
                        fragment_treatment_listitem2_xiala_tv2.setText("申请日期：" + Time);
                        fragment_treatment_listitem2_xiala_tv3.setText("查看表单详情");
                        activity_treatment_listitem2_xiala_left.setText("关闭");
                        activity_treatment_listitem2_xiala_right.setText("续办");
                        activity_treatment_listitem2_xiala_left.setTextColor(getResources().getColor(R.color.black));

                        // Close sends ID and ConID. Continue, below, sends ConName and ConID
                        // instead of ID.
                        activity_treatment_listitem2_xiala_left.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                IAPIWJZHandleClose(ID, ConID);


                            }
                        });
                        activity_treatment_listitem2_xiala_right.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                IAPIWJZHandleContinue(ConName, ConID);

                            }
                        });


                        activity_treatment_listitem2_xiala_tv3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(TreatmentListitemXialaActivity.this, AboutActivity.class);
                                intent.putExtra("Method", "BaseContractInfo");
                                intent.putExtra("ID", ID);
                                intent.putExtra("AddNema", ConName);
                                intent.putExtra("BillID", BillID);
                                startActivity(intent);
                            }
                        });
                        break;
                    // Finance flow. It has the same shape as cases 9 and 10, but its detail link
                    // also forwards bbid from the "bb" extra.
                    case 8://财务流程
                        initTitle(R.drawable.esc, "", 0, "我的待办-财务流程信息", 0, "");

                        if (getIntent().hasExtra("Title")) {
                            Title = getIntent().getStringExtra("Title");
                        }
                        if (getIntent().hasExtra("LastTime")) {
                            LastTime = getIntent().getStringExtra("LastTime");
                        }
                        if (getIntent().hasExtra("AddTime")) {
                            AddTime = getIntent().getStringExtra("AddTime");
                        }
                        if (getIntent().hasExtra("DtUserInfojson")) {
                            getIntent().getStringExtra("DtUserInfojson");
                        }
                        if (getIntent().hasExtra("DtCfgTaskDtljson")) {
                            getIntent().getStringExtra("DtCfgTaskDtljson");
                        }
                        if (getIntent().hasExtra("wfid")) {
                            wfid = getIntent().getStringExtra("wfid");
                        }
                        if (getIntent().hasExtra("ID")) {
                            ID = getIntent().getStringExtra("ID");
                        }
                        if (getIntent().hasExtra("BillID")) {
                            BillID = getIntent().getStringExtra("BillID");
                        }


                        fragment_treatment_listitem2_xiala_tv1.setText(Title);
                        fragment_treatment_listitem2_xiala_tv2.setText("流水号： 0001");
                        fragment_treatment_listitem2_xiala_tv3.setText("查看表单详情");
                        fragment_treatment_listitem2_xiala_tv8.setText("流程总历时：" + LastTime);
                        fragment_treatment_listitem2_xiala_tv5.setText(AddTime);
                        activity_treatment_listitem2_xiala_tv3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(TreatmentListitemXialaActivity.this, AboutActivity.class);
                                intent.putExtra("Method", "BaseContractInfo");
                                intent.putExtra("ID", ID);
                                intent.putExtra("AddNema", Title);
                                intent.putExtra("BillID", BillID);
                                intent.putExtra("bbid", bbid);
                                startActivity(intent);
                            }
                        });
                        APIGetDetail();

                        break;
                    // Cases 9 and 10 differ only in their title text. Both show a fixed number
                    // line, link to contract info without bbid and fetch the history.
                    case 9://项目流程信息
                        initTitle(R.drawable.esc, "", 0, "我的待办-项目流程信息", 0, "");
                        if (getIntent().hasExtra("Title")) {
                            Title = getIntent().getStringExtra("Title");
                        }
                        if (getIntent().hasExtra("LastTime")) {
                            LastTime = getIntent().getStringExtra("LastTime");
                        }
                        if (getIntent().hasExtra("AddTime")) {
                            AddTime = getIntent().getStringExtra("AddTime");
                        }
                        if (getIntent().hasExtra("DtUserInfojson")) {
                            getIntent().getStringExtra("DtUserInfojson");
                        }
                        if (getIntent().hasExtra("DtCfgTaskDtljson")) {
                            getIntent().getStringExtra("DtCfgTaskDtljson");
                        }
                        if (getIntent().hasExtra("wfid")) {
                            wfid = getIntent().getStringExtra("wfid");
                        }
                        if (getIntent().hasExtra("ID")) {
                            ID = getIntent().getStringExtra("ID");
                        }
                        if (getIntent().hasExtra("BillID")) {
                            BillID = getIntent().getStringExtra("BillID");
                        }


                        fragment_treatment_listitem2_xiala_tv1.setText(Title);
                        fragment_treatment_listitem2_xiala_tv2.setText("流水号： 0001");
                        fragment_treatment_listitem2_xiala_tv3.setText("查看表单详情");
                        fragment_treatment_listitem2_xiala_tv8.setText("流程总历时：" + LastTime);
                        fragment_treatment_listitem2_xiala_tv5.setText(AddTime);
                        activity_treatment_listitem2_xiala_tv3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(TreatmentListitemXialaActivity.this, AboutActivity.class);
                                intent.putExtra("Method", "BaseContractInfo");
                                intent.putExtra("ID", ID);
                                intent.putExtra("AddNema", Title);
                                intent.putExtra("BillID", BillID);
                                startActivity(intent);
                            }
                        });

                        APIGetDetail();
                        break;
                    case 10://采购流程信息
                        initTitle(R.drawable.esc, "", 0, "我的待办-采购流程信息", 0, "");
                        if (getIntent().hasExtra("Title")) {
                            Title = getIntent().getStringExtra("Title");
                        }
                        if (getIntent().hasExtra("LastTime")) {
                            LastTime = getIntent().getStringExtra("LastTime");
                        }
                        if (getIntent().hasExtra("AddTime")) {
                            AddTime = getIntent().getStringExtra("AddTime");
                        }
                        if (getIntent().hasExtra("DtUserInfojson")) {
                            getIntent().getStringExtra("DtUserInfojson");
                        }
                        if (getIntent().hasExtra("DtCfgTaskDtljson")) {
                            getIntent().getStringExtra("DtCfgTaskDtljson");
                        }
                        if (getIntent().hasExtra("wfid")) {
                            wfid = getIntent().getStringExtra("wfid");
                        }
                        if (getIntent().hasExtra("ID")) {
                            ID = getIntent().getStringExtra("ID");
                        }
                        if (getIntent().hasExtra("BillID")) {
                            BillID = getIntent().getStringExtra("BillID");
                        }


                        fragment_treatment_listitem2_xiala_tv1.setText(Title);
                        fragment_treatment_listitem2_xiala_tv2.setText("流水号： 0001");
                        fragment_treatment_listitem2_xiala_tv3.setText("查看表单详情");
                        fragment_treatment_listitem2_xiala_tv8.setText("流程总历时：" + LastTime);
                        fragment_treatment_listitem2_xiala_tv5.setText(AddTime);
                        activity_treatment_listitem2_xiala_tv3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(TreatmentListitemXialaActivity.this, AboutActivity.class);
                                intent.putExtra("Method", "BaseContractInfo");
                                intent.putExtra("ID", ID);
                                intent.putExtra("AddNema", Title);
                                intent.putExtra("BillID", BillID);
                                startActivity(intent);
                            }
                        });

                        APIGetDetail();
                        break;
                    default:
                        break;
                }
                break;
            // pan 2 covers items already handled. These screens only display the item; no action
            // buttons are wired.
            case 2:
                switch (shu) {
                    // Completed receivable flow. Unlike the to-do version, it puts Title in the
                    // header instead of ConName and shows no confirm bar. It still shows the
                    // amount in tv2.
                    case 2://已办-回款流程信息
                        initTitle(R.drawable.esc, "", 0, "我的已办-回款流程信息", 0, "");
                        if (getIntent().hasExtra("Title")) {
                            Title = getIntent().getStringExtra("Title");
                        }

                        String ThieReceivableMoney = "";
                        if (getIntent().hasExtra("ThieReceivableMoney")) {
                            ThieReceivableMoney = getIntent().getStringExtra("ThieReceivableMoney");
                        }
                        if (getIntent().hasExtra("LastTime")) {
                            LastTime = getIntent().getStringExtra("LastTime");
                        }
                        if (getIntent().hasExtra("AddTime")) {
                            AddTime = getIntent().getStringExtra("AddTime");
                        }
                        if (getIntent().hasExtra("DtUserInfojson")) {
                            getIntent().getStringExtra("DtUserInfojson");
                        }
                        if (getIntent().hasExtra("DtCfgTaskDtljson")) {
                            getIntent().getStringExtra("DtCfgTaskDtljson");
                        }
                        if (getIntent().hasExtra("ID")) {
                            ID = getIntent().getStringExtra("ID");
                        }
                        if (getIntent().hasExtra("wfid")) {
                            wfid = getIntent().getStringExtra("wfid");
                        }
                        if (getIntent().hasExtra("BillID")) {
                            BillID = getIntent().getStringExtra("BillID");
                        }

                        fragment_treatment_listitem2_xiala_tv1.setText(Title);
                        fragment_treatment_listitem2_xiala_tv2.setText("¥ " + ThieReceivableMoney);
                        fragment_treatment_listitem2_xiala_tv3.setText("回款结算详情");
                        fragment_treatment_listitem2_xiala_tv8.setText("流程总历时：" + LastTime);
                        fragment_treatment_listitem2_xiala_tv5.setText(AddTime);
                        activity_treatment_listitem2_xiala_tv3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(TreatmentListitemXialaActivity.this, AboutActivity.class);
                                intent.putExtra("Method", "BaseContractInfo");
                                intent.putExtra("ID", ID);
                                intent.putExtra("AddNema", Title);
                                intent.putExtra("BillID", BillID);
                                startActivity(intent);
                            }
                        });
                        APIGetDetail();
                        break;
                    // Completed file transfer. The number line comes from FileFlowNo with no space
                    // after the colon, so "F12" shows as "流水号：F12".
                    case 4://文件流转
                        initTitle(R.drawable.esc, "", 0, "我的已办-文件流转流程信息", 0, "");
                        if (getIntent().hasExtra("Title")) {
                            Title = getIntent().getStringExtra("Title");
                        }
                        String FileFlowNo = "";
                        if (getIntent().hasExtra("FileFlowNo")) {
                            FileFlowNo = getIntent().getStringExtra("FileFlowNo");
                        }
                        if (getIntent().hasExtra("LastTime")) {
                            LastTime = getIntent().getStringExtra("LastTime");
                        }

                        if (getIntent().hasExtra("AddTime")) {
                            AddTime = getIntent().getStringExtra("AddTime");
                        }
                        if (getIntent().hasExtra("DtUserInfojson")) {
                            getIntent().getStringExtra("DtUserInfojson");
                        }
                        if (getIntent().hasExtra("DtCfgTaskDtljson")) {
                            getIntent().getStringExtra("DtCfgTaskDtljson");
                        }
                        if (getIntent().hasExtra("ID")) {
                            ID = getIntent().getStringExtra("ID");
                        }
                        if (getIntent().hasExtra("wfid")) {
                            wfid = getIntent().getStringExtra("wfid");
                        }
                        if (getIntent().hasExtra("BillID")) {
                            BillID = getIntent().getStringExtra("BillID");
                        }

                        fragment_treatment_listitem2_xiala_tv1.setText(Title);
                        fragment_treatment_listitem2_xiala_tv2.setText("流水号：" + FileFlowNo);
                        fragment_treatment_listitem2_xiala_tv3.setText("查看详情");
                        fragment_treatment_listitem2_xiala_tv8.setText("流程总历时：" + LastTime);
                        fragment_treatment_listitem2_xiala_tv5.setText(AddTime);
                        activity_treatment_listitem2_xiala_tv3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(TreatmentListitemXialaActivity.this, AboutActivity.class);
                                intent.putExtra("Method", "BaseContractInfo");
                                intent.putExtra("ID", ID);
                                intent.putExtra("AddNema", Title);
                                intent.putExtra("BillID", BillID);
                                startActivity(intent);
                            }
                        });
                        APIGetDetail();
                        break;
                    default:
                        break;
                }
                break;
            // pan 3 covers items the user started. Most of these cases put SqeNo on the number
            // line when MyUtils.isNullAndEmpty reports it has a value, and otherwise show the
            // label alone.
            case 3:
                switch (shu) {
                    // Started transfer. In this case tv8 is written only by getData, from the
                    // server's total time.
                    case 1://我发起的-流转
                        initTitle(R.drawable.esc, "", 0, "我发起的-流转流程信息", 0, "");
                        if (getIntent().hasExtra("Title")) {
                            Title = getIntent().getStringExtra("Title");
                        }
                        if (getIntent().hasExtra("LastTime")) {
                            getIntent().getStringExtra("LastTime");
                        }
                        if (getIntent().hasExtra("AddTime")) {
                            AddTime = getIntent().getStringExtra("AddTime");
                        }
                        if (getIntent().hasExtra("DtUserInfojson")) {
                            getIntent().getStringExtra("DtUserInfojson");
                        }
                        if (getIntent().hasExtra("DtCfgTaskDtljson")) {
                            getIntent().getStringExtra("DtCfgTaskDtljson");
                        }
                        if (getIntent().hasExtra("ID")) {
                            ID = getIntent().getStringExtra("ID");
                        }
                        if (getIntent().hasExtra("wfid")) {
                            wfid = getIntent().getStringExtra("wfid");
                        }
                        if (getIntent().hasExtra("BillID")) {
                            BillID = getIntent().getStringExtra("BillID");
                        }
                        if (getIntent().hasExtra("SqeNo")) {
                            SqeNo = getIntent().getStringExtra("SqeNo");
                        }


                        fragment_treatment_listitem2_xiala_tv1.setText(Title);
                        if (!MyUtils.isNullAndEmpty(SqeNo)) {
                            fragment_treatment_listitem2_xiala_tv2.setText("流水号： " + SqeNo);
                        } else {
                            fragment_treatment_listitem2_xiala_tv2.setText("流水号： ");

                        }
                        fragment_treatment_listitem2_xiala_tv3.setText("查看表单详情");
                        fragment_treatment_listitem2_xiala_tv5.setText(AddTime);
                        activity_treatment_listitem2_xiala_tv3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(TreatmentListitemXialaActivity.this, AboutActivity.class);
                                intent.putExtra("Method", "BaseContractInfo");
                                intent.putExtra("ID", ID);
                                intent.putExtra("AddNema", Title);
                                intent.putExtra("BillID", BillID);
                                startActivity(intent);
                            }
                        });
                        APIGetDetail();
                        break;
                    // Started appeal. Besides the usual extras, it reads Rltrue and ItemID, which
                    // decide which id the detail link sends.
                    case 2://我发起的-申述流程信息
                        initTitle(R.drawable.esc, "", 0, "我发起的-申述流程信息", 0, "");
                        if (getIntent().hasExtra("Title")) {
                            Title = getIntent().getStringExtra("Title");
                        }
                        if (getIntent().hasExtra("LastTime")) {
                            LastTime = getIntent().getStringExtra("LastTime");
                        }
                        if (getIntent().hasExtra("AddTime")) {
                            AddTime = getIntent().getStringExtra("AddTime");
                        }
                        if (getIntent().hasExtra("DtUserInfojson")) {
                            getIntent().getStringExtra("DtUserInfojson");
                        }
                        if (getIntent().hasExtra("DtCfgTaskDtljson")) {
                            getIntent().getStringExtra("DtCfgTaskDtljson");
                        }
                        if (getIntent().hasExtra("ID")) {
                            ID = getIntent().getStringExtra("ID");
                        }
                        if (getIntent().hasExtra("wfid")) {
                            wfid = getIntent().getStringExtra("wfid");
                        }
                        if (getIntent().hasExtra("BillID")) {
                            BillID = getIntent().getStringExtra("BillID");
                        }
                        if (getIntent().hasExtra("SqeNo")) {
                            SqeNo = getIntent().getStringExtra("SqeNo");
                        }
                        // Rltrue arrives as a string. parseInt turns "2" into 2, while a
                        // non-numeric or null string makes it throw; the catch maps that to 3.
                        // Without the extra at all, Rltrue keeps its previous value.
                        if (getIntent().hasExtra("Rltrue")) {
                            try {
                                Rltrue = Integer.parseInt(getIntent().getStringExtra("Rltrue"));
                            } catch (Exception e) {
                                Rltrue = 3;
                            }

                        }
                        if (getIntent().hasExtra("ItemID")) {
                            ItemID = getIntent().getStringExtra("ItemID");
                        }


                        fragment_treatment_listitem2_xiala_tv1.setText(Title);
                        if (!MyUtils.isNullAndEmpty(SqeNo)) {
                            // This case adds one more space before SqeNo than the others, so "S1"
                            // shows as "流水号：  S1" with two spaces.
                            fragment_treatment_listitem2_xiala_tv2.setText("流水号： " + " " + SqeNo);
                        } else {
                            fragment_treatment_listitem2_xiala_tv2.setText("流水号： ");
                        }

                        fragment_treatment_listitem2_xiala_tv3.setText("查看申述详情");
                        fragment_treatment_listitem2_xiala_tv8.setText("流程总历时：" + LastTime);

                        fragment_treatment_listitem2_xiala_tv5.setText(AddTime);
                        activity_treatment_listitem2_xiala_tv3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(TreatmentListitemXialaActivity.this, AboutActivity.class);
                                intent.putExtra("Method", "BaseContractInfo");

                                // Rltrue 1 and 2 send ItemID as the "ID" extra; 3 sends the
                                // document ID.
                                switch (Rltrue) {
                                    case 1:
                                        intent.putExtra("ID", ItemID);
                                        break;
                                    case 2:
                                        intent.putExtra("ID", ItemID);
                                        break;
                                    case 3:
                                        intent.putExtra("ID", ID);
                                        break;
                                }


                                intent.putExtra("AddNema", Title);
                                intent.putExtra("BillID", BillID);
                                startActivity(intent);
                            }
                        });
                        APIGetDetail();
                        break;
                    // Started service flow. It differs from the project and procurement cases
                    // below only in its title text.
                    case 3://我发起的-服务流程信息
                        initTitle(R.drawable.esc, "", 0, "我发起的-服务流程信息", 0, "");
                        if (getIntent().hasExtra("Title")) {
                            Title = getIntent().getStringExtra("Title");
                        }
                        if (getIntent().hasExtra("LastTime")) {
                            LastTime = getIntent().getStringExtra("LastTime");
                        }
                        if (getIntent().hasExtra("AddTime")) {
                            AddTime = getIntent().getStringExtra("AddTime");
                        }
                        if (getIntent().hasExtra("DtUserInfojson")) {
                            getIntent().getStringExtra("DtUserInfojson");
                        }
                        if (getIntent().hasExtra("DtCfgTaskDtljson")) {
                            getIntent().getStringExtra("DtCfgTaskDtljson");
                        }
                        if (getIntent().hasExtra("ID")) {
                            ID = getIntent().getStringExtra("ID");
                        }
                        if (getIntent().hasExtra("wfid")) {
                            wfid = getIntent().getStringExtra("wfid");
                        }
                        if (getIntent().hasExtra("BillID")) {
                            BillID = getIntent().getStringExtra("BillID");
                        }

                        if (getIntent().hasExtra("SqeNo")) {
                            SqeNo = getIntent().getStringExtra("SqeNo");
                        }


                        fragment_treatment_listitem2_xiala_tv1.setText(Title);
                        if (!MyUtils.isNullAndEmpty(SqeNo)) {
                            fragment_treatment_listitem2_xiala_tv2.setText("流水号： " + SqeNo);
                        } else {
                            fragment_treatment_listitem2_xiala_tv2.setText("流水号： ");

                        }
                        fragment_treatment_listitem2_xiala_tv3.setText("查看表单详情");
                        fragment_treatment_listitem2_xiala_tv8.setText("流程总历时：" + LastTime);
                        fragment_treatment_listitem2_xiala_tv5.setText(AddTime);
                        activity_treatment_listitem2_xiala_tv3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(TreatmentListitemXialaActivity.this, AboutActivity.class);
                                intent.putExtra("Method", "BaseContractInfo");
                                intent.putExtra("ID", ID);
                                intent.putExtra("AddNema", Title);
                                intent.putExtra("BillID", BillID);
                                startActivity(intent);
                            }
                        });
                        APIGetDetail();
                        break;
                    // Started finance flow. The empty-number label has no trailing space, and the
                    // caption reads "查看详情" instead of "查看表单详情".
                    case 4://我发起的-财务流程信息
                        initTitle(R.drawable.esc, "", 0, "我发起的-财务流程信息", 0, "");
                        if (getIntent().hasExtra("Title")) {
                            Title = getIntent().getStringExtra("Title");
                        }
                        if (getIntent().hasExtra("LastTime")) {
                            LastTime = getIntent().getStringExtra("LastTime");
                        }
                        if (getIntent().hasExtra("AddTime")) {
                            AddTime = getIntent().getStringExtra("AddTime");
                        }
                        if (getIntent().hasExtra("DtUserInfojson")) {
                            getIntent().getStringExtra("DtUserInfojson");
                        }
                        if (getIntent().hasExtra("DtCfgTaskDtljson")) {
                            getIntent().getStringExtra("DtCfgTaskDtljson");
                        }
                        if (getIntent().hasExtra("ID")) {
                            ID = getIntent().getStringExtra("ID");
                        }
                        if (getIntent().hasExtra("wfid")) {
                            wfid = getIntent().getStringExtra("wfid");
                        }
                        if (getIntent().hasExtra("BillID")) {
                            BillID = getIntent().getStringExtra("BillID");
                        }

                        if (getIntent().hasExtra("SqeNo")) {
                            SqeNo = getIntent().getStringExtra("SqeNo");
                        }


                        fragment_treatment_listitem2_xiala_tv1.setText(Title);
                        if (!MyUtils.isNullAndEmpty(SqeNo)) {
                            fragment_treatment_listitem2_xiala_tv2.setText("流水号： " + SqeNo);
                        } else {
                            fragment_treatment_listitem2_xiala_tv2.setText("流水号：");

                        }
                        fragment_treatment_listitem2_xiala_tv3.setText("查看详情");
                        fragment_treatment_listitem2_xiala_tv8.setText("流程总历时：" + LastTime);
                        fragment_treatment_listitem2_xiala_tv5.setText(AddTime);
                        activity_treatment_listitem2_xiala_tv3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(TreatmentListitemXialaActivity.this, AboutActivity.class);
                                intent.putExtra("Method", "BaseContractInfo");
                                intent.putExtra("ID", ID);
                                intent.putExtra("AddNema", Title);
                                intent.putExtra("BillID", BillID);
                                startActivity(intent);
                            }
                        });
                        APIGetDetail();
                        break;
                    // Started project flow. It follows the same shape as the service case.
                    case 5://我发起的-项目流程信息
                        initTitle(R.drawable.esc, "", 0, "我发起的-项目流程信息", 0, "");
                        if (getIntent().hasExtra("Title")) {
                            Title = getIntent().getStringExtra("Title");
                        }
                        if (getIntent().hasExtra("LastTime")) {
                            LastTime = getIntent().getStringExtra("LastTime");
                        }
                        if (getIntent().hasExtra("AddTime")) {
                            AddTime = getIntent().getStringExtra("AddTime");
                        }
                        if (getIntent().hasExtra("DtUserInfojson")) {
                            getIntent().getStringExtra("DtUserInfojson");
                        }
                        if (getIntent().hasExtra("DtCfgTaskDtljson")) {
                            getIntent().getStringExtra("DtCfgTaskDtljson");
                        }
                        if (getIntent().hasExtra("ID")) {
                            ID = getIntent().getStringExtra("ID");
                        }
                        if (getIntent().hasExtra("wfid")) {
                            wfid = getIntent().getStringExtra("wfid");
                        }
                        if (getIntent().hasExtra("BillID")) {
                            BillID = getIntent().getStringExtra("BillID");
                        }

                        if (getIntent().hasExtra("SqeNo")) {
                            SqeNo = getIntent().getStringExtra("SqeNo");
                        }


                        fragment_treatment_listitem2_xiala_tv1.setText(Title);
                        if (!MyUtils.isNullAndEmpty(SqeNo)) {
                            fragment_treatment_listitem2_xiala_tv2.setText("流水号： " + SqeNo);
                        } else {
                            fragment_treatment_listitem2_xiala_tv2.setText("流水号： ");

                        }
                        fragment_treatment_listitem2_xiala_tv3.setText("查看表单详情");
                        fragment_treatment_listitem2_xiala_tv8.setText("流程总历时：" + LastTime);
                        fragment_treatment_listitem2_xiala_tv5.setText(AddTime);
                        activity_treatment_listitem2_xiala_tv3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(TreatmentListitemXialaActivity.this, AboutActivity.class);
                                intent.putExtra("Method", "BaseContractInfo");
                                intent.putExtra("ID", ID);
                                intent.putExtra("AddNema", Title);
                                intent.putExtra("BillID", BillID);
                                startActivity(intent);
                            }
                        });
                        APIGetDetail();
                        break;
                    // Started procurement flow. It follows the same shape as the service case.
                    case 6://我发起的-采购流程信息
                        initTitle(R.drawable.esc, "", 0, "我发起的-采购流程信息", 0, "");
                        if (getIntent().hasExtra("Title")) {
                            Title = getIntent().getStringExtra("Title");
                        }
                        if (getIntent().hasExtra("LastTime")) {
                            LastTime = getIntent().getStringExtra("LastTime");
                        }
                        if (getIntent().hasExtra("AddTime")) {
                            AddTime = getIntent().getStringExtra("AddTime");
                        }
                        if (getIntent().hasExtra("DtUserInfojson")) {
                            getIntent().getStringExtra("DtUserInfojson");
                        }
                        if (getIntent().hasExtra("DtCfgTaskDtljson")) {
                            getIntent().getStringExtra("DtCfgTaskDtljson");
                        }
                        if (getIntent().hasExtra("ID")) {
                            ID = getIntent().getStringExtra("ID");
                        }
                        if (getIntent().hasExtra("wfid")) {
                            wfid = getIntent().getStringExtra("wfid");
                        }
                        if (getIntent().hasExtra("BillID")) {
                            BillID = getIntent().getStringExtra("BillID");
                        }

                        if (getIntent().hasExtra("SqeNo")) {
                            SqeNo = getIntent().getStringExtra("SqeNo");
                        }


                        fragment_treatment_listitem2_xiala_tv1.setText(Title);
                        if (!MyUtils.isNullAndEmpty(SqeNo)) {
                            fragment_treatment_listitem2_xiala_tv2.setText("流水号： " + SqeNo);
                        } else {
                            fragment_treatment_listitem2_xiala_tv2.setText("流水号： ");

                        }
                        fragment_treatment_listitem2_xiala_tv3.setText("查看表单详情");
                        fragment_treatment_listitem2_xiala_tv8.setText("流程总历时：" + LastTime);
                        fragment_treatment_listitem2_xiala_tv5.setText(AddTime);
                        activity_treatment_listitem2_xiala_tv3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(TreatmentListitemXialaActivity.this, AboutActivity.class);
                                intent.putExtra("Method", "BaseContractInfo");
                                intent.putExtra("ID", ID);
                                intent.putExtra("AddNema", Title);
                                intent.putExtra("BillID", BillID);
                                startActivity(intent);
                            }
                        });
                        APIGetDetail();
                        break;
                    // Started report flow. The layout is the same, but the number line is labelled
                    // "报备编号" instead of the serial-number label.
                    case 8://我发起的-报备流程信息
                        initTitle(R.drawable.esc, "", 0, "我发起的-报备流程信息", 0, "");
                        if (getIntent().hasExtra("Title")) {
                            Title = getIntent().getStringExtra("Title");
                        }
                        if (getIntent().hasExtra("LastTime")) {
                            LastTime = getIntent().getStringExtra("LastTime");
                        }
                        if (getIntent().hasExtra("AddTime")) {
                            AddTime = getIntent().getStringExtra("AddTime");
                        }
                        if (getIntent().hasExtra("DtUserInfojson")) {
                            getIntent().getStringExtra("DtUserInfojson");
                        }
                        if (getIntent().hasExtra("DtCfgTaskDtljson")) {
                            getIntent().getStringExtra("DtCfgTaskDtljson");
                        }
                        if (getIntent().hasExtra("ID")) {
                            ID = getIntent().getStringExtra("ID");
                        }
                        if (getIntent().hasExtra("wfid")) {
                            wfid = getIntent().getStringExtra("wfid");
                        }
                        if (getIntent().hasExtra("BillID")) {
                            BillID = getIntent().getStringExtra("BillID");
                        }

                        if (getIntent().hasExtra("SqeNo")) {
                            SqeNo = getIntent().getStringExtra("SqeNo");
                        }


                        fragment_treatment_listitem2_xiala_tv1.setText(Title);
                        if (!MyUtils.isNullAndEmpty(SqeNo)) {
                            fragment_treatment_listitem2_xiala_tv2.setText("报备编号： " + SqeNo);
                        } else {
                            fragment_treatment_listitem2_xiala_tv2.setText("报备编号： ");

                        }
                        fragment_treatment_listitem2_xiala_tv3.setText("查看表单详情");
                        fragment_treatment_listitem2_xiala_tv8.setText("流程总历时：" + LastTime);
                        fragment_treatment_listitem2_xiala_tv5.setText(AddTime);
                        activity_treatment_listitem2_xiala_tv3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(TreatmentListitemXialaActivity.this, AboutActivity.class);
                                intent.putExtra("Method", "BaseContractInfo");
                                intent.putExtra("ID", ID);
                                intent.putExtra("AddNema", Title);
                                intent.putExtra("BillID", BillID);
                                startActivity(intent);
                            }
                        });
                        APIGetDetail();
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }


    /**
     * Shows the loaded history. It needs dateDetail set, which APIGetDetail does just before
     * calling it; a null UserInfoDetail leaves tv4 empty. The server's total time and time text replace what setListener
     * put in tv8 and tv5.
     */
    private void getData(Scroll_ListView view) {
        // This is the only place bobo becomes visible, so the block appears only after
        // APIGetDetail receives a non-empty response.
        fragment_treatment_listitem2_xiala_bobo.setVisibility(View.VISIBLE);
        fragment_treatment_listitem2_xiala_tv8.setText("流程总历时：" + dateDetail.getTotalTime());
        fragment_treatment_listitem2_xiala_tv5.setText(dateDetail.getDttimejson());
        // tv4 is cleared first, so a missing UserInfoDetail leaves it empty. When present, the
        // line joins the duty id, the user name and "发起" with two spaces between each.
        fragment_treatment_listitem2_xiala_tv4.setText("");
        if (UserInfoDetail != null) {
            fragment_treatment_listitem2_xiala_tv4.setText(UserInfoDetail.getDutyID() + "" + "  " + UserInfoDetail.getUserName() + "" + "  " + "发起");
        }


        // The first call creates the adapter over TaskDetails and binds it to the list. Later
        // calls reuse it and pass the same list to onDateChange.
        if (adapter == null) {
            adapter = new TreatmentlistitemAdapter(this, TaskDetails);
            view.setAdapter(adapter);
        } else {
            adapter.onDateChange(TaskDetails);
        }
    }

    /**
     * Parses one JSON array string taken from the detail record and stores its rows according to
     * type. User info overwrites UserInfoDetail, task rows are appended to TaskDetails, and node
     * rows are appended only when they have a node name. Rows are converted only after the whole
     * array has parsed, so any failure is caught and printed and adds nothing for that type. The
     * caller then goes on with the next type.
     */
    private void analysisJson(String json, String type) {
        List<BaseBean> _list = new ArrayList<BaseBean>();
        try {
            if (type.equals(dtCfgTaskDtljson)) {
                // The array text is wrapped as the value of a one-key object so that JSONObject
                // can parse it. For example, type dtCfgTaskDtljson with json "[{\"a\":1}]" becomes
                // {"dtCfgTaskDtljson":[{"a":1}]}. A null json is concatenated as the text null,
                // getJSONArray then throws, and nothing is added.
                JSONObject jsonObject = new JSONObject("{\"" + type + "\":" + json + "}");
                MyLog.i("----------------------->>>>>>+type  " + type + " jsonObject  " + jsonObject.toString());
                JSONArray bodyArray = jsonObject.getJSONArray(type);
                if (bodyArray != null) {
                    Log.i("999", bodyArray.toString());


                    // Each element is cast to JSONObject. An element that is not an object throws,
                    // which abandons the whole array for this type.
                    for (int i = 0; i < bodyArray.length(); i++) {
                        BaseBean bean = new BaseBean();
                        JSONObject body = (JSONObject) bodyArray.get(i);
                        // 获得对象所有的键
                        for (@SuppressWarnings("unchecked")
                             Iterator<String> it = body.keys(); it.hasNext(); ) {
                            // Every key of the element is copied into the BaseBean with its
                            // org.json value as is. Nested objects and arrays stay org.json types,
                            // and JSONObject.NULL stays a distinct value.
                            String key = it.next();
                            Object value = body.get(key);
                            bean.put(key, value);
                        }
                        _list.add(bean);
                    }
                }
            } else if (type.equals(dtdtNodesjosn)) {
                // The three parse branches run the same steps. Only the routing loop further down
                // treats the types differently.
                JSONObject jsonObject = new JSONObject("{\"" + type + "\":" + json + "}");
                MyLog.i("----------------------->>>>>>+type  " + type + " jsonObject  " + jsonObject.toString());
                JSONArray bodyArray = jsonObject.getJSONArray(type);
                if (bodyArray != null) {
                    Log.i("999", bodyArray.toString());
                    for (int i = 0; i < bodyArray.length(); i++) {
                        BaseBean bean = new BaseBean();
                        JSONObject body = (JSONObject) bodyArray.get(i);
                        // 获得对象所有的键
                        for (@SuppressWarnings("unchecked")
                             Iterator<String> it = body.keys(); it.hasNext(); ) {
                            String key = it.next();
                            Object value = body.get(key);
                            bean.put(key, value);
                        }
                        _list.add(bean);
                    }
                }
            } else {
                JSONObject jsonObject = new JSONObject("{\"" + type + "\":" + json + "}");
                MyLog.i("----------------------->>>>>>+type  " + type + " jsonObject  " + jsonObject.toString());
                JSONArray bodyArray = jsonObject.getJSONArray(type);
                if (bodyArray != null) {
                    Log.i("999", bodyArray.toString());
                    for (int i = 0; i < bodyArray.length(); i++) {
                        BaseBean bean = new BaseBean();
                        JSONObject body = (JSONObject) bodyArray.get(i);
                        // 获得对象所有的键
                        for (@SuppressWarnings("unchecked")
                             Iterator<String> it = body.keys(); it.hasNext(); ) {
                            String key = it.next();
                            Object value = body.get(key);
                            bean.put(key, value);
                        }
                        _list.add(bean);
                    }
                }
            }


            // Routing happens after parsing, one row at a time. For user info, each row replaces
            // the previous one, so with two rows the second wins.
            if (_list.size() > 0) {
                for (BaseBean bean : _list) {
                    if (type.equals(dtUserInfojson)) {
                        UserInfoDetail = new BaseApprovalDetail(bean);
                    }
                    if (type.equals(dtCfgTaskDtljson)) {
                        BaseTreatmentListTwoXia task = new BaseTreatmentListTwoXia(bean);
                        TaskDetails.add(task);
                    }
                    // A node row is kept only with a non-empty NodeName. For example, rows named
                    // "A", "" and "B" add two entries, in that order.
                    if (type.equals(dtdtNodesjosn)) {
                        NodesDetail = new BaseTreatmentListTwoXia(bean);
                        if (NodesDetail.getNodeName() != null && !NodesDetail.getNodeName().equals("")) {
                            TaskDetails.add(NodesDetail);
                        }

                    }
                }
            }

        } catch (Exception e) {
            // The exception is only printed. TaskDetails keeps any rows added by earlier calls,
            // and APIGetDetail still calls getData afterwards.
            e.printStackTrace();
        }
    }

    /**
     * Submits the receivable settlement for ID, with the user's KeyID as BMID and ConID. A
     * progress dialog covers the wait: the callback stops it first, and the catch stops it if
     * building the request throws. On success, a dialog's button dismisses it, returns result -6
     * with selectType and closes the screen. On failure, the exception message is shown and the
     * screen stays open for another try.
     */
    private void APIGetRecSettleSubmit(String ID, String ConID) {
        try {
            MyAsynchMethod myAsynch = new MyAsynchMethod("MyWork_DB", "APIGetRecSettleSubmit", true);
            // The progress dialog is shown before the request is sent, so it is already up when
            // the callback stops it.
            new Dialog_log().showDownloadDialog(this);

            myAsynch.put("Item_ReceivableSettleID", ID);
            myAsynch.put("BMID", application.getBaseLoginServer().getKeyID());
            MyLog.i("ConID>>" + ConID);
            myAsynch.put("ConID", ConID);
            myAsynch.asynchInBackground(new AsynchCallback() {

                @Override
                public void done(JsonDataType dataType, Object myObject, Exception e) {
                    Dialog_log.stopDialog();
                    if (e == null) {
                        final MyShowDialogBuild myShowDialog = new MyShowDialogBuild(TreatmentListitemXialaActivity.this);
                        myShowDialog.setTitle("回款成功").setOnLongOkButtonClickListener(new MyShowDialogBuild.OnLongOkButtonClickListener() {
                            @Override
                            public void OnLongOkButtonClickListener(View v) {
                                myShowDialog.dismiss();
                                Intent intent = new Intent();
                                intent.putExtra("selectType", shu);
                                // Every action in this screen returns -6. selectType carries shu
                                // back to the caller in the result intent.
                                setResult(-6, intent);
                                finish();
                            }
                        }).show();
                    } else {
                        final MyShowDialogBuild myShowDialog = new MyShowDialogBuild(TreatmentListitemXialaActivity.this);
                        // On failure, the dialog title is the error's message text. The only
                        // button dismisses the dialog, so the user stays on this screen.
                        myShowDialog.setTitle(e.getMessage().toString()).setOnLongOkButtonClickListener(new MyShowDialogBuild.OnLongOkButtonClickListener() {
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
            // If setup throws, no callback will come to stop the progress dialog, so it is stopped
            // here.
            Dialog_log.stopDialog();
        }
    }

    /**
     * Completes a bill registration for ID, sent under the lowercase key "id". The dialog, result
     * code and finish steps match APIGetRecSettleSubmit, with "登记完成" as the success title.
     */
    private void APIkPayMoneyAdvanceComplete(String ID) {
        try {
            MyAsynchMethod myAsynch = new MyAsynchMethod("MyWork_DB", "APIkPayMoneyAdvanceComplete", true);
            new Dialog_log().showDownloadDialog(this);

            myAsynch.put("id", ID);

            myAsynch.asynchInBackground(new AsynchCallback() {

                @Override
                public void done(JsonDataType dataType, Object myObject, Exception e) {
                    Dialog_log.stopDialog();
                    if (e == null) {
                        final MyShowDialogBuild myShowDialog = new MyShowDialogBuild(TreatmentListitemXialaActivity.this);
                        myShowDialog.setTitle("登记完成").setOnLongOkButtonClickListener(new MyShowDialogBuild.OnLongOkButtonClickListener() {
                            @Override
                            public void OnLongOkButtonClickListener(View v) {
                                myShowDialog.dismiss();
                                Intent intent = new Intent();
                                intent.putExtra("selectType", shu);
                                setResult(-6, intent);
                                finish();
                            }
                        }).show();
                    } else {
                        final MyShowDialogBuild myShowDialog = new MyShowDialogBuild(TreatmentListitemXialaActivity.this);
                        myShowDialog.setTitle(e.getMessage().toString()).setOnLongOkButtonClickListener(new MyShowDialogBuild.OnLongOkButtonClickListener() {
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
            Dialog_log.stopDialog();
        }
    }

    /**
     * Marks the file as received for ID, sent as "id". It is called only from the file-transfer
     * right button, and only when the node name contains the receive marker. On success, "收件完成" is
     * shown and the screen finishes with -6.
     */
    private void IAPIFileRecieve(String ID) {
        try {
            MyAsynchMethod myAsynch = new MyAsynchMethod("MyWork_DB", "IAPIFileRecieve", true);
            new Dialog_log().showDownloadDialog(this);

            myAsynch.put("id", ID);

            myAsynch.asynchInBackground(new AsynchCallback() {

                @Override
                public void done(JsonDataType dataType, Object myObject, Exception e) {
                    Dialog_log.stopDialog();
                    if (e == null) {
                        final MyShowDialogBuild myShowDialog = new MyShowDialogBuild(TreatmentListitemXialaActivity.this);
                        myShowDialog.setTitle("收件完成").setOnLongOkButtonClickListener(new MyShowDialogBuild.OnLongOkButtonClickListener() {
                            @Override
                            public void OnLongOkButtonClickListener(View v) {
                                myShowDialog.dismiss();
                                Intent intent = new Intent();
                                intent.putExtra("selectType", shu);
                                setResult(-6, intent);
                                finish();
                            }
                        }).show();
                    } else {
                        final MyShowDialogBuild myShowDialog = new MyShowDialogBuild(TreatmentListitemXialaActivity.this);
                        myShowDialog.setTitle(e.getMessage().toString()).setOnLongOkButtonClickListener(new MyShowDialogBuild.OnLongOkButtonClickListener() {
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
            Dialog_log.stopDialog();
        }
    }

    /**
     * Closes the certificate item. It sends ID, ConID, the user's KeyID as BMID and the
     * URL-encoded BMName, with SubCompanyName left empty. Success shows "关闭完成" and finishes with
     * -6; failure shows the message and keeps the screen open.
     */
    private void IAPIWJZHandleClose(String ID, String ConID) {
        try {
            MyAsynchMethod myAsynch = new MyAsynchMethod("MyWork_DB", "IAPIWJZHandleClose", true);
            new Dialog_log().showDownloadDialog(this);

            myAsynch.put("ID", ID);
            myAsynch.put("ConID", ConID);
            myAsynch.put("BMID", application.getBaseLoginServer().getKeyID());
            // The one-argument URLEncoder.encode uses the platform default charset. A space
            // becomes "+", and non-ASCII characters become percent-encoded bytes.
            myAsynch.put("BMName", URLEncoder.encode(application.getBaseLoginServer().getBMName()));
            myAsynch.put("SubCompanyName", "");
            myAsynch.asynchInBackground(new AsynchCallback() {

                @Override
                public void done(JsonDataType dataType, Object myObject, Exception e) {
                    Dialog_log.stopDialog();
                    if (e == null) {
                        final MyShowDialogBuild myShowDialog = new MyShowDialogBuild(TreatmentListitemXialaActivity.this);
                        myShowDialog.setTitle("关闭完成").setOnLongOkButtonClickListener(new MyShowDialogBuild.OnLongOkButtonClickListener() {
                            @Override
                            public void OnLongOkButtonClickListener(View v) {
                                myShowDialog.dismiss();
                                Intent intent = new Intent();
                                intent.putExtra("selectType", shu);
                                setResult(-6, intent);
                                finish();
                            }
                        }).show();
                    } else {
                        final MyShowDialogBuild myShowDialog = new MyShowDialogBuild(TreatmentListitemXialaActivity.this);
                        myShowDialog.setTitle(e.getMessage().toString()).setOnLongOkButtonClickListener(new MyShowDialogBuild.OnLongOkButtonClickListener() {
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
            Dialog_log.stopDialog();
        }


    }

    /**
     * Continues the certificate item, identified by ConID and the trimmed ConName rather than by
     * ID. The user's KeyID, the encoded BMName and an empty SubCompanyName are sent as well, and
     * success finishes with -6.
     */
    private void IAPIWJZHandleContinue(String ConName, String ConID) {
        try {
            MyAsynchMethod myAsynch = new MyAsynchMethod("MyWork_DB", "IAPIWJZHandleContinue", true);
            new Dialog_log().showDownloadDialog(this);

            myAsynch.put("ConID", ConID);
            // trim removes leading and trailing whitespace, so " X " is sent as "X". ConName
            // starts as the empty string, so trim has a string to work on when the extra is
            // absent.
            myAsynch.put("ConName", ConName.trim());
            myAsynch.put("BMID", application.getBaseLoginServer().getKeyID());
            myAsynch.put("BMName", URLEncoder.encode(application.getBaseLoginServer().getBMName()));
            myAsynch.put("SubCompanyName", "");
            myAsynch.asynchInBackground(new AsynchCallback() {
                @Override
                public void done(JsonDataType dataType, Object myObject, Exception e) {
                    Dialog_log.stopDialog();
                    if (e == null) {
                        final MyShowDialogBuild myShowDialog = new MyShowDialogBuild(TreatmentListitemXialaActivity.this);
                        myShowDialog.setTitle("续办完成").setOnLongOkButtonClickListener(new MyShowDialogBuild.OnLongOkButtonClickListener() {
                            @Override
                            public void OnLongOkButtonClickListener(View v) {
                                myShowDialog.dismiss();
                                Intent intent = new Intent();
                                intent.putExtra("selectType", shu);
                                setResult(-6, intent);
                                finish();
                            }
                        }).show();
                    } else {
                        final MyShowDialogBuild myShowDialog = new MyShowDialogBuild(TreatmentListitemXialaActivity.this);
                        myShowDialog.setTitle(e.getMessage().toString()).setOnLongOkButtonClickListener(new MyShowDialogBuild.OnLongOkButtonClickListener() {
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
            Dialog_log.stopDialog();
        }
    }

    /**
     * Fetches the workflow detail for document ID under wfid from the "Bill_WorkFow" group,
     * sending the user's KeyID and ComID. Only the first record of the response is used. An empty
     * list or an error just stops the progress dialog, so bobo stays hidden and the list stays
     * empty.
     */
    private void APIGetDetail() {
        try {
            MyAsynchMethod myAsynch = new MyAsynchMethod("Bill_WorkFow", "APIGetDetail", true);
            new Dialog_log().showDownloadDialog(this);
            myAsynch.put("BMID", application.getBaseLoginServer().getKeyID());
            myAsynch.put("wfid", wfid);
            myAsynch.put("DocNo", ID);
            myAsynch.put("ComID", application.getBaseLoginServer().getComID());
            myAsynch.asynchInBackground(new AsynchCallback() {

                @Override
                public void done(JsonDataType dataType, Object myObject, Exception e) {
                    Dialog_log.stopDialog();
                    if (e == null) {
                        // The callback's result is cast to a list of BaseBean records. Each
                        // embedded array in the first record is read by its field name.
                        List<BaseBean> list = (List<BaseBean>) myObject;
                        if (list.size() > 0) {
                            // The order of these steps matters. Nodes are added to TaskDetails
                            // before task rows. dateDetail must exist before getData reads it.
                            // User info must be parsed before getData builds the initiator line.
                            analysisJson(list.get(0).getString(dtdtNodesjosn), dtdtNodesjosn);
                            analysisJson(list.get(0).getString(dtCfgTaskDtljson), dtCfgTaskDtljson);
                            // dateDetail wraps the whole first record, not one of its arrays.
                            // getData reads its total time and time text.
                            dateDetail = new BaseTreatmentListTwoXia(list.get(0));
                            analysisJson(list.get(0).getString(dtUserInfojson), dtUserInfojson);

                            getData(fragment_treatment_listitem2_xiala_list);
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            Dialog_log.stopDialog();
        }
    }


}

/*
 * Shows a paged list of approval records from the server, with a collapsible filter panel that
 * offers a status choice, a preset time range, or a custom start and end date picked on an inline
 * DatePicker. onCreateView binds the views through initView and setListener, then calls
 * APIGetPageList. That method sends the current filter fields and PageIndex, and appends the
 * returned rows to listData behind a single ApprovalAdapter. The filter clicks in onClick only
 * change fields such as projectType, selectDatetype, startDate and endDate; a request is sent
 * again only by the confirm button btn_11, by onRefresh or by onLoadMore. mActivity is set in
 * onAttach, which the fragment lifecycle runs before onCreateView, so the view setup and the
 * requests can rely on it.
 */
package com.hb.shenhua.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hb.shenhua.MainActivity;
import com.hb.shenhua.SearchActivity;
import com.hb.shenhua.adapter.ApprovalAdapter;
import com.hb.shenhua.base.BaseFragment;
import com.hb.shenhua.base.MyApplication;
import com.hb.shenhua.bean.BaseApprovalList;
import com.hb.shenhua.bean.BaseBean;
import com.hb.shenhua.net.AsynchCallback;
import com.hb.shenhua.net.JsonDataType;
import com.hb.shenhua.net.MyAsynchMethod;
import com.hb.shenhua.util.MyLog;
import com.hb.shenhua.util.MyUtils;
import com.hb.shenhua.view.ClearEditText;
import com.hb.shenhua.view.Dialog_log;
import com.hb.shenhua.view.XListView;

import garteLix.www.lingzhuyun.com.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 审批列表
 */
public class ApprovalFragment extends BaseFragment implements XListView.IXListViewListener{

	/**
	 * Host activity stored by onAttach; resources, dialogs, toasts and the search Intent all go
	 * through it.
	 */
	private Activity mActivity;

	/**
	 * Application object; APIGetPageList and the adapter read the logged-in user's ID, ComID and
	 * BMName from its getBaseLoginServer().
	 */
	private MyApplication application;
	private View view;
	/**
	 * Created on the first response that leaves rows to show; later responses pass the same
	 * listData to it through onDateChange.
	 */
	private ApprovalAdapter adapter;
	private ApprovalAdapter todayadapter;
	private XListView approval_xlistview;
	private RelativeLayout approval_nodata1, approval_nodata2;
	private ClearEditText approval_et_1;
	private ImageView approval_iv_1;

	/**
	 * Rows accumulated across pages: each successful response appends to it, and onRefresh and the
	 * btn_11 confirm clear it before reloading page 1.
	 */
	private List<BaseApprovalList> listData;
	/**
	 * Checked together with listData to decide whether the no-data view appears; the empty state
	 * needs both lists to be empty.
	 */
	private List<BaseApprovalList> todaylistData;
	/**
	 * Today's date in yyyy-MM-dd form, taken once in onCreateView and handed to the adapter.
	 */
	private String todayDate = "";
	//分页
	private int PageIndex = 1;
	/**
	 * Sent as PageSize. The full-page check in done() uses the same value.
	 */
	private int PageNum = 15;
	//项目状态
	private String projectType = "0";
	//布局
	private boolean projectSelect = false;
	/**
	 * Same object as mActivity, cast in setListener so that its mMenu can be reached.
	 */
	private MainActivity mainActivity;
	/**
	 * btn_1 to btn_6 pick the status sent as WFStatus, btn_7 to btn_9 pick a preset sent as
	 * dateType, and btn_11 applies the filters and reloads.
	 */
	private Button fragment_approval_btn_1, fragment_approval_btn_2, fragment_approval_btn_3, fragment_approval_btn_4,
	fragment_approval_btn_5,fragment_approval_btn_6,
	fragment_approval_btn_7,fragment_approval_btn_8,fragment_approval_btn_9,fragment_approval_btn_11;
	/**
	 * ll_1 is the filter panel that the title's right button toggles; a tap on ll_2 collapses it.
	 */
	private LinearLayout fragment_approval_ll_1,fragment_approval_ll_2,fragment_approval_ll_3;
	//日历选择框
	private DatePicker datePicker;
	/**
	 * pp_1 is the date picker overlay; a tap on pp_2 hides it just as cancel does.
	 */
	private LinearLayout fragment_approval_pp_1, fragment_approval_pp_2;
	/**
	 * The two time TextViews show the chosen custom bounds; an empty text means that bound has not
	 * been picked since the last preset tap.
	 */
	private TextView fragment_approval_pp_TextView,fragment_approval_pp_quxiao, fragment_approval_pp_queding,
	fragment_time_bigin_tv,fragment_time_end_tv;
	/**
	 * Tracks whether the picker overlay is shown; getDate flips it, and cancel, a tap outside and
	 * a successful pick reset it to false.
	 */
	private boolean isShowDateView = false;
	//判断是哪一个日期
	private String selectDatetype = "0";
	//搜索关键字
	private String KeyWord = "";

    //开始结束时间
    private Date startDates = new Date();
    /**
     * Start and end bounds as Date objects, used only for the ordering check in the picker
     * confirm; both start at the creation time.
     */
    private Date endDates = new Date();
    String dateType = "";//""则不处理    0  是  开始日期        1是     结束日期
    /**
     * Pattern used only for todayDate; the custom bounds are built by string concatenation and are
     * not zero padded.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Sent as StartDate and EndDate; both stay "" until a custom bound is confirmed in the picker.
     */
    private String startDate="";
    private String endDate="";


	/**
	 * Builds the view, reads an optional search keyword from the arguments, and starts the first
	 * page request.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.fragment_approval_layout, container, false);
		// Title in its collapsed state; onClick repeats this same call whenever the filter panel
		// closes.
		initTitle(view, R.drawable.hetong_scread, "", 0, "审批", R.drawable.approval_select, "");
		setTitleTVBG(mActivity.getResources().getColor(R.color.white));
		application = (MyApplication) mActivity.getApplication();

		listData = new ArrayList<BaseApprovalList>();
		todaylistData = new ArrayList<BaseApprovalList>();
		todayDate = dateFormat.format(new Date());

		// After clear(), a later onCreateView on the same instance still finds a non-null bundle,
		// but getString returns null, so KeyWord falls back to "".
		Bundle bundle = this.getArguments();
		if (bundle != null) {
			//带搜索关键字进入
			KeyWord = bundle.getString("KeyWord");
			this.getArguments().clear();
			if(KeyWord==null){
				KeyWord = "";
			}
		}
		// initView has to run before APIGetPageList, because the request's callback and error path
		// touch approval_xlistview and approval_nodata2.
		initView();
		APIGetPageList();
		return view;
	}

	@Override
	public void initView() {
		// Views come from the inflated layout through BaseFragment's getView; initView then calls
		// setListener, so both run once per onCreateView.
		approval_xlistview = (XListView) getView(view, R.id.approval_xlistview);
		approval_nodata1 = (RelativeLayout) getView(view, R.id.approval_nodata1);
		approval_nodata2 = (RelativeLayout) getView(view, R.id.approval_nodata2);

		fragment_approval_ll_1 = (LinearLayout)getView(view, R.id.fragment_approval_ll_1);
		fragment_approval_ll_2 = (LinearLayout)getView(view, R.id.fragment_approval_ll_2);
		fragment_approval_ll_3 = (LinearLayout)getView(view, R.id.fragment_approval_ll_3);
		fragment_approval_btn_1 = (Button)getView(view, R.id.fragment_approval_btn_1);
		fragment_approval_btn_2 = (Button)getView(view, R.id.fragment_approval_btn_2);
		fragment_approval_btn_3 = (Button)getView(view, R.id.fragment_approval_btn_3);
		fragment_approval_btn_4 = (Button)getView(view, R.id.fragment_approval_btn_4);
		fragment_approval_btn_5 = (Button)getView(view, R.id.fragment_approval_btn_5);
		fragment_approval_btn_6 = (Button) getView(view, R.id.fragment_approval_btn_6);
		fragment_approval_btn_7 = (Button) getView(view, R.id.fragment_approval_btn_7);
		fragment_approval_btn_8 = (Button) getView(view, R.id.fragment_approval_btn_8);
		fragment_approval_btn_9 = (Button) getView(view, R.id.fragment_approval_btn_9);
		fragment_approval_btn_11 = (Button) getView(view, R.id.fragment_approval_btn_11);

        fragment_time_bigin_tv = (TextView)getView(view,R.id.fragment_time_bigin_tv);
        fragment_time_end_tv = (TextView)getView(view,R.id.fragment_time_end_tv);
		datePicker = (DatePicker) getView(view, R.id.datePicker);
		fragment_approval_pp_1 =  (LinearLayout)getView(view, R.id.fragment_approval_pp_1);
		fragment_approval_pp_2 =  (LinearLayout)getView(view, R.id.fragment_approval_pp_2);
		fragment_approval_pp_quxiao = (TextView) getView(view, R.id.fragment_approval_pp_quxiao);
		fragment_approval_pp_queding = (TextView) getView(view, R.id.fragment_approval_pp_queding);
		fragment_approval_pp_TextView= (TextView) getView(view, R.id.fragment_approval_pp_TextView);

		setListener();
	}

	@Override
	public void setListener() {
		// Pull-to-refresh and load-more both end up disabled here; done() turns refresh on and
		// sets load-more from the size of the first page.
		approval_xlistview.setPullRefreshEnable(false);
		approval_xlistview.setPullLoadEnable(true);
		approval_xlistview.setXListViewListener(this);
		approval_xlistview.setPullLoadEnable(false);

		// The fragment itself handles these clicks in onClick; any view id without a case there
		// reaches default and does nothing.
		fragment_approval_btn_1.setOnClickListener(this);
		fragment_approval_btn_2.setOnClickListener(this);
		fragment_approval_btn_3.setOnClickListener(this);
		fragment_approval_btn_4.setOnClickListener(this);
		fragment_approval_btn_5.setOnClickListener(this);
		fragment_approval_btn_6.setOnClickListener(this);
		fragment_approval_btn_7.setOnClickListener(this);
		fragment_approval_btn_8.setOnClickListener(this);
		fragment_approval_btn_9.setOnClickListener(this);
		fragment_approval_btn_11.setOnClickListener(this);
		fragment_approval_ll_3.setOnClickListener(this);
		fragment_approval_ll_2.setOnClickListener(this);
		fragment_approval_pp_1.setOnClickListener(this);
		fragment_approval_pp_2.setOnClickListener(this);
		fragment_approval_pp_quxiao.setOnClickListener(this);
		fragment_approval_pp_queding.setOnClickListener(this);
		fragment_time_bigin_tv.setOnClickListener(this);
		fragment_time_end_tv.setOnClickListener(this);

		// The cast throws a ClassCastException if the host is not a MainActivity. The listener
		// below returns true, which consumes every touch event sent to mMenu, so its own touch
		// handling does not run.
		mainActivity = (MainActivity)mActivity;
		mainActivity.mMenu.closeMenu();
		mainActivity.mMenu.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				return true;
			}
		});
	}

	/**
	 * Dispatches title, filter and picker clicks. Only btn_11 sends a new request; every other
	 * case just updates fields and visibility.
	 */
	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		// Both search icons open SearchActivity through the activity with request code 1, so the
		// result goes back to the activity and not to this fragment.
		case R.id.back_line_btn://跳转到搜索
			Intent intent = new Intent(mActivity, SearchActivity.class);
			mActivity.startActivityForResult(intent, 1);
			break;
		case R.id.back_image_left://跳转到搜索
			intent = new Intent(mActivity, SearchActivity.class);
			mActivity.startActivityForResult(intent, 1);
			break;
		// The right title button toggles the panel; closing it this way also hides the date picker
		// overlay.
		case R.id.back_line_btn_right://布局点击设置
			projectSelect = !projectSelect;
			if(projectSelect){
				initTitle(view, 0, "", 0, "审批", R.drawable.approval_cancle, "");
				fragment_approval_ll_1.setVisibility(View.VISIBLE);
			}else {
				initTitle(view, R.drawable.hetong_scread, "", 0, "审批", R.drawable.approval_select, "");
				fragment_approval_ll_1.setVisibility(View.GONE);
                fragment_approval_pp_1.setVisibility(View.GONE);
			}
			break;
		case R.id.fragment_approval_ll_2://收起筛选布局
			projectSelect = false;
			initTitle(view, R.drawable.hetong_scread, "", 0, "审批", R.drawable.approval_select, "");
			fragment_approval_ll_1.setVisibility(View.GONE);
			break;
		// Status buttons map to WFStatus values as follows: btn_1 to 0, btn_5 to 1, btn_2 to 2,
		// btn_4 to 3, btn_3 to 4 and btn_6 to 5. Only the highlight changes until btn_11 is
		// pressed.
		case R.id.fragment_approval_btn_1://审批状态
			projectType = "0";
			setProjectTypeView();
			break;
		case R.id.fragment_approval_btn_3://审批状态
			projectType = "4";
			setProjectTypeView();
			break;
		case R.id.fragment_approval_btn_2://审批状态
			projectType = "2";
			setProjectTypeView();
			break;
		case R.id.fragment_approval_btn_4://审批状态
			projectType = "3";
			setProjectTypeView();
			break;
		case R.id.fragment_approval_btn_5://审批状态
			projectType = "1";
			setProjectTypeView();
			break;
		case R.id.fragment_approval_btn_6://审批状态
			projectType = "5";
			setProjectTypeView();
			break;
		// Preset buttons set selectDatetype to 0, 1 or 2 and blank both custom date texts.
		// setTimeBtnView also resets dateType to "", so a later confirm keeps the preset.
		case R.id.fragment_approval_btn_7://时间筛选
            setTimeBtnView("0");
            selectDatetype="0";
            fragment_time_bigin_tv.setText("");
            fragment_time_end_tv.setText("");
            fragment_time_bigin_tv.setBackgroundResource(R.drawable.approval_btngrad_boder);
            fragment_time_end_tv.setBackgroundResource(R.drawable.approval_btngrad_boder);
			break;
		case R.id.fragment_approval_btn_8://时间筛选
            setTimeBtnView("1");
            selectDatetype="1";
            fragment_time_bigin_tv.setText("");
            fragment_time_end_tv.setText("");
            fragment_time_bigin_tv.setBackgroundResource(R.drawable.approval_btngrad_boder);
            fragment_time_end_tv.setBackgroundResource(R.drawable.approval_btngrad_boder);
			break;
		case R.id.fragment_approval_btn_9://时间筛选
            setTimeBtnView("2");
            selectDatetype="2";
            fragment_time_bigin_tv.setText("");
            fragment_time_end_tv.setText("");
            fragment_time_bigin_tv.setBackgroundResource(R.drawable.approval_btngrad_boder);
            fragment_time_end_tv.setBackgroundResource(R.drawable.approval_btngrad_boder);
			break;
		// dateType records which bound the picker will edit; getDate reads it to label the
		// overlay, and the picker confirm reads it to decide where the result goes.
		case R.id.fragment_time_bigin_tv:
            dateType = "0";//日历选择   开始时间
            getDate();
			break;
        case R.id.fragment_time_end_tv:
            dateType = "1";//日历选择   结束时间
            getDate();
            break;
		// When dateType is still non-empty, a picker was opened after the last preset, so the
		// custom range, value 3, is sent. The request then starts again from page 1 with an empty
		// list.
		case R.id.fragment_approval_btn_11://确定
            if(!dateType.equals("")) {
                selectDatetype = "3";//自己设置 日期的
            }
            PageIndex = 1;
            listData.clear();
			APIGetPageList();
            initTitle(view, R.drawable.hetong_scread, "", 0, "审批", R.drawable.approval_select, "");
            fragment_approval_ll_1.setVisibility(View.GONE);
			break;

		case R.id.fragment_approval_pp_2:
			isShowDateView = false;
			fragment_approval_pp_1.setVisibility(View.GONE);
			break;

		case R.id.fragment_approval_pp_quxiao://日历取消
			isShowDateView = false;
			fragment_approval_pp_1.setVisibility(View.GONE);
			break;

		// Reads the picker, range-checks the new bound against the other one, and on success
		// stores it as text and in startDate or endDate.
		case R.id.fragment_approval_pp_queding://日历选择后确定

            int mYear = datePicker.getYear();
            // DatePicker months are 0-based, so 1 is added for display. For example, index 2
            // becomes mMonth 3 and is shown as "-3-".
            int mMonth = datePicker.getMonth()+1;
            int mDay = datePicker.getDayOfMonth();

            if(dateType.equals("0")) {
                // The deprecated Date(int, int, int) constructor counts years from 1900 and months
                // from 0, so the offsets above are undone here.
                startDates = new Date(mYear-1900,mMonth-1,mDay);
            }else {
                endDates = new Date(mYear-1900, mMonth-1, mDay);
            }
            MyLog.i("---------------->>>>endDates  "+endDates.toLocaleString()+" startDates "+startDates.toLocaleString()
            +" mYear " +mYear);
            //结束日期早于开始日期时提示重新选择
            // A bound that is not shown yet still holds the creation time, so it is not compared.
            if((dateType.equals("0") ? fragment_time_end_tv : fragment_time_bigin_tv).getText().length() > 0
                    && endDates.compareTo(startDates)==-1){
                // On a rejected range the texts and the strings stay unchanged, and the picker
                // stays open for another choice.
                MyUtils.showToast(mActivity,"结束时间比开始时间早请重新选择!");
            }else {
                if(dateType.equals("0")){
                    // The string is built without zero padding, so month 3 and day 5 appear as
                    // "-3-5", while todayDate would have "-03-05".
                    startDate = mYear+"-"+mMonth+"-"+mDay;
                    fragment_time_bigin_tv.setText(mYear+"-"+mMonth+"-"+mDay);
                }else {
                    endDate = mYear+"-"+mMonth+"-"+mDay;
                    fragment_time_end_tv.setText(mYear+"-"+mMonth+"-"+mDay);
                }
                // Set here directly because setTimeBtnView("") below clears dateType, so the check
                // in btn_11 would not switch to value 3 after this.
                selectDatetype="3";
                //赋值时间

                fragment_time_bigin_tv.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
                // Both bounds get the highlighted background, even when only one of them has a
                // value so far.
                fragment_time_end_tv.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);

                MyLog.i("--------------------->>>>ApprovalFragment startDate "+startDate+" endDate "+endDate);

                isShowDateView = false;
                fragment_approval_pp_1.setVisibility(View.GONE);

                //时间按钮  取消选中
                setTimeBtnView("");

            }
			break;
		default:
			break;
		}
	}

    /**
     * Labels the overlay for the bound being edited, resets the picker to today's date, and
     * toggles the overlay. A tap on a date field while the overlay is already open therefore
     * closes it.
     */
    private void getDate() {
        if(dateType.equals("0")) {
            fragment_approval_pp_TextView.setText("开始日期");
        }else {
            fragment_approval_pp_TextView.setText("结束日期");
        }

        final Calendar c = Calendar.getInstance(Locale.CHINA);
        // Calendar.MONTH is 0-based, as DatePicker.init expects, so no offset is needed here. The
        // listener argument is null because the value is read only when confirm is pressed.
        datePicker.init(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH),null);
        // The visibility set here is overridden by the toggle below. For example, if
        // isShowDateView was true it becomes false and pp_1 ends up GONE.
        fragment_approval_pp_1.setVisibility(View.VISIBLE);
        isShowDateView = !isShowDateView;
        if(isShowDateView){
            fragment_approval_pp_1.setVisibility(View.VISIBLE);
        }else {
            fragment_approval_pp_1.setVisibility(View.GONE);
        }
    }

    /**
     * Highlights the one status button that matches projectType and resets the other five. A value
     * outside 0 to 5 leaves every button unchanged.
     */
    private void setProjectTypeView(){
		if(projectType.equals("0")){
			fragment_approval_btn_1.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			fragment_approval_btn_1.setTextColor(mActivity.getResources().getColor(R.color.approval_select_btn_bg));
			fragment_approval_btn_2.setBackgroundResource(R.drawable.approval_btngrad_boder);
			fragment_approval_btn_2.setTextColor(mActivity.getResources().getColor(R.color.approval_noselect_btn_bg));
			fragment_approval_btn_3.setBackgroundResource(R.drawable.approval_btngrad_boder);
			fragment_approval_btn_3.setTextColor(mActivity.getResources().getColor(R.color.approval_noselect_btn_bg));
			fragment_approval_btn_4.setBackgroundResource(R.drawable.approval_btngrad_boder);
			fragment_approval_btn_4.setTextColor(mActivity.getResources().getColor(R.color.approval_noselect_btn_bg));
			fragment_approval_btn_5.setBackgroundResource(R.drawable.approval_btngrad_boder);
			fragment_approval_btn_5.setTextColor(mActivity.getResources().getColor(R.color.approval_noselect_btn_bg));
			fragment_approval_btn_6.setBackgroundResource(R.drawable.approval_btngrad_boder);
			fragment_approval_btn_6.setTextColor(mActivity.getResources().getColor(R.color.approval_noselect_btn_bg));

		}else if(projectType.equals("2")){
			fragment_approval_btn_2.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			fragment_approval_btn_2.setTextColor(mActivity.getResources().getColor(R.color.approval_select_btn_bg));
			fragment_approval_btn_1.setBackgroundResource(R.drawable.approval_btngrad_boder);
			fragment_approval_btn_1.setTextColor(mActivity.getResources().getColor(R.color.approval_noselect_btn_bg));
			fragment_approval_btn_3.setBackgroundResource(R.drawable.approval_btngrad_boder);
			fragment_approval_btn_3.setTextColor(mActivity.getResources().getColor(R.color.approval_noselect_btn_bg));
			fragment_approval_btn_4.setBackgroundResource(R.drawable.approval_btngrad_boder);
			fragment_approval_btn_4.setTextColor(mActivity.getResources().getColor(R.color.approval_noselect_btn_bg));
			fragment_approval_btn_5.setBackgroundResource(R.drawable.approval_btngrad_boder);
			fragment_approval_btn_5.setTextColor(mActivity.getResources().getColor(R.color.approval_noselect_btn_bg));
			fragment_approval_btn_6.setBackgroundResource(R.drawable.approval_btngrad_boder);
			fragment_approval_btn_6.setTextColor(mActivity.getResources().getColor(R.color.approval_noselect_btn_bg));

		}else if(projectType.equals("4")){
			fragment_approval_btn_3.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			fragment_approval_btn_3.setTextColor(mActivity.getResources().getColor(R.color.approval_select_btn_bg));
			fragment_approval_btn_1.setBackgroundResource(R.drawable.approval_btngrad_boder);
			fragment_approval_btn_1.setTextColor(mActivity.getResources().getColor(R.color.approval_noselect_btn_bg));
			fragment_approval_btn_2.setBackgroundResource(R.drawable.approval_btngrad_boder);
			fragment_approval_btn_2.setTextColor(mActivity.getResources().getColor(R.color.approval_noselect_btn_bg));
			fragment_approval_btn_4.setBackgroundResource(R.drawable.approval_btngrad_boder);
			fragment_approval_btn_4.setTextColor(mActivity.getResources().getColor(R.color.approval_noselect_btn_bg));
			fragment_approval_btn_5.setBackgroundResource(R.drawable.approval_btngrad_boder);
			fragment_approval_btn_5.setTextColor(mActivity.getResources().getColor(R.color.approval_noselect_btn_bg));
			fragment_approval_btn_6.setBackgroundResource(R.drawable.approval_btngrad_boder);
			fragment_approval_btn_6.setTextColor(mActivity.getResources().getColor(R.color.approval_noselect_btn_bg));

		}else if(projectType.equals("3")){
			fragment_approval_btn_4.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			fragment_approval_btn_4.setTextColor(mActivity.getResources().getColor(R.color.approval_select_btn_bg));
			fragment_approval_btn_1.setBackgroundResource(R.drawable.approval_btngrad_boder);
			fragment_approval_btn_1.setTextColor(mActivity.getResources().getColor(R.color.approval_noselect_btn_bg));
			fragment_approval_btn_3.setBackgroundResource(R.drawable.approval_btngrad_boder);
			fragment_approval_btn_3.setTextColor(mActivity.getResources().getColor(R.color.approval_noselect_btn_bg));
			fragment_approval_btn_2.setBackgroundResource(R.drawable.approval_btngrad_boder);
			fragment_approval_btn_2.setTextColor(mActivity.getResources().getColor(R.color.approval_noselect_btn_bg));
			fragment_approval_btn_5.setBackgroundResource(R.drawable.approval_btngrad_boder);
			fragment_approval_btn_5.setTextColor(mActivity.getResources().getColor(R.color.approval_noselect_btn_bg));
			fragment_approval_btn_6.setBackgroundResource(R.drawable.approval_btngrad_boder);
			fragment_approval_btn_6.setTextColor(mActivity.getResources().getColor(R.color.approval_noselect_btn_bg));
		}else if(projectType.equals("1")){
			fragment_approval_btn_5.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			fragment_approval_btn_5.setTextColor(mActivity.getResources().getColor(R.color.approval_select_btn_bg));
			fragment_approval_btn_1.setBackgroundResource(R.drawable.approval_btngrad_boder);
			fragment_approval_btn_1.setTextColor(mActivity.getResources().getColor(R.color.approval_noselect_btn_bg));
			fragment_approval_btn_3.setBackgroundResource(R.drawable.approval_btngrad_boder);
			fragment_approval_btn_3.setTextColor(mActivity.getResources().getColor(R.color.approval_noselect_btn_bg));
			fragment_approval_btn_4.setBackgroundResource(R.drawable.approval_btngrad_boder);
			fragment_approval_btn_4.setTextColor(mActivity.getResources().getColor(R.color.approval_noselect_btn_bg));
			fragment_approval_btn_2.setBackgroundResource(R.drawable.approval_btngrad_boder);
			fragment_approval_btn_2.setTextColor(mActivity.getResources().getColor(R.color.approval_noselect_btn_bg));
			fragment_approval_btn_6.setBackgroundResource(R.drawable.approval_btngrad_boder);
			fragment_approval_btn_6.setTextColor(mActivity.getResources().getColor(R.color.approval_noselect_btn_bg));
		}else if(projectType.equals("5")){
			fragment_approval_btn_6.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			fragment_approval_btn_6.setTextColor(mActivity.getResources().getColor(R.color.approval_select_btn_bg));
			fragment_approval_btn_1.setBackgroundResource(R.drawable.approval_btngrad_boder);
			fragment_approval_btn_1.setTextColor(mActivity.getResources().getColor(R.color.approval_noselect_btn_bg));
			fragment_approval_btn_3.setBackgroundResource(R.drawable.approval_btngrad_boder);
			fragment_approval_btn_3.setTextColor(mActivity.getResources().getColor(R.color.approval_noselect_btn_bg));
			fragment_approval_btn_4.setBackgroundResource(R.drawable.approval_btngrad_boder);
			fragment_approval_btn_4.setTextColor(mActivity.getResources().getColor(R.color.approval_noselect_btn_bg));
			fragment_approval_btn_2.setBackgroundResource(R.drawable.approval_btngrad_boder);
			fragment_approval_btn_2.setTextColor(mActivity.getResources().getColor(R.color.approval_noselect_btn_bg));
			fragment_approval_btn_5.setBackgroundResource(R.drawable.approval_btngrad_boder);
			fragment_approval_btn_5.setTextColor(mActivity.getResources().getColor(R.color.approval_noselect_btn_bg));
		}
	}

    /**
     * Highlights preset button 0, 1 or 2 and dims the others; any other argument, such as "", dims
     * all three. It always clears dateType first, which ends custom date editing.
     */
    private void setTimeBtnView(String timeBtnType){
        dateType = "";
        if(timeBtnType.equals("0")){
            fragment_approval_btn_7.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
            fragment_approval_btn_7.setTextColor(mActivity.getResources().getColor(R.color.approval_select_btn_bg));

            fragment_approval_btn_8.setBackgroundResource(R.drawable.approval_btngrad_boder);
            fragment_approval_btn_8.setTextColor(mActivity.getResources().getColor(R.color.approval_noselect_btn_bg));
            fragment_approval_btn_9.setBackgroundResource(R.drawable.approval_btngrad_boder);
            fragment_approval_btn_9.setTextColor(mActivity.getResources().getColor(R.color.approval_noselect_btn_bg));
        }else if(timeBtnType.equals("1")){
            fragment_approval_btn_8.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
            fragment_approval_btn_8.setTextColor(mActivity.getResources().getColor(R.color.approval_select_btn_bg));

            fragment_approval_btn_7.setBackgroundResource(R.drawable.approval_btngrad_boder);
            fragment_approval_btn_7.setTextColor(mActivity.getResources().getColor(R.color.approval_noselect_btn_bg));
            fragment_approval_btn_9.setBackgroundResource(R.drawable.approval_btngrad_boder);
            fragment_approval_btn_9.setTextColor(mActivity.getResources().getColor(R.color.approval_noselect_btn_bg));
        }else if(timeBtnType.equals("2")){
            fragment_approval_btn_9.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
            fragment_approval_btn_9.setTextColor(mActivity.getResources().getColor(R.color.approval_select_btn_bg));
            fragment_approval_btn_8.setBackgroundResource(R.drawable.approval_btngrad_boder);
            fragment_approval_btn_8.setTextColor(mActivity.getResources().getColor(R.color.approval_noselect_btn_bg));
            fragment_approval_btn_7.setBackgroundResource(R.drawable.approval_btngrad_boder);
            fragment_approval_btn_7.setTextColor(mActivity.getResources().getColor(R.color.approval_noselect_btn_bg));
        }else {
            fragment_approval_btn_7.setBackgroundResource(R.drawable.approval_btngrad_boder);
            fragment_approval_btn_7.setTextColor(mActivity.getResources().getColor(R.color.approval_noselect_btn_bg));
            fragment_approval_btn_8.setBackgroundResource(R.drawable.approval_btngrad_boder);
            fragment_approval_btn_8.setTextColor(mActivity.getResources().getColor(R.color.approval_noselect_btn_bg));
            fragment_approval_btn_9.setBackgroundResource(R.drawable.approval_btngrad_boder);
            fragment_approval_btn_9.setTextColor(mActivity.getResources().getColor(R.color.approval_noselect_btn_bg));

        }
    }

	/**
	 * Builds one page request from the current fields and, on success, appends the rows to
	 * listData. On failure of a page after the first it undoes the PageIndex increment made by
	 * onLoadMore.
	 */
	private void APIGetPageList() {

		try {
			MyAsynchMethod myAsynch = new MyAsynchMethod("Bill_WorkFow",
					"APIGetPageList", true);

			// A loading dialog shows for each request; both the callback and the catch block close
			// it through the static stopDialog.
			Dialog_log dialog = new Dialog_log();
			dialog.showDownloadDialog(mActivity);

			// PageIndex is 1-based, so page 2 asks for the next PageNum rows after the first page.
			myAsynch.put("PageIndex", "" + PageIndex);
			myAsynch.put("PageSize", "" + PageNum);
			// Fails at this point if getBaseLoginServer() returns null; the resulting exception
			// goes to the catch block, which shows the no-data view.
			myAsynch.put("LoginID", application.getBaseLoginServer().getID());
			myAsynch.put("ComID", application.getBaseLoginServer().getComID());
			myAsynch.put("WFStatus", projectType);
			myAsynch.put("BillID", "");
			myAsynch.put("StartDate", startDate);
	        myAsynch.put("EndDate", endDate);
			myAsynch.put("KeyWord", KeyWord);
			// The keyword is kept, so later pages, refreshes and filter confirmations send the
			// same KeyWord as the first request.
			myAsynch.put("dateType", selectDatetype);
			myAsynch.asynchInBackground(new AsynchCallback() {
				@SuppressWarnings("unchecked")
				@Override
				public void done(JsonDataType dataType, Object myObject,
						Exception e) {
					Dialog_log.stopDialog();
					if (e == null) {
						// The cast assumes the result is a List of BaseBean; each entry is wrapped
						// as a BaseApprovalList before it is appended.
						List<BaseBean> list = (List<BaseBean>) myObject;
						for (BaseBean object : list) {
							BaseApprovalList ApprovalList = new BaseApprovalList(object);
							listData.add(ApprovalList);
						}
						approval_xlistview.setPullRefreshEnable(true);
						// A short page means the server has no more rows,
						// so load-more is turned off. For example, 15 rows keep it on and 7 rows
						// turn it off.
						if(list.size()<PageNum){
							approval_xlistview.setPullLoadEnable(false);
						}else {
							approval_xlistview.setPullLoadEnable(true);
						}
						// The list is shown whenever listData has rows, even if this page came
						// back empty, as happens on a load-more past the last row.
						if(listData.size()<=0&&todaylistData.size()<=0){
							approval_nodata2.setVisibility(View.VISIBLE);
							approval_xlistview.setVisibility(View.GONE);
						}else {
							approval_nodata2.setVisibility(View.GONE);
							approval_xlistview.setVisibility(View.VISIBLE);
							// Later pages reuse the first adapter over the same list object, so
							// scrolling continues from the rows already shown.
							if (adapter == null) {
								adapter = new ApprovalAdapter(mActivity, listData, application.getBaseLoginServer().getBMName(), todayDate);
								approval_xlistview.setAdapter(adapter);
							} else {
								adapter.onDateChange(listData);
							}
						}
					} else {
						// A failed later page rolls PageIndex back, so the next load-more asks for
						// the same page again and the rows already shown stay put. A failed first
						// page hides the list instead.
						if (PageIndex > 1) {
							PageIndex--;
						} else {
							approval_nodata2.setVisibility(View.VISIBLE);
							approval_xlistview.setVisibility(View.GONE);
						}
					}
				}
			});
		} catch (Exception e) {
			// Reached when building or sending the request throws; the dialog is closed and the
			// list replaced by the no-data view.
			e.printStackTrace();
			Dialog_log.stopDialog();
			approval_nodata2.setVisibility(View.VISIBLE);
			approval_xlistview.setVisibility(View.GONE);
		}
	}

	/**
	 * Resets to page 1 and clears listData before the request, so that done() refills it from
	 * scratch. stopRefresh runs right away, without waiting for the response.
	 */
	@Override
	public void onRefresh(){
		PageIndex = 1;
		listData.clear();
		APIGetPageList();
		approval_xlistview.stopRefresh();
	}

	/**
	 * The increment comes before the request. If the request fails, done() decrements PageIndex,
	 * and the next load-more retries the same page.
	 */
	@Override
	public void onLoadMore() {
		PageIndex++;
		APIGetPageList();
		approval_xlistview.stopLoadMore();
	}

	/**
	 * Stores the activity before onCreateView, which needs it for resources and the application
	 * object.
	 */
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		mActivity = activity;
	}

	/**
	 * Only writes a log line; the request state and list data stay in the fragment's fields.
	 */
	@Override
	public void onStop() {
		super.onStop();
		MyLog.i("----------------------------->>>>>执行 onStop 了吗? ");
	}

}

/*
 * Lets a user attach photos from the camera or a gallery screen, write a remark, and submit a
 * service request of one of seven kinds, uploading each local image before the request itself. The
 * image list lives in the static MyApplication.mSelectedImage, which is shared with other screens;
 * onStart, camera results and deletions all change it and then send message 10003 through
 * mainHandler, which rebuilds the thumbnail strip on the main thread. Submitting is refused while
 * the induction flag fetched at creation is "1" or the remark is empty. Otherwise message 10008
 * starts a chain: APIPostServerImg uploads each local image and its callback sends 10008 again,
 * until APIPostServer sends the remark, the type code and the ";"-joined server paths. Marks set
 * on the thumbnails' corner buttons are kept as index strings in MySelectedImage and drive the
 * delete button.
 */
package com.hb.shenhua;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.hb.shenhua.base.BaseActivity;
import com.hb.shenhua.base.MyApplication;
import com.hb.shenhua.bean.BaseBean;
import com.hb.shenhua.bean.BaseTreatmentlist;
import com.hb.shenhua.net.AsynchCallback;
import com.hb.shenhua.net.JsonDataType;
import com.hb.shenhua.net.MyAsynchMethod;
import com.hb.shenhua.net.MyAsynchMethod2;
import com.hb.shenhua.util.ImageTools;
import com.hb.shenhua.util.MyLog;
import com.hb.shenhua.util.MyUtils;
import com.hb.shenhua.view.Dialog_log;
import com.hb.shenhua.view.ImageItem;
import com.hb.shenhua.view.MyShowDialogBuild;

import garteLix.www.lingzhuyun.com.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Screen state is split between instance fields and the static MyApplication.mSelectedImage list;
 * the thumbnails in shangcuan_two_tull are always rebuilt from that static list rather than edited
 * in place.
 */
public class ShangcuanTwoActivity extends BaseActivity {
    private LinearLayout shangcuan_two_tu2;
    private LinearLayout shangcuan_two_tull;
    private TextView shangcuan_two_tv1;
    private TextView shangcuan_two_tv2;
    private RelativeLayout fragment_approval_pp;
    private LinearLayout fragment_approval_pp2;

    /**
     * 显示已选图片数量
     */
    private TextView shangcuan_Tvtu6;
    /**
     * Tapping this badge area shows the fragment_approval_pp overlay; shangcuan_Tvtu6 shows the
     * size of the shared image list and is hidden when it is zero.
     */
    private RelativeLayout shangcuan_RLtu6;
    /**
     * 删除按钮
     */
    private TextView shangcuan_two_ll2_tv1;
    /**
     * Divider that SanChuView shows and hides together with the delete button.
     */
    private View shangcuan_two_ll2_vv;
    /**
     * kaiguan，入职状态，为1时不能发起服务
     */
    private String kaiguan;

    /**
     * Remark text; submit refuses an empty value, and its length drives the "n/500" counter in
     * shangcuan_two_tv1.
     */
    private EditText shangcuan_two_et1;
    /**
     * Extra keys passed by imageBrower to ImagePagerActivity: the list of image strings and the
     * index to show first.
     */
    public static final String EXTRA_IMAGE_URLS = "image_urls";
    public static final String EXTRA_IMAGE_INDEX = "image_index";
    /**
     * 取消按钮
     */
    private TextView shangcuan_two_ll2_tv2;
    /**
     * 已选图片的显示控件
     */
    private List<ImageItem> itemList;
    private List<BaseTreatmentlist> listData;

    /**
     * Target file for the camera; set just before startActivityForResult with request code 10 and
     * read back in onActivityResult, so it must still hold the same file when the camera returns.
     */
    private File mCurrentPhotoFile = null;

    /**
     * Rebuilt as a new list on each thumbnail tap, so the pager gets a snapshot and not the shared
     * list that later deletions change.
     */
    private ArrayList<String> imageUrls;
    /**
     * 用于判断当前的事合同申请，发票登记，税费登记，还是开票申请
     */
    private int type;


    private LinearLayout shangcuan_two_tu1;
    private LinearLayout shangcuan_two_ll;
    private View header;
    private Boolean headerpam = false;
    /**
     * MySelectedImage为选中的图片下标
     */
    public List<String> MySelectedImage = new ArrayList<String>();
    /**
     * Scratch list used only by the delete step to hold the path strings of the marked images.
     */
    public List<String> MySelectedImage2 = new ArrayList<String>();
    /**
     * Server-side paths returned by each image upload, in upload order; cleared at submit and
     * joined with ";" for APIPostServer.
     */
    public List<String> FilePath = new ArrayList<String>();
    private MyAsynchMethod mMyAsynchMethod;
    /**
     * Type code sent as TypeID, set from type in onCreate; it stays 0 when type is missing or
     * outside 1 to 7.
     */
    private int shu;
    /**
     * Optional report number from the intent; when present, the shangcuan_two_ll row is shown with
     * it.
     */
    private String OrderNo;
    /**
     * Created with the no-argument constructor while the activity is built on the main thread, so
     * handleMessage runs on the main thread and may touch views even when the message comes from
     * the worker thread in run.
     */
    private Handler mainHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Message 10003 rebuilds the whole strip from MyApplication.mSelectedImage: it
                // drops the old items and views, creates one ImageItem per entry that yields a
                // bitmap, then adds them all in list order.
                case 10003:
                    itemList.clear();
                    shangcuan_two_tull.removeAllViews();
                    shangcuan_two_tull.removeAllViewsInLayout();
                    if (MyApplication.mSelectedImage.size() > 0) {
                        for (int i = 0; i < MyApplication.mSelectedImage.size(); i++) {
                            MyLog.i("---------------------->>>>mSelectedImage " + MyApplication.mSelectedImage.get(i) + "  myapplication.mSelectedImage " + MyApplication.mSelectedImage.size());

                            if (MyApplication.mSelectedImage.get(i).contains("file")) {

                                bitmap = ImageTools.displayImage2Bitmap(ShangcuanTwoActivity.this, MyApplication.mSelectedImage.get(i), true);
                            } else if (MyApplication.mSelectedImage.get(i).indexOf("|") > 0) {

                                String tem[] = MyApplication.mSelectedImage.get(i).split("\\|");
                                bitmap = ImageTools.displayImage2Bitmap(ShangcuanTwoActivity.this, "http://appapi.example:8080/AjaxHandle.ashx?action=APIUpdateBMImg" + tem[1], false);
                            } else {
                                bitmap = ImageTools.displayImage2Bitmap(ShangcuanTwoActivity.this, "http://appapi.example:8080/AjaxHandle.ashx?action=APIUpdateBMImg" + MyApplication.mSelectedImage.get(i), false);
                            }
                            // Entries whose bitmap could not be built get no thumbnail, so item
                            // ids can skip numbers, but each id still equals the entry's index in
                            // the shared list.
                            if (bitmap != null) {
                                String name[] = MyApplication.mSelectedImage.get(i).split("/");
                                final ImageItem item = new ImageItem(ShangcuanTwoActivity.this, bitmap, R.drawable.treatmentlist_two_tu2, name[name.length - 1]);
                                item.setId(i);
                                item.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The pager opens at this item's id, which is its index in
                                        // the shared list, over a copy of every entry.
                                        imageUrls = new ArrayList<String>();
                                        for (int i = 0; i < MyApplication.mSelectedImage.size(); i++) {
                                            imageUrls.add(MyApplication.mSelectedImage.get(i));
                                        }
                                        MyLog.i("-=-------------fangda");
                                        imageBrower(item.getId(), imageUrls);
                                    }
                                });

                                item.getBtn().setVisibility(View.VISIBLE);
                                // The tag holds the index as a string; the corner button toggles
                                // that same string in MySelectedImage, so tags and marks must use
                                // the same format.
                                item.setTag(String.valueOf(i));

                                // Re-applies the marked state after a rebuild: if this index is in
                                // MySelectedImage, the corner button gets the marked drawable
                                // instead of the default one.
                                for (int j = 0; j < MySelectedImage.size(); j++) {
                                    if (Integer.parseInt(MySelectedImage.get(j)) == i) {
                                        MyLog.i(i + "-=-------------MySelectedImage" + MySelectedImage.get(j));
                                        item.btn.setBackgroundResource(R.drawable.treatmentlist_two_tu3);
                                        break;
                                    }
                                }
                                item.setOnDeleteBtnonClickListener(new ImageItem.OnDeleteBtnonClickListener() {
                                    @Override
                                    public void OnDeleteBtnonClickListener(View v) {
                                        // A second tap removes the mark; SanChuView then updates
                                        // the delete button text, e.g. two marks give "删除(2)".
                                        if (MySelectedImage.contains(item.getTag())) {
                                            MyLog.i("-=-------------remove" + item.getTag());
                                            MySelectedImage.remove((String) item.getTag());
                                            v.setBackgroundResource(R.drawable.treatmentlist_two_tu2);
                                        } else {
                                            MySelectedImage.add((String) item.getTag());
                                            v.setBackgroundResource(R.drawable.treatmentlist_two_tu3);
                                        }
                                        SanChuView();
                                    }
                                });
                                itemList.add(item);
                            }
                        }
                        if (itemList.size() > 0) {
                            for (int i = 0; i < itemList.size(); i++) {
                                shangcuan_two_tull.addView(itemList.get(i));
                            }
                        }
                    }
                    break;

                case 10008:

                    // Message 10008 handles the entry at indexImage. A local "file" entry is
                    // uploaded, and the chain continues from the upload callback. A non-local
                    // entry is skipped: if it is not the last, 10008 is resent; if it is the last,
                    // the service is posted with the paths gathered so far.
                    if (indexImage < imageCount) {
                        if (MyApplication.mSelectedImage.size() > 0) {
                            if (MyApplication.mSelectedImage.get(indexImage).contains("file")) {
                                Log.e("application.mSelectedImage", "=========" + MyApplication.mSelectedImage.size());
                                // The file name is the 1-based position plus ".JPG", so the first
                                // image goes up as "1.JPG".
                                APIPostServerImg((indexImage + 1) + ".JPG", MyApplication.mSelectedImage.get(indexImage));
                            } else if (indexImage + 1 >= imageCount) {

                                // Joins with ";" and no trailing separator: paths p1 and p2 give
                                // "p1;p2", and an empty FilePath gives "".
                                String FilePathStr = "";
                                for (int i = 0; i < FilePath.size(); i++) {
                                    int j = i + 1;
                                    if (i == FilePath.size() - 1) {
                                        FilePathStr = FilePathStr + FilePath.get(i);
                                    } else {
                                        FilePathStr = FilePathStr + FilePath.get(i) + ";";
                                    }
                                }
                                Log.e("FilePathStr", "=========" + FilePathStr);
                                APIPostServer(FilePathStr);
                            } else {
                                // A non-local entry that is not last uploads nothing; the handler
                                // moves on through a new message.
                                mainHandler.sendEmptyMessage(10008);
                            }
                        }
                        // Advanced right after the upload is started, so a callback running after
                        // this handler returns sees the next index. With two local images, index 0
                        // uploads "1.JPG" and becomes 1; its callback sees 1 < 2 and sends 10008.
                        // Index 1 then uploads "2.JPG" and becomes 2, and that callback sees 2 >=
                        // 2 and calls APIPostServer.
                        indexImage++;
                    }


                    break;

                default:
                    break;
            }
        }


    };

    /**
     * 动态加载拍照图片
     */
    Runnable run = new Runnable() {
        @Override
        public void run() {
            mainHandler.sendEmptyMessage(10003);
        }
    };
    private MyApplication application;
    /**
     * Holds the last decoded thumbnail in the 10003 branch; the gallery fallback in
     * onActivityResult also writes it.
     */
    private Bitmap bitmap;
    /**
     * 图片跟地址提交的内容
     */
    public String CarPic = "", ServerID;
    /**
     * 用于记录当前循环到第几张图片 imageCount 图片的数量
     */
    private int indexImage = 0, imageCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shangcuan_two);
        application = (MyApplication) getApplication();
        MyApplication.getInstance().addActivity(this);
        itemList = new ArrayList<ImageItem>();
        // Without the "type" extra, type stays 0: no case below matches, the title set just below
        // is kept, and shu stays 0.
        if (getIntent().hasExtra("type")) {
            type = getIntent().getIntExtra("type", 0);
        }
        initTitle(R.drawable.esc, "", 0, "合同申请", 0, "提交");
        setTitleTVBG(getResources().getColor(R.color.white));
        // The induction check starts before the views are bound; its callback only sets kaiguan,
        // and until it arrives kaiguan is null, which does not block submitting.
        APIGetBMInfoIsInduction();
        // Each type gets its own title and TypeID code; cases 4 and 5 map to 50 and 40, not in
        // case order.
        switch (type) {
            case 1:
                initTitle(R.drawable.esc, "", 0, "合同申请", 0, "提交");
                shu = 10;
                break;
            case 2:
                initTitle(R.drawable.esc, "", 0, "发票登记", 0, "提交");
                shu = 20;
                break;
            case 3:
                initTitle(R.drawable.esc, "", 0, "税费登记", 0, "提交");
                shu = 30;
                break;
            case 4:
                initTitle(R.drawable.esc, "", 0, "劳务采购", 0, "提交");
                shu = 50;
                break;
            case 5:
                initTitle(R.drawable.esc, "", 0, "材料采购", 0, "提交");
                shu = 40;
                break;
            case 6:
                initTitle(R.drawable.esc, "", 0, "开票申请", 0, "提交");
                shu = 60;
                break;
            case 7:
                initTitle(R.drawable.esc, "", 0, "付款申请", 0, "提交");
                shu = 70;
                break;

        }
        // initView must run before the OrderNo check, because setListener, called from initView,
        // hides shangcuan_two_ll; only afterwards is that row shown again when OrderNo is present.
        initView();
        if (getIntent().hasExtra("OrderNo")) {
            OrderNo = getIntent().getStringExtra("OrderNo");
            shangcuan_two_ll.setVisibility(View.VISIBLE);
            shangcuan_two_tv2.setText("报备编号：" + OrderNo);
        }
    }

    /**
     * Syncs both counters with their lists: the delete button and its divider appear only with at
     * least one mark and show the mark count, and the badge shows the size of the shared image
     * list.
     */
    private void SanChuView() {
        if (MySelectedImage.size() > 0) {
            shangcuan_two_ll2_tv1.setVisibility(View.VISIBLE);
            shangcuan_two_ll2_vv.setVisibility(View.VISIBLE);
            shangcuan_two_ll2_tv1.setText("删除(" + MySelectedImage.size() + ")");
        } else {
            shangcuan_two_ll2_tv1.setVisibility(View.GONE);
            shangcuan_two_ll2_vv.setVisibility(View.GONE);
        }
        if (MyApplication.mSelectedImage.size() > 0) {
            shangcuan_Tvtu6.setVisibility(View.VISIBLE);
            shangcuan_Tvtu6.setText(MyApplication.mSelectedImage.size() + "");

        } else {
            shangcuan_Tvtu6.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (MyApplication.mSelectedImage.size() > 0) {
            shangcuan_Tvtu6.setVisibility(View.VISIBLE);
            shangcuan_Tvtu6.setText(MyApplication.mSelectedImage.size() + "");

        } else {
            shangcuan_Tvtu6.setVisibility(View.GONE);
        }
        if (MyApplication.mSelectedImage.size() > 0) {
            MyLog.i("******************" + MyApplication.mSelectedImage.size());
            // A rebuild is requested only when there are images; with none, the strip is emptied
            // directly, without a message.
            new Thread(run).start();
        } else {
            shangcuan_two_tull.removeAllViews();
            shangcuan_two_tull.removeAllViewsInLayout();
        }

    }

    /**
     * @功能 点击时候的点击处理函数
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            //点击屏幕放回功能
            case R.id.fragment_approval_pp:
                fragment_approval_pp.setVisibility(View.GONE);
                break;
            //放回
            case R.id.back_line_btn:
                finish();
                break;
            //提交
            case R.id.back_line_btn_right:
                // Only the exact string "1" blocks; null (check not yet answered or failed) or any
                // other value lets the request through.
                if ("1".equals(kaiguan)) {
                    final MyShowDialogBuild myShowDialog = new MyShowDialogBuild(ShangcuanTwoActivity.this);
                    myShowDialog.setTitle("您未入职不能进行服务的发起操作").setOnLongOkButtonClickListener(new MyShowDialogBuild.OnLongOkButtonClickListener() {
                        @Override
                        public void OnLongOkButtonClickListener(View V) {
                            myShowDialog.dismiss();
                        }
                    }).show();
                    return;
                }
                // The remark is checked before the images, so with both missing only the remark
                // prompt appears.
                if (MyUtils.isNullAndEmpty(shangcuan_two_et1.getText().toString())) {
                    final MyShowDialogBuild myShowDialog = new MyShowDialogBuild(ShangcuanTwoActivity.this);
                    myShowDialog.setTitle("请填写服务备注").setOnLongOkButtonClickListener(new MyShowDialogBuild.OnLongOkButtonClickListener() {
                        @Override
                        public void OnLongOkButtonClickListener(View V) {
                            myShowDialog.dismiss();
                        }
                    }).show();
                    return;
                } else if (MyApplication.mSelectedImage.size() > 0) {
                    // Starts the upload chain: it shows the progress dialog, fixes imageCount at
                    // the current list size, resets the counter, drops old server paths, and sends
                    // 10008 to handle index 0.
                    new Dialog_log().showDownloadDialog(this);
                    imageCount = MyApplication.mSelectedImage.size();
                    indexImage = 0;
                    FilePath.clear();
                    mainHandler.sendEmptyMessage(10008);
                } else {
                    final MyShowDialogBuild myShowDialog = new MyShowDialogBuild(ShangcuanTwoActivity.this);
                    myShowDialog.setTitle("请选择上传信息").setOnLongOkButtonClickListener(new MyShowDialogBuild.OnLongOkButtonClickListener() {
                        @Override
                        public void OnLongOkButtonClickListener(View V) {
                            myShowDialog.dismiss();
                        }
                    }).show();
                }
                break;
            //图库
            case R.id.shangcuan_two_tu1:
                // Gallery picking needs mounted external storage; PhotoActivity is started with
                // "shu" 1000 and without a result request, so nothing returns through
                // onActivityResult and the list is re-read in onStart.
                if (!Environment.getExternalStorageState().equals(
                        android.os.Environment.MEDIA_MOUNTED)) {
                    Toast.makeText(this, "SD卡不存在!", 1).show();
                } else {
                    Intent intent2 = new Intent(this, PhotoActivity.class);
                    intent2.putExtra("shu", 1000);
                    startActivity(intent2);
                }
                break;
            //拍相
            case R.id.shangcuan_two_tu2:
                try {
                    if (!Environment.getExternalStorageState().equals(
                            android.os.Environment.MEDIA_MOUNTED)) {
                        Toast.makeText(this, "SD卡不存在!", 1).show();
                    } else {
                        // Photos go to a "zsajpt" folder at the external storage root, created on
                        // first use; the file name comes from getPhotoFileName.
                        File picFile = new File(Environment.getExternalStorageDirectory() + "/zsajpt");
                        if (!picFile.exists()) {
                            MyLog.i("------------------NO HAVE PICFILE");
                            picFile.mkdirs();
                        } else {
                            MyLog.i("------------------HAVE PICFILE");
                        }
                        mCurrentPhotoFile = new File(picFile, getPhotoFileName());

                        Intent intent = getTakePickIntent(mCurrentPhotoFile);
                        // Request code 10 is matched in onActivityResult, which adds
                        // mCurrentPhotoFile to the list.
                        startActivityForResult(intent, 10);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.shangcuan_RLtu6:
                fragment_approval_pp.setVisibility(View.VISIBLE);
                break;
            //点击删除按钮
            case R.id.shangcuan_two_ll2_tv1:
                // Marks are positions, and removing an entry shifts every position after it, so
                // all marked positions are first turned into path strings and only then removed by
                // value. Example: list [a,b,c] with marks "0" and "2" collects a and c and leaves
                // [b]. If a path is stored twice, indexOf removes its first copy.
                if (MySelectedImage.size() > 0) {
                    MySelectedImage2.clear();
                    MyLog.i("------------------->>>>item" + MySelectedImage.size());
                    for (int i = 0; i < MySelectedImage.size(); i++) {
                        String item = MyApplication.mSelectedImage.get(Integer.parseInt(MySelectedImage.get(i)));
                        MyLog.i("------------------->>>>item" + item);
                        MySelectedImage2.add(item);
                    }
                    MySelectedImage.clear();
                    for (int i = 0; i < MySelectedImage2.size(); i++) {
                        String item = MySelectedImage2.get(i);
                        if (MyApplication.mSelectedImage.size() > 0) {
                            MyLog.i("------------------->>>>已经选中过 取消选中 " + item);
                            if (MyApplication.mSelectedImage.contains(item)) {
                                MyLog.i("------------------->>>>已经选中过 取消选中 ");
                                MyApplication.mSelectedImage.remove(MyApplication.mSelectedImage.indexOf(item));
                            }

                        }
                    }
                    // Rebuilds the strip after removal; SanChuView then hides the delete button,
                    // because the marks were cleared.
                    new Thread(run).start();
                }
                SanChuView();
                break;
            case R.id.shangcuan_two_ll2_tv2:
                // Cancel only closes the overlay and keeps the marks.
                fragment_approval_pp.setVisibility(View.GONE);
                break;
            default:
                break;


        }
    }

    @Override
    public void initView() {
        shangcuan_two_tu1 = (LinearLayout) getView(R.id.shangcuan_two_tu1);
        shangcuan_two_tu2 = (LinearLayout) getView(R.id.shangcuan_two_tu2);
        shangcuan_two_tull = (LinearLayout) getView(R.id.shangcuan_two_tull);
        shangcuan_two_ll = (LinearLayout) getView(R.id.shangcuan_two_ll);
        shangcuan_two_tv1 = (TextView) getView(R.id.shangcuan_two_tv1);
        shangcuan_two_tv2 = (TextView) getView(R.id.shangcuan_two_tv2);
        fragment_approval_pp = (RelativeLayout) getView(R.id.fragment_approval_pp);
        fragment_approval_pp2 = (LinearLayout) getView(R.id.fragment_approval_pp2);
        shangcuan_Tvtu6 = (TextView) getView(R.id.shangcuan_Tvtu6);
        shangcuan_RLtu6 = (RelativeLayout) getView(R.id.shangcuan_RLtu6);
        shangcuan_two_ll2_tv1 = (TextView) getView(R.id.shangcuan_two_ll2_tv1);


        shangcuan_two_ll2_vv = getView(R.id.shangcuan_two_ll2_vv);
        shangcuan_two_et1 = (EditText) getView(R.id.shangcuan_two_et1);
        shangcuan_two_ll2_tv2 = (TextView) getView(R.id.shangcuan_two_ll2_tv2);
        setListener();
    }

    @Override
    public void setListener() {
        // Hidden by default; onCreate shows it again when an OrderNo extra is present.
        shangcuan_two_ll.setVisibility(View.GONE);
        shangcuan_two_tu1.setOnClickListener(this);
        shangcuan_two_tu2.setOnClickListener(this);
        shangcuan_RLtu6.setOnClickListener(this);
        fragment_approval_pp.setOnClickListener(this);
        shangcuan_two_ll2_tv1.setOnClickListener(this);
        // Setting even a null listener makes the inner panel clickable, so taps on it are absorbed
        // instead of reaching fragment_approval_pp, whose click closes the overlay.
        fragment_approval_pp2.setOnClickListener(null);
        shangcuan_two_ll2_tv2.setOnClickListener(this);
        shangcuan_two_et1.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the character count after each edit, e.g. "12/500"; the text itself is not
                // cut here.
                shangcuan_two_tv1.setText((s.length()) + "/500");
            }
        });
        shangcuan_RLtu6.setOnTouchListener(new View.OnTouchListener() {

            // Moves focus off the remark field and, on ACTION_DOWN, hides the keyboard, handing
            // back the result of hideSoftInputFromWindow as the consumed flag; returning false
            // otherwise lets normal click handling run.
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //获取焦点
                shangcuan_RLtu6.setFocusable(true);
                shangcuan_RLtu6.setFocusableInTouchMode(true);
                shangcuan_RLtu6.requestFocus();

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        //隐藏软键盘
                        if (getCurrentFocus() != null) {
                            InputMethodManager mInputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            return mInputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);

                        }
                        break;
                }
                return false;
            }
        });
        // Sets the initial state: with no marks the delete button is hidden, and the badge follows
        // the shared list.
        SanChuView();
    }

    /**
     * @功能 清空已选图片
     */
    @Override
    protected void onDestroy() {
        // Empties the shared list when this screen is destroyed, so the next screen starts with no
        // leftover images.
        MyApplication.mSelectedImage.clear();
        super.onDestroy();
    }

    /**
     * @功能 处理返回至本页面时带回来的参数
     * </p>
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        MyLog.i("---------------->>>onActivityResult " + requestCode + " resultCode " + resultCode + "  data " + (data == null));
        switch (requestCode) {
            //从相册中取图片
            case 1:
                // Request code 1 handles a picked image. With a data URI, it is resolved through
                // getPath and added like a photo; otherwise only the bitmap from the "data" extra
                // is stored, and nothing is added to the list.
                if (data != null) {
                    if ((data.getData()) != null) {
                        MyLog.e("===不是三星。小米");
                        Uri selectedImage = data.getData();

                        String imagePath = getPath(this, selectedImage);
                        Uri newUri = Uri.parse(imagePath);
                        getImageToView(newUri);
                    } else {
                        MyLog.e("三星。小米===");
                        bitmap = data.getExtras() == null ? null : (Bitmap) data.getExtras().get("data");
                    }
                }
                break;
            //单击拍照
            case 10:

                MyLog.i("--------------------RESULT_CANCELED  " + resultCode);
                if (resultCode != Activity.RESULT_CANCELED) {
                    try {
                        if (mCurrentPhotoFile != null) {
                            getImageToView(Uri.fromFile(mCurrentPhotoFile));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
        }

    }


    protected void imageBrower(int position, ArrayList<String> urls2) {
        Intent intent = new Intent(this, ImagePagerActivity.class);
        intent.putExtra(EXTRA_IMAGE_URLS, urls2);
        intent.putExtra(EXTRA_IMAGE_INDEX, position);
        startActivity(intent);
    }

    /**
     * @param picdata 所选图片的地址，加入已选图片并刷新显示
     */
    private void getImageToView(Uri picdata) {
        // A null URI is ignored.
        if (picdata != null) {
            MyApplication.mSelectedImage.add(picdata.toString());
            if (MyApplication.mSelectedImage.size() > 0) {
                shangcuan_Tvtu6.setVisibility(View.VISIBLE);
                shangcuan_Tvtu6.setText(MyApplication.mSelectedImage.size() + "");

            } else {
                shangcuan_Tvtu6.setVisibility(View.GONE);
            }

            if (MyApplication.mSelectedImage.size() > 0) {
                MyLog.i("******************" + MyApplication.mSelectedImage.size());
                // The thread's message is handled on the main thread only after this method
                // returns, so the strip cleared just below is then rebuilt with the new image
                // included.
                new Thread(run).start();
            }
            shangcuan_two_tull.removeAllViews();
            shangcuan_two_tull.removeAllViewsInLayout();
        }

    }

    /**
     * @param FilePathStr 图片上传结束之后提交服务接口
     */
    private void APIPostServer(String FilePathStr) {
        // A separate timer closes the progress dialog after 3 seconds, whether or not the post has
        // answered.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                Dialog_log.stopDialog();
            }
        }, 3000);
        try {
            //POST请求提交服务
            MyAsynchMethod2 myAsynch = new MyAsynchMethod2(
                    "http://appapi.example:8080/AjaxHandle.ashx?action=APIPostServer&");
            Dialog_log mDialog_log = new Dialog_log();
            mDialog_log.showDownloadDialog(ShangcuanTwoActivity.this);
            // Login fields come from the application's login record; TypeID carries shu, and
            // FilePath carries the ";"-joined server paths, which may be empty.
            myAsynch.put("BMID", application.getBaseLoginServer().getKeyID());
            myAsynch.put("ComID", application.getBaseLoginServer().getComID());
            myAsynch.put("RealName", application.getBaseLoginServer().getRealName());
            myAsynch.put("TypeID", shu);
            MyLog.i("application.getBaseLoginServer().getSubCompanyName():" + application.getBaseLoginServer().getSubCompanyName());
            myAsynch.put("SubCompanyName", application.getBaseLoginServer().getSubCompanyName());
            myAsynch.put("Message", shangcuan_two_et1.getText().toString());
            myAsynch.put("FilePath", FilePathStr);
            myAsynch.asynchInBackground(new AsynchCallback() {
                @Override
                public void done(com.hb.shenhua.net.JsonDataType dataType, Object myObject, Exception errorMsg) {
                    Dialog_log.stopDialog();
                    if (errorMsg == null) {
                        @SuppressWarnings("unchecked")
                        List<BaseBean> baselbt = (List<BaseBean>) myObject;
                        // The success dialog appears only for a non-empty result; its confirm
                        // closes the dialog and finishes the activity. An empty list shows
                        // nothing.
                        if (baselbt.size() > 0) {
                            final MyShowDialogBuild myShowDialog = new MyShowDialogBuild(ShangcuanTwoActivity.this);
                            myShowDialog.setTitle("提交成功").setOnLongOkButtonClickListener(new MyShowDialogBuild.OnLongOkButtonClickListener() {
                                @Override
                                public void OnLongOkButtonClickListener(View V) {
                                    myShowDialog.dismiss();
                                    finish();
                                }
                            }).show();
                        }
                    } else {
                        final MyShowDialogBuild myShowDialog = new MyShowDialogBuild(ShangcuanTwoActivity.this);
                        myShowDialog.setTitle(errorMsg.getMessage().toString()).setOnLongOkButtonClickListener(new MyShowDialogBuild.OnLongOkButtonClickListener() {
                            @Override
                            public void OnLongOkButtonClickListener(View V) {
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
     * @param Info_Img 发起服务是上传图片接口
     */
    private void APIPostServerImg(String name, String Info_Img) {
        // Uploads one image: it decodes the image, encodes the bitmap to a string with
        // MyUtils.bitmaptoString and sends it with the file name. The callback records the
        // returned path and then either continues the chain or posts the service.
        MyAsynchMethod2 myAsynchMethod = new MyAsynchMethod2("http://appapi.example:8080/AjaxHandle.ashx?action=APIPostServerImg");
        myAsynchMethod.put("fileName", name);
        Bitmap temBitmap = ImageTools.displayImage2Bitmap(this, Info_Img, false);
        CarPic = MyUtils.bitmaptoString(temBitmap);
        myAsynchMethod.put("imgInfo", CarPic);
        myAsynchMethod.asynchInBackground(new AsynchCallback() {
            @Override
            public void done(JsonDataType dataType, Object myObject, Exception errorMsg) {
                if (errorMsg == null) {
                    @SuppressWarnings("unchecked")
                    List<BaseBean> baselbt = (List<BaseBean>) myObject;
                    if (baselbt.size() > 0) {
                        // The server path is read from the "HeadImg" field of the first result
                        // row; with no rows, no path is added, but the chain still continues.
                        String FilePath = baselbt.get(0).get("HeadImg").toString();
                        MyLog.i("FilePath" + FilePath);
                        ShangcuanTwoActivity.this.FilePath.add(FilePath);
                    }
                    MyLog.i("------------------>>>>>indexImage " + indexImage + " imageCount  " + imageCount);
                    // The handler advanced indexImage after this upload started, so reaching
                    // imageCount means this was the last entry.
                    if (indexImage >= imageCount || indexImage == imageCount) {

                        String FilePathStr = "";
                        for (int i = 0; i < FilePath.size(); i++) {
                            int j = i + 1;
                            if (i == FilePath.size() - 1) {
                                FilePathStr = FilePathStr + FilePath.get(i);
                            } else {
                                FilePathStr = FilePathStr + FilePath.get(i) + ";";
                            }
                        }
                        APIPostServer(FilePathStr);
                    } else {
                        mainHandler.sendEmptyMessage(10008);
                    }
                } else {
                    // On failure the chain stops: the dialog is closed, and no further images are
                    // sent and the service is not posted.
                    Dialog_log.stopDialog();
                    final MyShowDialogBuild myShowDialog = new MyShowDialogBuild(ShangcuanTwoActivity.this);
                    myShowDialog.setTitle("图片提交失败!").setOnLongOkButtonClickListener(new MyShowDialogBuild.OnLongOkButtonClickListener() {
                        @Override
                        public void OnLongOkButtonClickListener(View V) {
                            myShowDialog.dismiss();
                        }
                    }).show();
                }
            }
        });
    }

    /**
     * 判断当前是谁否入职接口
     */
    private void APIGetBMInfoIsInduction() {
        // Shows a progress dialog for the induction check, which is keyed by the ID of the first
        // entry in application.user_list.
        com.hb.shenhua.view.Dialog_log mDialog_log = new Dialog_log();
        mDialog_log.showDownloadDialog(ShangcuanTwoActivity.this);
        mMyAsynchMethod = new MyAsynchMethod("SendSearch", "APIGetBMInfoIsInduction", true);
        try {
            mMyAsynchMethod.put("ID", application.user_list.get(0).getID());
            mMyAsynchMethod.asynchInBackground(new AsynchCallback() {
                @Override
                public void done(JsonDataType dataType, Object myObject, Exception errorMsg) {
                    Dialog_log.stopDialog();
                    if (errorMsg == null) {
                        @SuppressWarnings("unchecked")
                        List<BaseBean> userBean = (List<BaseBean>) myObject;
                        // The "IsInduction" value from the first row becomes kaiguan; submit
                        // blocks when it is "1".
                        kaiguan = userBean.get(0).getString("IsInduction");
                    } else {
                        final MyShowDialogBuild myShowDialog = new MyShowDialogBuild(ShangcuanTwoActivity.this);
                        myShowDialog.setTitle(errorMsg.getMessage()).setOnLongOkButtonClickListener(new MyShowDialogBuild.OnLongOkButtonClickListener() {
                            @Override
                            public void OnLongOkButtonClickListener(View V) {
                                myShowDialog.dismiss();
                            }
                        }).show();
                        MyLog.i("---------------------->>>>登陆失败");
                    }
                }
            });
        } catch (Exception e) {
            // If building the request throws, the dialog is closed and kaiguan stays null.
            Dialog_log.stopDialog();
            e.printStackTrace();
        }
    }

}

/*
 * Shows the logged-in user's profile fields and lets them replace the avatar, either by taking a
 * photo or by choosing one in PhotoActivity, then uploads it. Both routes end with a URI string in
 * the shared static list MyApplication.mSelectedImage. The image is turned into a Bitmap, then
 * into the string CarPic, previewed in menu_head, and sent by APIUpdateBMImg with the user's key
 * ID. On success, the returned HeadImg URL is written back to the shared login object and the list
 * is cleared. bank_ll is the option panel that tapping the avatar row or bank_ll1 toggles.
 */
package com.hb.shenhua;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.hb.shenhua.base.BaseActivity;
import com.hb.shenhua.base.MyApplication;
import com.hb.shenhua.bean.BaseBean;
import com.hb.shenhua.bean.BaseLoginServer;
import com.hb.shenhua.net.AsynchCallback;
import com.hb.shenhua.net.JsonDataType;
import com.hb.shenhua.net.MyAsynchMethod2;
import com.hb.shenhua.util.ImageTools;
import com.hb.shenhua.util.MyLog;
import com.hb.shenhua.util.MyUtils;
import com.hb.shenhua.view.CircleImageView;
import com.hb.shenhua.view.Dialog_log;
import com.hb.shenhua.view.MyShowDialogBuild;
import com.umeng.analytics.MobclickAgent;

import garteLix.www.lingzhuyun.com.R;

import java.io.File;
import java.util.List;

public class MineMessageActivity extends BaseActivity {
	private MyApplication application;
	private LinearLayout bank_ll,bank_ll1,bank_ll2,bank_ll3;
	private RelativeLayout menu_head_rl_4;
	private CircleImageView menu_head;
	/**
	 * Tracks whether bank_ll is currently visible; each toggle flips it, and picking an image
	 * resets it to false.
	 */
	private boolean isShow = false;
	private TextView   mine_message_tv_1,mine_message_tv_2,mine_message_tv_3,
	mine_message_tv_4,mine_message_tv_5,mine_message_tv_6,mine_message_tv_7,mine_message_tv_8;
	/**
	 * Snapshot of the login object taken once in onCreate; setView fills the labels from it, so
	 * later changes to the application's object are not shown until the activity is recreated.
	 */
	private BaseLoginServer MineMessage;
	/**
	 * Target file for the camera capture; it must survive between startActivityForResult and
	 * onActivityResult, which is why it is a field rather than a local.
	 */
	private File mCurrentPhotoFile = null;
	private Bitmap bitmap;
	private String returnImageUrl = "";
	/**
	 * Encoded avatar image; it is filled from the Bitmap just before each upload and is sent as
	 * Info_Img.
	 */
	public String CarPic="";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mine_message_layout);
		MyApplication.getInstance().addActivity(this);
		initTitle(R.drawable.esc, "", 0, "个人信息", 0, "");
		application = (MyApplication) getApplication();
		setTitleTVBG(this.getResources().getColor(R.color.white));
		initView();
		// Must run after initView and before setView, because setView reads the label views and
		// this snapshot.
		MineMessage = application.getBaseLoginServer();
		setView();
        ImageTools.displayImage(this,application.getBaseLoginServer().getHeadImg(),menu_head, false);
		
	}
	private void showV(){
		mine_message_tv_1.setText(application.getBaseLoginServer().getLoginName());
		mine_message_tv_2.setText(application.getBaseLoginServer().getSex());
		mine_message_tv_3.setText(application.getBaseLoginServer().getIsMarryName());
		mine_message_tv_4.setText(application.getBaseLoginServer().getBirthday());
		mine_message_tv_5.setText(application.getBaseLoginServer().getEducationName());
		mine_message_tv_6.setText(application.getBaseLoginServer().getQQ());
		mine_message_tv_7.setText(application.getBaseLoginServer().getMobile());
		mine_message_tv_8.setText(application.getBaseLoginServer().getEmail());
	}
	@Override
	public void initView() {
		bank_ll = (LinearLayout) getView(R.id.bank_ll);
		bank_ll1 = (LinearLayout) getView(R.id.bank_ll1);
		bank_ll2 = (LinearLayout) getView(R.id.bank_ll2);
		bank_ll3 = (LinearLayout) getView(R.id.bank_ll3);
		menu_head_rl_4 = (RelativeLayout) getView(R.id.menu_head_rl_4);
		menu_head = (CircleImageView) getView(R.id.menu_head);
		mine_message_tv_1 = (TextView) getView(R.id.mine_message_tv_1);
		mine_message_tv_2 = (TextView) getView(R.id.mine_message_tv_2);
		mine_message_tv_3 = (TextView) getView(R.id.mine_message_tv_3);
		mine_message_tv_4 = (TextView) getView(R.id.mine_message_tv_4);
		mine_message_tv_5 = (TextView) getView(R.id.mine_message_tv_5);
		mine_message_tv_6 = (TextView) getView(R.id.mine_message_tv_6);
		mine_message_tv_7 = (TextView) getView(R.id.mine_message_tv_7);
		mine_message_tv_8 = (TextView) getView(R.id.mine_message_tv_8);
		setListener();
	}

	@Override
	protected void onStart() {
		super.onStart();
	  // 有已选中的图片时，转为字符串并上传头像
	  if (MyApplication.mSelectedImage.size() > 0) {
			bitmap = ImageTools.displayImageAll2Bitmap(this, MyApplication.mSelectedImage.get(0), "");
			MyLog.i("" + bitmap);
				CarPic = MyUtils.bitmaptoString(bitmap);
			    ImageTools.displayImage(this,MyApplication.mSelectedImage.get(0),menu_head, true);
		      isShow = false;
		      if (isShow) {
			  bank_ll.setVisibility(View.VISIBLE);
		      } else {
			  bank_ll.setVisibility(View.GONE);
		      }
			  APIUpdateBMImg();

		}
	}

	@Override
	public void setListener() {
		bank_ll1.setOnClickListener(this);
		bank_ll2.setOnClickListener(this);
		bank_ll3.setOnClickListener(this);
		menu_head_rl_4.setOnClickListener(this);
	}
   @Override
	    public void onClick(View v) {
		   super.onClick(v);
		   switch (v.getId()) {
		   case R.id.menu_head_rl_4:
			   // Same as isShow = !isShow; a second tap hides the panel again.
			   isShow = isShow ? false : true;
			   if (isShow) {
				   bank_ll.setVisibility(View.VISIBLE);
			   } else {
				   bank_ll.setVisibility(View.GONE);
			   }
			   break;
		   case R.id.bank_ll1:
			   isShow = isShow ? false : true;
			   if (isShow) {
				   bank_ll.setVisibility(View.VISIBLE);
			   } else {
				   bank_ll.setVisibility(View.GONE);
			   }
			   break;
		   case R.id.bank_ll2:
			   try {
				   // Captured photos are written to external storage, so the camera is opened only
				   // when it is mounted; otherwise a toast is shown and nothing starts.
				   String status = Environment.getExternalStorageState();
				   if (!status.equals(Environment.MEDIA_MOUNTED)) {
					   Toast.makeText(this, "SD卡不存在!", Toast.LENGTH_LONG).show();
				   } else {
					   File picFile = new File(Environment.getExternalStorageDirectory()
							            + "/zsajpt");
					   if (!picFile.exists()) {
						MyLog.i("------------------NO HAVE PICFILE");
						// The return value of mkdirs is ignored, so a failure here only shows up
						// later when the camera cannot write the file.
						picFile.mkdirs();// 创建照片的存储目录
					   } else {
						MyLog.i("------------------HAVE PICFILE");
					   }
					   mCurrentPhotoFile = new File(picFile, getPhotoFileName());// 给新照的照片文件命名
					   Intent intent = getTakePickIntent(mCurrentPhotoFile);
					   // Request code 10 is the one that onActivityResult handles as a camera
					   // result.
					   startActivityForResult(intent, 10);
				   }
			   } catch (Exception e) {
				   e.printStackTrace();
			   }
			   break;
		   case R.id.bank_ll3:
			   // Empties the shared list before opening the picker, so that onStart uploads only
			   // what is picked this time and not an earlier selection.
			   MyApplication.mSelectedImage.clear();
			   String status = Environment.getExternalStorageState();
			   if (!status.equals(Environment.MEDIA_MOUNTED)) {
				   Toast.makeText(this, "SD卡不存在!", Toast.LENGTH_LONG).show();
			   } else {
				   Intent intent = new Intent(this, PhotoActivity.class);
				   // PhotoActivity receives the extra "shu" with the value 1.
				   intent.putExtra("shu", 1);
				   startActivity(intent);

			   }
			   break;
		   default:
			   break;
		   }
	    }
   private void APIUpdateBMImg() {
         // Builds the request with two form fields, the user's key ID as BMID and the encoded
         // image as Info_Img. The progress dialog is shown before the asynchronous call and is
         // stopped on every path: in the callback, or in the catch if setting up the call throws.
         MyAsynchMethod2 mMyAsynchMethod = new MyAsynchMethod2("http://api.example:8080/AjaxHandle.ashx?action=APIUpdateBMImg");
         try {
         	mMyAsynchMethod.put("BMID", application.getBaseLoginServer().getKeyID());
         	mMyAsynchMethod.put("Info_Img",CarPic);
         	new Dialog_log().showDownloadDialog(this);
         	mMyAsynchMethod.asynchInBackground(new AsynchCallback() {
         		@Override
         		public void done(JsonDataType dataType, Object myObject,Exception e) {
				Dialog_log.stopDialog();
				if(e == null) {
         			// On success the result is expected to be a list of BaseBean whose first
         			// element holds the new HeadImg URL.
         			List<BaseBean> list = (List<BaseBean>) myObject;
         			final MyShowDialogBuild myShowDialog=new MyShowDialogBuild(MineMessageActivity.this);
         			myShowDialog. setTitle("头像上传成功").setOnLongOkButtonClickListener(new MyShowDialogBuild.OnLongOkButtonClickListener() {
         				@Override
         				public void OnLongOkButtonClickListener(View v) {
         					myShowDialog.dismiss();
         				}
         			}).show();
         			// Stores the server's URL on the application's login object and shows it.
         			// Clearing the list afterwards stops onStart from uploading the same image
         			// again.
         			application.getBaseLoginServer().setHeadImg(list.get(0).getString("HeadImg"));
					ImageTools.displayImage(MineMessageActivity.this,list.get(0).getString("HeadImg"),menu_head,false);
					MyApplication.mSelectedImage.clear();
					MyLog.i("---------------------->>>>传成功"+list.get(0).getString("HeadImg"));
         		}else {
         			final MyShowDialogBuild myShowDialog= new MyShowDialogBuild(MineMessageActivity.this);
         			// On failure the exception's message is shown as the dialog title, and the
         			// selected image stays in the list.
         			myShowDialog.setTitle(e.getMessage()).setOnLongOkButtonClickListener(new MyShowDialogBuild.OnLongOkButtonClickListener() {
         				@Override
         				public void OnLongOkButtonClickListener(View v) {
         					myShowDialog.dismiss();
         				}
         			}).show();
					MyLog.i("---------------------->>>>上传失败");
         		}
         		}
         	});
         }catch(Exception e) {
			 Dialog_log.stopDialog();
         	e.printStackTrace();
         }
       }

	private void setView() {
		mine_message_tv_1.setText(MineMessage.getBMName());
		mine_message_tv_2.setText(MineMessage.getSexName());
		mine_message_tv_3.setText(MineMessage.getIsMarryName());
		mine_message_tv_4.setText(MineMessage.getBirthday());
		mine_message_tv_5.setText(MineMessage.getEducationName());
		mine_message_tv_6.setText(MineMessage.getQQ());
		mine_message_tv_7.setText(MineMessage.getMobile());
		mine_message_tv_8.setText(MineMessage.getEmail());
	}
     @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    	super.onActivityResult(requestCode, resultCode, data);
    	MyLog.i("---------------->>>onActivityResult " + requestCode+ " resultCode " + resultCode + "  data " + (data == null));
    	switch (requestCode) {
    	// This class never starts an activity for result with codes 1 or 2. Both cases only route
    	// an image URI through getImageToView and do not upload it.
    	case 2:
    		MyLog.i("--------------------getImageToView  222");
   			getImageToView(data.getData());
    		break;
    	case 10: // 拍照获取
    		MyLog.i("--------------------RESULT_CANCELED  " + resultCode);
    		// A cancelled capture leaves mCurrentPhotoFile unused. Any other result code is
    		// treated as a finished photo, so getImageToView previews it and the upload then runs
    		// at once.
    		if (resultCode != RESULT_CANCELED) {
    			try {
    				if (mCurrentPhotoFile != null) {
    					getImageToView(Uri.fromFile(mCurrentPhotoFile));
    					APIUpdateBMImg();
    				}
    			} catch (Exception e) {
    				e.printStackTrace();
    			}
    		}
    		break;
    	case 1:
    		if (data != null) {
    			if (data.getData()!=null){
    				MyLog.e("===不是三星。小米");
    				Uri selectedImage = data.getData(); // 获取系统返回的照片的Uri
    				// The returned content URI is resolved to a file path with getPath, and that
    				// path is parsed back into a URI for getImageToView.
    				String imagePath = getPath(this, selectedImage);
    				Uri newUri = Uri.parse(imagePath);
    				getImageToView(newUri);
    			}else {
    				MyLog.e("三星。小米===");
    				// When the result has no URI, the thumbnail Bitmap from the "data" extra is
    				// kept in the field only; it is not previewed, encoded or uploaded here.
    				bitmap = data.getExtras() == null ? null : (Bitmap) data
    						.getExtras().get("data");
    			}
    		}
    		break;
    	default:
    		break;
    	}
    }

     private void getImageToView(Uri data) {
    	if (data != null) {
             // Replaces the shared list with this single URI, so index 0 is always the image to
             // preview and upload. A null URI leaves the state unchanged.
             MyApplication.mSelectedImage.clear();
    		MyApplication.mSelectedImage.add(data.toString());
    		bitmap = ImageTools.displayImageAll2Bitmap(this, data.toString(), "");
    		CarPic = MyUtils.bitmaptoString(bitmap);
    		ImageTools.displayImage(MineMessageActivity.this,MyApplication.mSelectedImage.get(0),menu_head, true);
    	    isShow = false;
    	          if (isShow) {
    	                    bank_ll.setVisibility(View.VISIBLE);
    	          } else {
    	                    bank_ll.setVisibility(View.GONE);
    	           }
    		}
  	   }
@Override
protected void onResume() {
super.onResume();
	// onPageStart here and onPageEnd in onPause must use the same page name, or the analytics page
	// session is not closed.
	MobclickAgent.onPageStart("个人中心");
}

@Override
protected void onPause() {
super.onPause();
	MobclickAgent.onPageEnd("个人中心");
}
}

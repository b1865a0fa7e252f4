/*
 * A password-change form with three fields: the old password, the new one and its confirmation.
 * pambi greys out the save button and disables clicks until all three fields hold text, and every
 * text change re-runs it. A click on save checks again that no field is empty, that each entry is
 * at least 6 characters and that the new password matches the confirmation, then calls updatePwd.
 * A successful change sends the user back to LoginActivity after a 3-second notice; a failure
 * shows the server's message.
 */
package com.hb.shenhua;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.hb.shenhua.base.BaseActivity;
import com.hb.shenhua.base.MyApplication;
import com.hb.shenhua.net.AsynchCallback;
import com.hb.shenhua.net.JsonDataType;
import com.hb.shenhua.net.MyAsynchMethod;
import com.hb.shenhua.util.MyUtils;
import com.hb.shenhua.view.ClearEditText;
import com.hb.shenhua.view.MyShowDialogBuild;

import garteLix.www.lingzhuyun.com.R;

public class ModifyPasswordActivity extends BaseActivity {
	private ClearEditText   modify_password_et_1,modify_password_et_2,modify_password_et_3;
	private RelativeLayout  fmodify_password_savebtn,forget_rl_1;
	private MyApplication application;
	private ImageView fmodify_password_savebtn_tu1;
	private LinearLayout forget_ll_2;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.modify_password_layout);
		MyApplication.getInstance().addActivity(this);
		application = (MyApplication) getApplication();
		initTitle(R.drawable.esc, "", 0, "重置密码", 0, "");
		setTitleTVBG(this.getResources().getColor(R.color.white));
		initView();
	}
	@Override
	public void initView() {
		modify_password_et_1=(ClearEditText) getView(R.id.modify_password_et_1);
		modify_password_et_2=(ClearEditText) getView(R.id.modify_password_et_2);
		modify_password_et_3=(ClearEditText) getView(R.id.modify_password_et_3);
		fmodify_password_savebtn_tu1=(ImageView) getView(R.id.fmodify_password_savebtn_tu1);
		fmodify_password_savebtn=(RelativeLayout) getView(R.id.fmodify_password_savebtn);
		forget_rl_1=(RelativeLayout) getView(R.id.forget_rl_1);
		forget_ll_2=(LinearLayout)getView(R.id.forget_ll_2);
		setListener();
	}
	@Override
	public void setListener() {
		fmodify_password_savebtn.setOnClickListener(this);
		modify_password_et_1.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}
			@Override
			public void afterTextChanged(Editable s) {
				pambi();
			}
		});
		modify_password_et_2.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}
			@Override
			public void afterTextChanged(Editable s) {
				pambi();
			}
		});
		modify_password_et_3.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}
			@Override
			public void afterTextChanged(Editable s) {
				pambi();
			}
		});
		// Runs once at setup, so the button starts disabled while the fields are empty.
		pambi();
	}

	// 三个输入框都有内容时才启用保存按钮
	private void pambi(){
		// Alpha 0.2 greys the save icon, and alpha 1 restores it together with clickability.
		// onClick still repeats the empty check, in case the button is clicked anyway.
		if(MyUtils.isNullAndEmpty(modify_password_et_1.getText().toString())
				||MyUtils.isNullAndEmpty(modify_password_et_2.getText().toString())
				|| MyUtils.isNullAndEmpty(modify_password_et_3.getText().toString())){
             fmodify_password_savebtn_tu1.setAlpha(0.2f);
			fmodify_password_savebtn.setClickable(false);
		}else{
			fmodify_password_savebtn_tu1.setAlpha(1f);
			fmodify_password_savebtn.setClickable(true);
		}
	}
	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.fmodify_password_savebtn:
			if (modify_password_et_1.getText().toString().equals("")||modify_password_et_2.getText().toString().equals("")
					||modify_password_et_3.getText().toString().equals("")){
				final MyShowDialogBuild myShowDialog = new MyShowDialogBuild(ModifyPasswordActivity.this);
		        myShowDialog.setTitle("密码不能为空!").setOnLongOkButtonClickListener(new MyShowDialogBuild.OnLongOkButtonClickListener() {
		            @Override
		             public void OnLongOkButtonClickListener(View v) {
		                      myShowDialog.dismiss();
		               }
		         }).show();
				return;
			}
			int oldLength=modify_password_et_1.getText().toString().length();
			int newLength=modify_password_et_2.getText().toString().length();
			int confirmLength=modify_password_et_3.getText().toString().length();
			// All three lengths are checked, including the old password. For example, old
			// "123456", new "abc12", confirm "abc12" gives newLength 5, so the short-password
			// dialog appears and nothing is sent.
			if(oldLength<6||newLength<6||confirmLength<6){
				final MyShowDialogBuild myShowDialog = new MyShowDialogBuild(ModifyPasswordActivity.this);
		        myShowDialog.setTitle("密码小于6位,请重新输入!").setOnLongOkButtonClickListener(new MyShowDialogBuild.OnLongOkButtonClickListener() {
		            @Override
		             public void OnLongOkButtonClickListener(View v) {
		                      myShowDialog.dismiss();
		               }
		         }).show();
				return;
			}
			// The match check comes only after the length check. With new "abcdef" and confirm
			// "abcdeg", both have 6 characters, so this dialog is the one shown.
			if (!modify_password_et_2.getText().toString().equals(modify_password_et_3.getText().toString())) {
				final MyShowDialogBuild myShowDialog = new MyShowDialogBuild(ModifyPasswordActivity.this);
		        myShowDialog.setTitle("两次输入的密码不一致,请重输!").setOnLongOkButtonClickListener(new MyShowDialogBuild.OnLongOkButtonClickListener() {
		            @Override
		             public void OnLongOkButtonClickListener(View v) {
		                      myShowDialog.dismiss();
		               }
		         }).show();

				return;
		      } else {
			      updatePwd();
		  }
			break;
		   default:
			   break;
		}
	}
	private void updatePwd() {
		try {
			// Sends LoginID, OldloginPwd and NewLoginPwd. The new password is read from the
			// confirmation field, which onClick has already checked equals the new-password field.
			MyAsynchMethod myAsynch=new MyAsynchMethod("UserLogin", "APIChangePwd", true);
			myAsynch.put("LoginID", application.getBaseLoginServer().getID());
	        myAsynch.put("OldloginPwd",modify_password_et_1.getText().toString());
            myAsynch.put("NewLoginPwd",modify_password_et_3.getText().toString());
            myAsynch.asynchInBackground(new AsynchCallback() {
				@Override
				public void done(JsonDataType dataType, Object myObject,
						Exception e) {
					// All three fields are cleared whatever the outcome. This also makes pambi
					// disable the save button again through the text watchers.
					modify_password_et_1.setText("");
					modify_password_et_2.setText("");
					modify_password_et_3.setText("");
					if (e == null) {
						forget_ll_2.setVisibility(View.VISIBLE);
						forget_rl_1.setVisibility(View.VISIBLE);

                        // After 3000 ms the notice is hidden and application.user_list is cleared.
                        // LoginActivity is then started with FLAG_ACTIVITY_CLEAR_TOP, and this
                        // screen finishes, so the user must log in again with the new password.
                        forget_rl_1.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                        	forget_rl_1.setVisibility(View.GONE);
                    	Intent intent = new Intent(ModifyPasswordActivity.this, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        application.user_list.clear();
                    	ModifyPasswordActivity.this.startActivity(intent);
                    	ModifyPasswordActivity.this.finish();
                                         }
                               },3000); // 延时

					}else{
						final MyShowDialogBuild myShowDialog= new MyShowDialogBuild(ModifyPasswordActivity.this);
						// Shows only the text between the first and second colon of e.toString().
						// For example, "java.lang.Exception: old password wrong" becomes " old
						// password wrong", with its leading space kept, while a string without a
						// colon is shown whole.
						myShowDialog.setTitle(e.toString().contains(":") ? e.toString().split(":")[1] : e.toString()).setOnLongOkButtonClickListener(new MyShowDialogBuild.OnLongOkButtonClickListener() {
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
		}
	}
}

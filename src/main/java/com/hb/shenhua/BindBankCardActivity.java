/*
 * Collects bank type, card number, branch address and account holder, and posts them to bind a
 * bank card. On create it loads the bank types into a spinner, fills the holder name from the
 * login object and shows the verification notice with the user's phone. The card field has a
 * watcher that rewrites the digits in groups of four and keeps the cursor in place. The bind
 * button checks that the address, card and name are filled in order, then posts them; on success
 * the type name and card are stored on the login object. The SMS button can be used at most once
 * per minute, which the static filter() enforces; each use builds a four-digit code and posts it.
 */
package com.hb.shenhua;

import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SimpleAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.hb.shenhua.base.BaseActivity;
import com.hb.shenhua.base.MyApplication;
import com.hb.shenhua.bean.BaseBean;
import com.hb.shenhua.net.AsynchCallback;
import com.hb.shenhua.net.JsonDataType;
import com.hb.shenhua.net.MyAsynchMethod;
import com.hb.shenhua.util.MyLog;
import com.hb.shenhua.util.MyUtils;
import com.hb.shenhua.view.ClearEditText;
import com.hb.shenhua.view.Dialog_log;
import com.hb.shenhua.view.MyShowDialogBuild;

import garteLix.www.lingzhuyun.com.R;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BindBankCardActivity extends BaseActivity
{

	private Button bindbank_btn_Lodin;
	private Button verification_sms_Lodin;
	private Button verification_btn_Lodin;
	private LinearLayout bindbank;
	private LinearLayout verification;
	private TextView verification_phone;
	private ClearEditText verification_yan;
	private String phone = "13800000000";
	private String smscode = "&*(999)*&";
	private Spinner bindbank_spinner_1;
	private ClearEditText bindbank_et1;
	private LinearLayout bindbank_BankType;
	private EditText bindbank_BankAddress;
	private ImageView bindbank_clear_iv;

	private SimpleAdapter bankTypeadapter;
	/**
	 * Filled by APIGetBankCard. Each map holds "Code" (the server's TypeID) and "Name" (its
	 * ClassName), and the spinner position indexes this list directly.
	 */
	private List<Map<String, String>> bankTypeList = new ArrayList<Map<String, String>>();
	/**
	 * Default bank type, sent if the spinner never reports a selection.
	 */
	private String bankType = "1";
	private String bankName = "";
	private ClearEditText bindbank_BinkCard;
	private MyApplication application;
	public static final long INTERVAL = 60 * 1000L;
	/**
	 * Static, so the one-minute limit is shared by every instance of this screen within the
	 * process. Starting at 0 lets the first click always pass.
	 */
	private static long lastClickTime = 0;
	private String BankAddress;
	private String BinkCard;
	/**
	 * Card number without spaces that is posted to the server and, on success, stored on the login
	 * object.
	 */
	private String bank_Bink = "";

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bindbank_card_layout);
		MyApplication.getInstance().addActivity(this);
		initTitle(R.drawable.esc, "", 0, "银行卡", 0, "");
		application = (MyApplication) getApplication();
		setTitleTVBG(getResources().getColor(R.color.white));
		initView();
		// Called after initView because its callback sets the adapter on bindbank_spinner_1.
		APIGetBankCard();
		phone = application.getBaseLoginServer().getMobile();
		verification_phone.setText("绑定银行卡需要短信确认，验证码已发至手机：" + phone
				+ "，请按提示操作。");
	}

	@Override
	public void initView()
	{

		bindbank_et1 = (ClearEditText) getView(R.id.bindbank_et1);
		bindbank_BankType = (LinearLayout) getView(R.id.bindbank_BankType);
		bindbank_BankAddress = (EditText) getView(R.id.bindbank_BankAddress);
		bindbank_BinkCard = (ClearEditText) getView(R.id.bindbank_BinkCard);
		// Attached once while the views are bound, so the grouping applies to every edit of the
		// card field.
		bankCardNumAddSpace(bindbank_BinkCard);
		
		bindbank_btn_Lodin = (Button) getView(R.id.bindbank_btn_Lodin);

		bindbank = (LinearLayout) getView(R.id.bindbank);
		verification = (LinearLayout) getView(R.id.verification);

		verification_phone = (TextView) getView(R.id.verification_phone);
		verification_yan = (ClearEditText) getView(R.id.verification_yan);

		verification_sms_Lodin = (Button) getView(R.id.verification_sms_Lodin);
		verification_btn_Lodin = (Button) getView(R.id.verification_btn_Lodin);

		bindbank_spinner_1 = (Spinner) getView(R.id.bindbank_spinner_1);
		bindbank_clear_iv = (ImageView) getView(R.id.bindbank_clear_iv);
		setListener();

	}

	@Override
	public void setListener()
	{

		verification_sms_Lodin.setOnClickListener(this);
		verification_btn_Lodin.setOnClickListener(this);
		bindbank_btn_Lodin.setOnClickListener(this);
		bindbank_clear_iv.setOnClickListener(this);

		// When a login object exists, the holder name comes from it and the field is made
		// unfocusable, so the user cannot change it.
		if (application.getBaseLoginServer() != null) {
			bindbank_et1.setText(application.getBaseLoginServer().getBMName());
			bindbank_et1.setFocusable(false);
		} else {
			bindbank_et1.setText("");
		}

		bindbank_spinner_1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
				{

					@Override
					public void onItemSelected(AdapterView<?> parent, View view,
											   int position, long id)
					{

						MyLog.i("---------------------->>ProvinceID "
								+ bankTypeList.get(position).get("Code") + "  "
								+ bankTypeList.get(position).get("Name")
								+ " position " + position);

						// Keeps the current selection's code and name, which APIBindBankCard posts
						// as BankType and BankTypeName.
						bankType = bankTypeList.get(position).get("Code");
						bankName = bankTypeList.get(position).get("Name");

					}

					@Override
					public void onNothingSelected(AdapterView<?> parent)
					{

					}
				});

	}

	@Override
	public void onClick(View v)
	{
		super.onClick(v);
		switch (v.getId())
		{
			case R.id.bindbank_clear_iv:
				bindbank_BankAddress.setText("");
				break;
			case R.id.bindbank_btn_Lodin:

				// Checked in order: address, then card, then name. The first empty field shows a
				// dialog, and break skips the remaining checks and the request.
				if(MyUtils.isNullAndEmpty(bindbank_BankAddress.getText().toString())){
					final MyShowDialogBuild myShowDialogBuild = new MyShowDialogBuild(this);
					myShowDialogBuild.setTitle("请输入开户银行地址")
							.setOnLongOkButtonClickListener(new MyShowDialogBuild.OnLongOkButtonClickListener() {
								@Override
								public void OnLongOkButtonClickListener(View v) {
									myShowDialogBuild.dismiss();
								}
							}).show();
					break;
				}
				if(MyUtils.isNullAndEmpty(bindbank_BinkCard.getText().toString())){
					final MyShowDialogBuild myShowDialogBuild = new MyShowDialogBuild(this);
					myShowDialogBuild.setTitle("请输入银行卡号")
							.setOnLongOkButtonClickListener(new MyShowDialogBuild.OnLongOkButtonClickListener() {
								@Override
								public void OnLongOkButtonClickListener(View v) {
									myShowDialogBuild.dismiss();
								}
							}).show();
					break;
				}
				if(MyUtils.isNullAndEmpty(bindbank_et1.getText().toString())){
					final MyShowDialogBuild myShowDialogBuild = new MyShowDialogBuild(this);
					myShowDialogBuild.setTitle("请输入用户名")
							.setOnLongOkButtonClickListener(new MyShowDialogBuild.OnLongOkButtonClickListener() {
								@Override
								public void OnLongOkButtonClickListener(View v) {
									myShowDialogBuild.dismiss();
								}
							}).show();
					break;
				}
				APIBindBankCard();

				break;
			case R.id.verification_sms_Lodin:
				// filter() is true at most once per INTERVAL; any click inside the window only
				// shows a toast.
				if (filter())
				{

					String SMS = "";

					// Four random digits for the verification code
					SecureRandom random = new SecureRandom();
					String sg = random.nextInt(10) + "";
					String sh = random.nextInt(10) + "";
					String bg = random.nextInt(10) + "";
					String bh = random.nextInt(10) + "";

					SMS = sg + sh + bg + bh;

					APIPostSMS(SMS);

				}
				else
				{

					Toast.makeText(BindBankCardActivity.this, "短信已发送", 1).show();
				}

				break;

			default:
				break;
		}
	}

	private void APIBindBankCard()
	{

		// Posts BMID, the selected type and name, the card number and the address to the server.
		// The progress dialog is closed in the callback and in the catch.
		MyAsynchMethod mMyAsynchMethod = new MyAsynchMethod("UserCenter",
			"APIBindBankCard", true);

		try
		{
			mMyAsynchMethod.put("BMID", application.getBaseLoginServer().getKeyID());
			mMyAsynchMethod.put("BankType", bankType);
			mMyAsynchMethod.put("BankTypeName", bankName);

			// Strip the display spaces from the card number
			if(bindbank_BinkCard.getText().toString().indexOf(" ") > 0){
				bank_Bink = bindbank_BinkCard.getText().toString().replace(" ", "");
			}

			mMyAsynchMethod.put("BinkCard", bank_Bink);
			mMyAsynchMethod.put("BankAddress", bindbank_BankAddress.getText().toString());


		new Dialog_log().showDownloadDialog(BindBankCardActivity.this);


		mMyAsynchMethod.asynchInBackground(new AsynchCallback()
		{

			@Override
			public void done(JsonDataType dataType, Object myObject,
					Exception e)
			{

				Dialog_log.stopDialog();

				if (e == null)
				{
					// Updating the cached login object lets BankCardActivity's onStart show the
					// new card without reloading it. The screen finishes only after the user
					// confirms the success dialog.
					application.getBaseLoginServer().setBankTypeName(bankName);
					application.getBaseLoginServer().setBankCard(bank_Bink);
					final MyShowDialogBuild myShowDialogBuild = new MyShowDialogBuild(BindBankCardActivity.this);
					myShowDialogBuild.setTitle("绑定成功！")
							.setOnLongOkButtonClickListener(new MyShowDialogBuild.OnLongOkButtonClickListener() {
								@Override
								public void OnLongOkButtonClickListener(View v) {
									myShowDialogBuild.dismiss();
									finish();
								}
							}).show();
				}
				else
				{
					final MyShowDialogBuild myShowDialogBuild = new MyShowDialogBuild(BindBankCardActivity.this);
					myShowDialogBuild.setTitle(e.getMessage())
							.setOnLongOkButtonClickListener(new MyShowDialogBuild.OnLongOkButtonClickListener() {
								@Override
								public void OnLongOkButtonClickListener(View v) {
									myShowDialogBuild.dismiss();
								}
							}).show();
				}

			}
		});
	}

		catch (Exception e)
		{
			Dialog_log.stopDialog();
			e.printStackTrace();
		}
	}

	/**
	 * Loads the bank types for the spinner.
	 */
	private void APIGetBankCard()
	{

		try
		{

			MyAsynchMethod myAsynch = new MyAsynchMethod("PubConfig",
					"APIGetBankCard", true);
			new Dialog_log().showDownloadDialog(BindBankCardActivity.this);

			myAsynch.asynchInBackground(new AsynchCallback()
			{

				@Override
				public void done(JsonDataType dataType, Object myObject,
						Exception e)
				{
					Dialog_log.stopDialog();

					if (e == null)
					{
						// Each BaseBean provides TypeID and ClassName. An empty list or a failed
						// request leaves the spinner without an adapter, and bankType stays "1".
						List<BaseBean> list = (List<BaseBean>) myObject;

						if (list.size() > 0)
						{
							for (int i = 0; i < list.size(); i++)
							{
								Map<String, String> temMap = new HashMap<String, String>();
								temMap.put("Code", list.get(i)
										.getString("TypeID"));
								temMap.put("Name", list.get(i)
										.getString("ClassName"));
								bankTypeList.add(temMap);

							}

							// The to array has one view ID, so only the first key, "Name", is
							// bound to myspinner_tv_1; the code is read back from bankTypeList
							// instead.
							bankTypeadapter = new SimpleAdapter(BindBankCardActivity.this, bankTypeList,
																R.layout.myspinner_item_layout, new String[]
																{"Name", "Code"}, new int[]
																{R.id.myspinner_tv_1});

							bindbank_spinner_1.setAdapter(bankTypeadapter);

						}

					}

				}
			});
		}

		catch (Exception e)
		{
			e.printStackTrace();
			Dialog_log.stopDialog();
		}

	}

	/**
	 * Sends the verification code by SMS.
	 */
	private void APIPostSMS(String smscode)
	{

		try
		{

			// Posts the phone number taken from the login object, the generated code and a
			// bindType of "10". Success or failure is reported in a dialog that the user
			// dismisses.
			MyAsynchMethod myAsynch = new MyAsynchMethod("UserCenter",
					"APIPostSMS", true);
			new Dialog_log().showDownloadDialog(BindBankCardActivity.this);

			myAsynch.put("mobile", phone);
			myAsynch.put("smscode", smscode);

			myAsynch.put("bindType", "10");

			myAsynch.asynchInBackground(new AsynchCallback()
			{

				@Override
				public void done(JsonDataType dataType, Object myObject,
						Exception e)
				{
					Dialog_log.stopDialog();

					if (e == null)
					{

						final MyShowDialogBuild myShowDialog = new MyShowDialogBuild(
								BindBankCardActivity.this);
						myShowDialog.setTitle("短信发送成功!")
								.setOnLongOkButtonClickListener(new MyShowDialogBuild.OnLongOkButtonClickListener()
								{
									@Override
									public void OnLongOkButtonClickListener(View v)
									{
										myShowDialog.dismiss();

									}
								}).show();
					}
					else
					{
						final MyShowDialogBuild myShowDialog = new MyShowDialogBuild(
								BindBankCardActivity.this);
						myShowDialog.setTitle("短信发送失败!")
								.setOnLongOkButtonClickListener(new MyShowDialogBuild.OnLongOkButtonClickListener()
								{
									@Override
									public void OnLongOkButtonClickListener(View v)
									{
										myShowDialog.dismiss();
									}
								}).show();

					}

				}
			});
		}

		catch (Exception e)
		{
			e.printStackTrace();
			Dialog_log.stopDialog();
		}

	}

	/**
	 * Passes only when more than INTERVAL has elapsed since the last passing call, and only a
	 * passing call updates lastClickTime. With a first click at t, a click at t + 30 s fails and
	 * one at t + 61 s passes.
	 */
	public static boolean filter()
	{
		long time = System.currentTimeMillis();
		if (time - lastClickTime > INTERVAL)
		{
			lastClickTime = time;
			return true;
		}
		return false;
	}

	/**
	 * beforeTextChanged saves the old length and its space count, and clears the buffer.
	 * onTextChanged copies the new text into the buffer and marks a reformat when the length
	 * changed and exceeds 3. The !isChanged guard makes the nested callbacks caused by setText in
	 * afterTextChanged set isChanged to false, so the rewrite does not run again.
	 */
	public void bankCardNumAddSpace(EditText mEditText) {
		mEditText.addTextChangedListener(new TextWatcher() {
			int beforeTextLength = 0;
			int onTextLength = 0;
			boolean isChanged = false;
			int location = 0;
			private char[] tempChar;
			private StringBuffer buffer = new StringBuffer();
			int konggeNumberB = 0;

			public void beforeTextChanged(CharSequence s, int arg1, int arg2, int arg3) {
				beforeTextLength = s.length();
				if (buffer.length() > 0) {
					buffer.delete(0, buffer.length());
				}
				konggeNumberB = 0;
				for (int i = 0; i < s.length(); i++) {
					if (s.charAt(i) == ' ') {
						konggeNumberB++;
					}
				}
			}


			public void onTextChanged(CharSequence s, int start, int before, int count) {
				onTextLength = s.length();
				buffer.append(s.toString());
				if (onTextLength != beforeTextLength && onTextLength > 3 && !isChanged) {
					isChanged = true;
				} else {
					isChanged = false;
				}
			}


			public void afterTextChanged(Editable s) {
				if (isChanged) {
					location = mEditText.getSelectionEnd();
					int index = 0;
					// Removes every space first, so the groups are rebuilt from bare digits
					// whatever was typed or pasted.
					while (index < buffer.length()) {
						if (buffer.charAt(index) == ' ') {
							buffer.deleteCharAt(index);
						} else {
							index++;
						}
					}

					index = 0;
					int konggeNumberC = 0;
					while (index < buffer.length()) {
						// Insert a space after every group of four digits
						if (index == 4 || index == 9 || index == 14 || index == 19) {
							buffer.insert(index, ' ');
							konggeNumberC++;
						}

						index++;
					}

					// Moves the cursor forward by the number of spaces added. Typing a fifth digit
					// after "1234" gives one new space, so the cursor goes from 5 to 6. It is
					// never moved back, and it is then clamped to the text's range.
					if (konggeNumberC > konggeNumberB) {
						location += (konggeNumberC - konggeNumberB);
					}

					tempChar = new char[buffer.length()];
					buffer.getChars(0, buffer.length(), tempChar, 0);
					String str = buffer.toString();
					if (location > str.length()) {
						location = str.length();
					} else if (location < 0) {
						location = 0;
					}

					mEditText.setText(str);
					Editable etable = mEditText.getText();
					Selection.setSelection(etable, location);
					isChanged = false;
				}

			}
		});
	}
}

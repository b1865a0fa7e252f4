/*
 * Shows the user's bound bank card, or an entry to bind one, based on the card number cached on
 * the application's login object. Each time the screen starts, that number is split into
 * space-separated groups of four counted from the right, and the card panel or the bind entry is
 * made visible. Entering a full payment password in the grid view sends it to the server; on
 * success the bind screen opens and this one finishes. The bind entries open the bind screen
 * directly. The title bar's right button toggles the bank_ll panel, tracked in isShow.
 */
package com.hb.shenhua;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hb.shenhua.base.BaseActivity;
import com.hb.shenhua.base.MyApplication;
import com.hb.shenhua.gridpasswordview.GridPasswordView;
import com.hb.shenhua.net.AsynchCallback;
import com.hb.shenhua.net.JsonDataType;
import com.hb.shenhua.net.MyAsynchMethod;
import com.hb.shenhua.util.MyLog;
import com.hb.shenhua.util.MyUtils;
import com.hb.shenhua.view.Dialog_log;

import garteLix.www.lingzhuyun.com.R;

public class BankCardActivity extends BaseActivity
{
	private LinearLayout bank_ll;
	private LinearLayout bank_ll1;
	private LinearLayout bank_ll2;
	private LinearLayout bank_ll3;
	private LinearLayout bank_shu_ll1;
	private LinearLayout bank_pw_ll;
	private GridPasswordView gpv_normal;
	private RelativeLayout bank_rl;
	private RelativeLayout bank_pw_rl_1;
	private TextView bank_tv1;
	private TextView bank_tv2;
	private MyApplication application;
	/**
	 * Flipped by the title bar's right button to show or hide bank_ll; the bank_ll3 click resets
	 * it to false, so the next toggle shows the panel again.
	 */
	private boolean isShow = false;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bank_card_layout);
		application = (MyApplication) getApplication();
		MyApplication.getInstance().addActivity(this);
		initView();

	}

	@Override
	protected void onStart()
	{
		super.onStart();

		// Runs on every start rather than once in onCreate, so the layout always reflects the card
		// held on the login object at that moment.
		if (!MyUtils.isNullAndEmpty(application.getBaseLoginServer().getBankCard()))
		{

			bank_shu_ll1.setVisibility(View.GONE);
			bank_rl.setVisibility(View.VISIBLE);
			initTitle(R.drawable.esc, "", 0, "银行卡", R.drawable.bank_head, "");
			setTitleTVBG(getResources().getColor(R.color.white));

			// Number of 4-digit groups, rounded up
			int shu = application.getBaseLoginServer().getBankCard().length() / 4;

			// Rounds the group count up. For a 19-digit card: 19 / 4 = 4, and 4 * 4 = 16 < 19, so
			// there are 5 groups; for 16 digits 16 / 4 = 4 and no rounding is needed.
			if (shu
					* 4 < application.getBaseLoginServer().getBankCard().length())
			{
				shu = shu + 1;
			}

			String BankCard = "";

			int chang = application.getBaseLoginServer().getBankCard().length();

			// Group the card number from the end in blocks of four
			for (int i = 0; i < shu; i++)
			{
				// Fills from the right: each pass prepends the four characters ending at chang,
				// and the last pass takes whatever is left at the front. With 19 digits, chang
				// goes 19, 15, 11, 7, 3, and the final substring(0, 3) gives "123 4567 8901 2345
				// 6789 ". The first pass appends " " to the empty string, so the result always
				// ends in a space.
				if (i == shu - 1)
				{
					BankCard = application.getBaseLoginServer().getBankCard()
							.substring(0, chang) + " " + BankCard;
				}
				else
				{
					BankCard = application.getBaseLoginServer().getBankCard()
							.substring(chang - 4, chang) + " " + BankCard;
					chang = chang - 4;
				}
			}

			bank_tv1.setText(BankCard);
			bank_tv2.setText(application.getBaseLoginServer().getBankTypeName());

		}
		else
		{
			bank_rl.setVisibility(View.GONE);
			initTitle(R.drawable.esc, "", 0, "银行卡", 0, "");
			setTitleTVBG(getResources().getColor(R.color.white));
			bank_shu_ll1.setVisibility(View.VISIBLE);
		}

	}
	

	@Override
	public void initView()
	{
		bank_ll = (LinearLayout) getView(R.id.bank_ll);
		bank_ll1 = (LinearLayout) getView(R.id.bank_ll1);
		bank_ll2 = (LinearLayout) getView(R.id.bank_ll2);
		bank_ll3 = (LinearLayout) getView(R.id.bank_ll3);
		bank_pw_ll = (LinearLayout) getView(R.id.bank_pw_ll);
		gpv_normal = (GridPasswordView) getView(R.id.gpv_normal);
		bank_tv1 = (TextView) getView(R.id.bank_tv1);
		bank_tv2 = (TextView) getView(R.id.bank_tv2);
		bank_shu_ll1 = (LinearLayout) getView(R.id.bank_shu_ll1);
		bank_rl = (RelativeLayout) getView(R.id.bank_rl);
		bank_pw_rl_1 = (RelativeLayout) getView(R.id.bank_pw_rl_2);

		setListener();
	}

	@Override
	public void setListener()
	{
		bank_ll2.setOnClickListener(this);
		bank_ll3.setOnClickListener(this);
		bank_shu_ll1.setOnClickListener(this);

		// Only onMaxLength acts: once every cell of the grid is filled, the password goes to the
		// server check. onChanged only logs.
		gpv_normal.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener()
		{

			@Override
			public void onMaxLength(String psw)
			{
				MyLog.i("---------------------setOnPasswordChangedListener >>>> onMaxLength ");
				APICheckPayWord(psw);
			}

			@Override
			public void onChanged(String psw)
			{
				MyLog.i("---------------------setOnPasswordChangedListener >>>> onChanged ");
			}

		});

	}
	
	

	/**
	 * Checks the payment password before opening the bind screen.
	 */
	private void APICheckPayWord(String Edit)
	{

		// Posts BMID (the login key ID) and PayWord. The progress dialog is opened before the
		// request and closed in both callback branches and in the catch, so it never stays up. On
		// failure the server's message is shown and the grid is cleared so the user can type
		// again.
		try
		{

			MyAsynchMethod myAsynch = new MyAsynchMethod("UserCenter",
					"APICheckPayWord", true);
			new Dialog_log().showDownloadDialog(BankCardActivity.this);

			myAsynch.put("BMID", application.getBaseLoginServer().getKeyID());
			myAsynch.put("PayWord", Edit);

			myAsynch.asynchInBackground(new AsynchCallback()
			{

				@Override
				public void done(JsonDataType dataType, Object myObject,
						Exception e)
				{
					Dialog_log.stopDialog();

					if (e == null)
					{
						bank_pw_rl_1.setVisibility(View.VISIBLE);
						Intent intent = new Intent(BankCardActivity.this,
								BindBankCardActivity.class);
						startActivity(intent);
						finish();
					}
					else
					{
						MyUtils.showToast(BankCardActivity.this, e.getMessage());
						gpv_normal.clearPassword();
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

	@Override
	public void onClick(View v)
	{

		super.onClick(v);
		switch (v.getId())
		{

		// Both bind entries skip the password check, open the bind screen and finish this one.
		case R.id.bank_shu_ll1:
			Intent intent = new Intent(BankCardActivity.this,
					BindBankCardActivity.class);
			startActivity(intent);
			finish();
			break;
		case R.id.bank_ll2:
			Intent intent2 = new Intent(BankCardActivity.this,
					BindBankCardActivity.class);
			startActivity(intent2);
			finish();
			break;
		case R.id.bank_ll3:
			isShow = false;

			// Hides the panel and rebuilds the card or bind-entry view and the title, in the same
			// way as onStart.
			bank_ll.setVisibility(View.GONE);

			if (!MyUtils.isNullAndEmpty(application.getBaseLoginServer().getBankCard()))
			{

				bank_shu_ll1.setVisibility(View.GONE);
				bank_rl.setVisibility(View.VISIBLE);
				initTitle(R.drawable.esc, "", 0, "银行卡", R.drawable.bank_head, "");
			}
			else
			{
				bank_rl.setVisibility(View.GONE);
				initTitle(R.drawable.esc, "", 0, "银行卡", 0, "");
				bank_shu_ll1.setVisibility(View.VISIBLE);
			}

			break;
		// A second click hides the panel. When it is shown, the password panel bank_pw_ll is
		// hidden and the card or bind-entry view is refreshed.
		case R.id.back_line_btn_right:
			isShow = !isShow;

			if (isShow)
			{
				bank_ll.setVisibility(View.VISIBLE);
				bank_pw_ll.setVisibility(View.GONE);

				if (!MyUtils.isNullAndEmpty(application.getBaseLoginServer().getBankCard()))
				{

					bank_shu_ll1.setVisibility(View.GONE);
					bank_rl.setVisibility(View.VISIBLE);
					initTitle(R.drawable.esc, "", 0, "银行卡", R.drawable.bank_head, "");
				}
				else
				{
					bank_rl.setVisibility(View.GONE);
					initTitle(R.drawable.esc, "", 0, "银行卡", 0, "");
					bank_shu_ll1.setVisibility(View.VISIBLE);
				}

			}
			else
			{
				bank_ll.setVisibility(View.GONE);

			}
			break;

		default:
			break;
		}
	}

}

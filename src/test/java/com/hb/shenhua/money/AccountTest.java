/*
 * Drives the account screens from the side menu against the BackEnd's in-memory data: account
 * waits for the balance to load, withdrawal opens the withdrawal screen, ask types an amount and
 * presses withdraw. Tests check both the screen text and the user record in backEnd.data, and
 * change that record before signIn to change what the app receives. The amounts follow one
 * available balance, 128560.50, shown with grouping.
 */
package com.hb.shenhua.money;

import static com.hb.shenhua.AppDriver.awaitDialog;
import static com.hb.shenhua.AppDriver.click;
import static com.hb.shenhua.AppDriver.dialog;
import static com.hb.shenhua.AppDriver.next;
import static com.hb.shenhua.AppDriver.okDialog;
import static com.hb.shenhua.money.Money.row;
import static com.hb.shenhua.money.Money.rows;
import static com.hb.shenhua.money.Money.text;
import static com.hb.shenhua.AppDriver.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.Spinner;

import com.hb.shenhua.AppDriver;
import com.hb.shenhua.BankCardActivity;
import com.hb.shenhua.BindBankCardActivity;
import com.hb.shenhua.FlowAccountDetailActivity;
import com.hb.shenhua.FlowAccountListActivity;
import com.hb.shenhua.MainActivity;
import com.hb.shenhua.MyAccountActivity;
import com.hb.shenhua.Present_successActtivity;
import com.hb.shenhua.WithdrawalsActivity;
import com.hb.shenhua.ZhiFuPasswordActivity;
import com.hb.shenhua.gridpasswordview.GridPasswordView;

import garteLix.www.lingzhuyun.com.R;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackEnd;

/** My account and money log, bank card, withdrawals. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
	private BackEnd backEnd;

	@Before
	public void setUp() throws Exception {
		backEnd = AppDriver.backEnd();
	}

	private JSONObject user() throws Exception {
		// The first user record; tests read and edit its Account and BMInfo objects directly.
		return backEnd.data.getJSONArray("users").getJSONObject(0);
	}

	/** Main window → side menu → my account, its balance loaded. */
	private static MyAccountActivity account(MainActivity main) {
		click(main, R.id.menu_head_rl_1);
		MyAccountActivity account = next(main, MyAccountActivity.class);
		String unloaded = text(account, R.id.my_account_tv1);
		// The balance text before loading is remembered and the wait ends once it changes, so the
		// value read afterwards is the loaded one.
		AppDriver.runUntil(() -> !text(account, R.id.my_account_tv1).equals(unloaded));
		return account;
	}

	/** My account → withdraw → the withdrawal screen, after the card and pay-password checks. */
	private static WithdrawalsActivity withdrawal(MyAccountActivity account) {
		click(account, R.id.my_account_btn1);
		return next(account, WithdrawalsActivity.class);
	}

	/** Types the amount and presses withdraw. */
	private static void ask(WithdrawalsActivity w, String amount) {
		type(w, R.id.WithdrawalsActivity_ClearEditText, amount);
		click(w, R.id.withdrawls_btn);
	}

	@Test
	public void accountShowsTheBalancesAndTheMoneyLogNewestFirst() throws Exception {
		MyAccountActivity account = account(AppDriver.signIn());
		assertEquals("128,560.50", text(account, R.id.my_account_tv1));
		assertEquals("¥150,000.00", text(account, R.id.my_account_tv5));
		assertEquals("¥8,000.00", text(account, R.id.my_account_tv8));
		click(account, R.id.my_account_tv3);
		FlowAccountListActivity log = next(account, FlowAccountListActivity.class);
		// Two seeded log entries, the newest first.
		AppDriver.runUntil(() -> rows(log, R.id.flow_account_xlistview) == 2);
		assertEquals("付款", text(row(log, R.id.flow_account_xlistview, 0), R.id.flow_account_item_tv_6));
		assertEquals("收入", text(row(log, R.id.flow_account_xlistview, 1), R.id.flow_account_item_tv_6));
		row(log, R.id.flow_account_xlistview, 0).findViewById(R.id.flow_account_item_ll).performClick();
		FlowAccountDetailActivity detail = next(log, FlowAccountDetailActivity.class);
		assertEquals("¥12,000.00", text(detail, R.id.flow_account_detail_tv_2));
		assertEquals("付款给北京机电设备有限公司", text(detail, R.id.flow_account_detail_tv_4));
	}

	@Test
	public void withdrawingWithThePayPasswordLowersTheBalanceAndIsLogged() throws Exception {
		MainActivity main = AppDriver.signIn();
		WithdrawalsActivity w = withdrawal(account(main));
		assertEquals("128,560.50", text(w, R.id.WithdrawalsActivity_textview1));
		assertEquals("中国工商银行  储蓄卡 (***4567)", text(w, R.id.withdraw_tv2));

		ask(w, "100");
		// The pay-password dialog is the latest dialog; a wrong code brings an error dialog and
		// leaves the stored balance unchanged.
		Dialog pay = ShadowDialog.getLatestDialog();
		((GridPasswordView) pay.findViewById(R.id.WithdrawalsDialog_normal)).setPassword("654321");
		awaitDialog("支付密码错误");
		assertEquals("128560.50", user().getJSONObject("Account").getString("ProjectMoney"));
		okDialog();

		ask(w, "100");
		((GridPasswordView) ShadowDialog.getLatestDialog().findViewById(R.id.WithdrawalsDialog_normal)).setPassword("123456");
		// With the right code the success screen opens with the amount to two places, and the
		// withdrawal screen finishes.
		Present_successActtivity done = next(w, Present_successActtivity.class);
		assertEquals("100.00", text(done, R.id.present_success_tv5));
		assertTrue(w.isFinishing());

		MyAccountActivity again = account(main);
		// 128560.50 minus the 100 withdrawn gives 128460.50, reloaded into a new account screen.
		assertEquals("128,460.50", text(again, R.id.my_account_tv1));
		assertEquals("85900.00", user().getJSONObject("Account").getString("WithdrawMoney"));
		click(again, R.id.my_account_tv3);
		FlowAccountListActivity log = next(again, FlowAccountListActivity.class);
		// The withdrawal adds a third entry, at the top.
		AppDriver.runUntil(() -> rows(log, R.id.flow_account_xlistview) == 3);
		assertEquals("提现", text(row(log, R.id.flow_account_xlistview, 0), R.id.flow_account_item_tv_6));
		assertEquals("¥100.00", text(row(log, R.id.flow_account_xlistview, 0), R.id.flow_account_item_tv_9));
	}

	@Test
	public void withdrawalAmountChecks() throws Exception {
		WithdrawalsActivity w = withdrawal(account(AppDriver.signIn()));
		// Empty and zero amounts give the same message.
		ask(w, "");
		assertEquals("提现金额不能为0或低于0", dialog());
		okDialog();
		ask(w, "0");
		assertEquals("提现金额不能为0或低于0", dialog());
		okDialog();
		// One cent over the available 128560.50 is refused.
		ask(w, "128560.51");
		assertEquals("提现金额大于可提现金额范围", dialog());
		okDialog();
		// The whole available amount is allowed: the pay-password dialog opens.
		ask(w, "128560.50");
		assertNull(dialog());
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void withdrawingNeedsACardAndAPayPassword() throws Exception {
		// An empty card number in the record makes the withdraw button stop at the bind-card
		// message.
		user().getJSONObject("BMInfo").put("BankCard", "");
		MainActivity main = AppDriver.signIn();
		click(account(main), R.id.my_account_btn1);
		assertEquals("请绑定银行卡", dialog());

		// put returns the same object, so the card is restored and the pay password emptied in one
		// chain; signing in again picks up the change.
		user().getJSONObject("BMInfo").put("BankCard", "6222020200001234567").put("PayPwd", "");
		MyAccountActivity account = account(AppDriver.signIn());
		click(account, R.id.my_account_btn1);
		awaitDialog("无支付密码,请添加支付密码");
		// Confirming the dialog leads to the pay-password screen.
		ShadowDialog.getLatestDialog().findViewById(R.id.ok_btn).performClick();
		next(account, ZhiFuPasswordActivity.class);
	}

	@Test
	public void bindingACardAfterThePayPasswordShowsItOnTheAccount() throws Exception {
		MainActivity main = AppDriver.signIn();
		MyAccountActivity account = account(main);
		click(account, R.id.my_account_tv2);
		BankCardActivity card = next(account, BankCardActivity.class);
		assertTrue(text(card, R.id.bank_tv1).contains("4567"));
		GridPasswordView grid = card.findViewById(R.id.gpv_normal);
		assertTrue(grid.isShown());
		grid.setPassword("111111");
		// A wrong pay password shows a toast and empties the grid for another try.
		AppDriver.runUntil(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals("", grid.getPassWord());
		grid.setPassword("123456");
		// The right password moves on to binding a new card.
		BindBankCardActivity bind = next(card, BindBankCardActivity.class);

		Spinner banks = bind.findViewById(R.id.bindbank_spinner_1);
		// The bank list loads asynchronously; four entries mean it has arrived.
		AppDriver.runUntil(() -> banks.getAdapter() != null && banks.getAdapter().getCount() == 4);
		banks.setSelection(1);
		AppDriver.run(java.time.Duration.ofMillis(300));
		// Once a bank is chosen the SMS button shows.
		assertTrue(bind.findViewById(R.id.verification_sms_Lodin).isShown());
		click(bind, R.id.verification_sms_Lodin);
		awaitDialog("短信发送成功!");
		okDialog();
		assertTrue(text(bind, R.id.verification_phone).contains("13800000001"));
		// The back end kept a four-character code for the signed-in number.
		assertEquals(4, backEnd.smsCodes.get("13800000001").length());
		type(bind, R.id.bindbank_BankAddress, "北京建国门支行");
		type(bind, R.id.bindbank_BinkCard, "6217000011112222333");
		click(bind, R.id.bindbank_btn_Lodin);
		awaitDialog("绑定成功！");
		okDialog();
		JSONObject info = user().getJSONObject("BMInfo");
		assertEquals("6217000011112222333", info.getString("BankCard"));
		// The bank name saved is the one picked at index 1 of the spinner.
		assertEquals("中国建设银行", info.getString("BankTypeName"));

		click(account, R.id.my_account_tv2);
		BankCardActivity shown = next(account, BankCardActivity.class);
		assertEquals("中国建设银行", text(shown, R.id.bank_tv2));
		// The 19-digit number is shown as a group of three then four groups of four: 621 7000 0111
		// 1222 2333.
		assertEquals("621 7000 0111 1222 2333", text(shown, R.id.bank_tv1).trim());
	}

	@Test
	public void bankCardChecksInOrder() throws Exception {
		AppDriver.signIn();
		BindBankCardActivity bind = AppDriver.open(BindBankCardActivity.class, null);
		// With every field empty, the address is checked first, then the card number, then the
		// user name, one message at a time.
		click(bind, R.id.bindbank_btn_Lodin);
		assertEquals("请输入开户银行地址", dialog());
		okDialog();
		type(bind, R.id.bindbank_BankAddress, "北京建国门支行");
		click(bind, R.id.bindbank_btn_Lodin);
		assertEquals("请输入银行卡号", dialog());
		okDialog();
		type(bind, R.id.bindbank_BinkCard, "6217000011112222333");
		// The name field is emptied to reach the third check.
		type(bind, R.id.bindbank_et1, "");
		click(bind, R.id.bindbank_btn_Lodin);
		assertEquals("请输入用户名", dialog());
		// Failed checks leave the stored card as it was.
		assertEquals("6222020200001234567", user().getJSONObject("BMInfo").getString("BankCard"));
	}
}

package backend;

import org.json.JSONArray;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The back-end stand-in's answers for payments, settlements, contract documents, account, bank card and withdrawals
 * (see BackEnd). The balance is the user record's Account.ProjectMoney (Account holds the row of
 * UserCenter/APIGetAccount); the money log is the user record's MoneyLog; the pay password is BMInfo.PayPwd
 * (DESCoder text), the bank card BMInfo.BankType, BankTypeName, BankCard, BankAddress.
 */
class MoneyCalls {
	private final BackEnd b;

	MoneyCalls(BackEnd b) {
		this.b = b;
		b.on("Contract/APIGetPayMoneyPageList", p -> dated(b.records("payments"), p, "PayTime"));
		b.on("Index/APIGetPayMoneyPageList", p -> dated(b.records("payments"), p, "PayTime"));
		b.on("Contract/APIPayMoney", this::pay);
		b.on("Contract/APIGetReceivableSettlePageList", p -> dated(b.records("settlements"), p, "AddTime"));
		b.on("Index/APIGetReceivableSettlePageList", p -> dated(b.records("settlements"), p, "AddTime"));
		b.on("Index/APIGetReSettleWFPageList", this::settlementsInFlow);
		b.on("Contract/APIGetRecSettleSubmit", this::settle);
		b.on("Contract/APIGetPrepaidTaxesPageList", p -> b.list("taxes", p));
		b.on("Index/APIGetInvoiceRecordPageList", p -> b.list("invoices", p));
		b.on("Contract/APIGetInvoiceRecordPageList", p -> b.list("invoices", p));
		b.on("Contract/APIGetSignOrderPageList", p -> b.list("signOrders", p));
		b.on("Contract/APIGetSubConPageList", p -> b.list("subContracts", p));
		b.on("Contract/APIGetSettlementPageList", p -> b.list("settlementDocs", p));
		b.on("UserCenter/APIGetAccount", p -> new JSONArray().put(user(p).getJSONObject("Account")));
		b.on("UserLogin/APIGetPayPwd", p -> new JSONArray().put(new JSONObject().put("payPwd",
				user(p).getJSONObject("BMInfo").optString("PayPwd"))));
		b.on("UserCenter/APIGetMoneyChangeLog", this::moneyLog);
		b.on("UserCenter/APICheckPayWord", p -> {
			BackEnd.checkPayWord(user(p), p);
			return new JSONArray();
		});
		b.on("PubConfig/APIGetBankCard", p -> b.records("banks"));
		b.on("UserCenter/APIBindBankCard", this::bindCard);
		b.on("UserCenter/APICheckOutMoney", this::withdraw);
	}

	private JSONObject user(JSONObject p) throws Exception {
		return b.userBy("KeyID", p.optString("BMID"));
	}

	/**
	 * Rows of the BMID and ConID sent, added (dateField) in the range of
	 * dateType (1 today, 2 this month, 3 StartTime to EndTime, either may be empty, "y-M-d" as the app sends them),
	 * with KeyWord in their contract, payee or payer name; newest first, paged.
	 */
	private JSONArray dated(JSONArray all, JSONObject p, String dateField) throws Exception {
		String[] range = BackEnd.dateRange(p);
		List<JSONObject> rows = new ArrayList<JSONObject>();
		for (int i = 0; i < all.length(); i++) {
			JSONObject r = all.getJSONObject(i);
			if (!same(r, p, "BMID") || !same(r, p, "ConID")) {
				continue;
			}
			String names = r.optString("ConName") + " " + r.optString("CollectionName") + " " + r.optString("PayerName");
			if (BackEnd.inRange(r.optString(dateField), range) && names.contains(p.optString("KeyWord"))) {
				rows.add(r);
			}
		}
		rows.sort((x, y) -> y.optString(dateField).compareTo(x.optString(dateField)));
		return BackEnd.page(new JSONArray(rows), p);
	}

	/** The parameter is not sent, empty or the row's value. */
	private static boolean same(JSONObject r, JSONObject p, String field) {
		return p.optString(field).isEmpty() || p.optString(field).equals(r.optString(field));
	}

	private static String now() {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
	}

	/** Lowers the balance by the amount (refused above it) and logs the change, newest first. */
	private void spend(JSONObject user, double money, JSONObject log) throws Exception {
		JSONObject account = user.getJSONObject("Account");
		double balance = account.optDouble("ProjectMoney", 0);
		if (money > balance) {
			throw new BackEnd.Refusal("账户余额不足");
		}
		account.put("ProjectMoney", String.format("%.2f", balance - money));
		if (!user.has("MoneyLog")) {
			user.put("MoneyLog", new JSONArray());
		}
		log.put("ChangeMoney", String.format("%.2f", money)).put("CTYPEID", "2").put("AddTime", now())
				.put("AccountName", user.getJSONObject("BMInfo").optString("BMName"))
				.put("BankNo", user.getJSONObject("BMInfo").optString("BankCard"));
		user.getJSONArray("MoneyLog").put(log);
	}

	/**
	 * Contract/APIPayMoney: pays the payment Item_PayMoneyID (state "0") from the balance. Its PayRatio becomes the
	 * share of its TotalMoney (what the contract owes that payee) paid to the payee under the contract so far.
	 */
	private JSONArray pay(JSONObject p) throws Exception {
		JSONObject payment = b.find("payments", p.optString("Item_PayMoneyID"));
		if (!payment.optString("State").equals("0")) {
			throw new BackEnd.Refusal("该付款已支付");
		}
		spend(user(p), payment.getDouble("PayMoney"), new JSONObject().put("OrderNo", "FK" + now().replaceAll("[^0-9]", ""))
				.put("ConNo", payment.optString("ConNo")).put("ConName", payment.optString("ConName"))
				.put("Title", "付款给" + payment.optString("CollectionName")).put("CTYPEIDName", "付款"));
		payment.put("State", "2");
		JSONArray paid = b.list("payments", new JSONObject().put("ConID", payment.optString("ConID"))
				.put("CollectionName", payment.optString("CollectionName")).put("State", "2"));
		payment.put("PayRatio", "" + BackEnd.sum(paid, "PayMoney") / payment.getDouble("TotalMoney"));
		return new JSONArray();
	}

	/** Index/APIGetReSettleWFPageList: the user's settlements in an approval flow (with a WFID). */
	private JSONArray settlementsInFlow(JSONObject p) throws Exception {
		JSONArray all = b.records("settlements");
		JSONArray rows = new JSONArray();
		for (int i = 0; i < all.length(); i++) {
			JSONObject r = all.getJSONObject(i);
			if (r.optString("BMID").equals(p.optString("BMID")) && !r.optString("WFID").isEmpty()) {
				rows.put(r);
			}
		}
		return BackEnd.page(rows, p);
	}

	/** Contract/APIGetRecSettleSubmit: a settlement waiting (state "1") becomes settled. */
	private JSONArray settle(JSONObject p) throws Exception {
		JSONObject s = b.find("settlements", p.optString("Item_ReceivableSettleID"));
		if (!s.optString("State").equals("1")) {
			throw new BackEnd.Refusal("该回款已结算");
		}
		s.put("State", "2").put("StateName", "已结算");
		return new JSONArray();
	}

	/** UserCenter/APIGetMoneyChangeLog: the user's money log, newest first, paged by Pageindex. */
	private JSONArray moneyLog(JSONObject p) throws Exception {
		JSONArray log = user(p).optJSONArray("MoneyLog");
		List<JSONObject> rows = new ArrayList<JSONObject>();
		for (int i = 0; log != null && i < log.length(); i++) {
			rows.add(log.getJSONObject(i));
		}
		rows.sort((x, y) -> y.optString("AddTime").compareTo(x.optString("AddTime")));
		return BackEnd.page(new JSONArray(rows), p);
	}

	/** UserCenter/APIBindBankCard: the card (BinkCard, as the app spells it) becomes the user's. */
	private JSONArray bindCard(JSONObject p) throws Exception {
		if (p.optString("BinkCard").isEmpty()) {
			throw new BackEnd.Refusal("请输入银行卡号");
		}
		user(p).getJSONObject("BMInfo").put("BankType", p.optString("BankType")).put("BankTypeName", p.optString("BankTypeName"))
				.put("BankCard", p.optString("BinkCard")).put("BankAddress", p.optString("BankAddress"));
		return new JSONArray();
	}

	/**
	 * UserCenter/APICheckOutMoney: withdraws TotalMoney to the bound card after the pay password; the balance and
	 * the withdrawable amount drop by it.
	 */
	private JSONArray withdraw(JSONObject p) throws Exception {
		JSONObject user = user(p);
		BackEnd.checkPayWord(user, p);
		JSONObject info = user.getJSONObject("BMInfo");
		double money = Double.parseDouble(p.optString("TotalMoney"));
		spend(user, money, new JSONObject()
				.put("OrderNo", "TX" + now().replaceAll("[^0-9]", "")).put("ConNo", "").put("ConName", "提现")
				.put("Title", "提现到" + info.optString("BankTypeName")).put("CTYPEIDName", "提现"));
		JSONObject account = user.getJSONObject("Account");
		account.put("WithdrawMoney", String.format("%.2f", account.optDouble("WithdrawMoney", 0) - money));
		return new JSONArray();
	}
}

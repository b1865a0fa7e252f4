package backend;

import org.json.JSONArray;
import org.json.JSONObject;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.function.Predicate;

/**
 * The back-end stand-in's answers for work items, to-do / done / started lists and batch payment (see BackEnd).
 * The records are data.json's "workItems": a to-do item has Kind (its to-do tab), HandlerBMID (whose it is) and
 * Done ("1" once handled); a started item has SendKind (its started tab) and StarterBMID. DaysAgo (and DoneDaysAgo)
 * date them relative to today: AddTime is filled in from it. Steps is the item's flow (UserName, DutyID, BranchName,
 * NodeName, RtfRem, and DaysAgo and Time (the item's DaysAgo and 09:30:00 when absent) for CheckDate), the first
 * being its start; each action on an item adds the step of the user taking it (the user record's BMInfo.BMName, Duty,
 * Branch). TotalTime runs from the first step to the last, or to now while the flow is open. The balance is the
 * user's Account.ProjectMoney.
 */
class WorkCalls {
	private final BackEnd b;

	/** The form of CheckDate, AddTime and the times computed from them. */
	private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
	/** To-do tabs, in the order of the count keys of MyWork_DB/APIGetIndex. */
	private static final String[] TODO = { "Item_PayMoney", "Item_ReceivableSettle", "Item_PayMoneyAdvance_Info",
			"BM_FileFlow", "Item_WJZHandle", "Finance", "Con_Contract", "Purchase" };
	/** Started tabs, as the count keys of MyWork_FQ/APIGetIndex. */
	private static final String[] SENT = { "BM_FileFlow", "SSCount", "FWCount", "PayMoney", "Contract", "Artificial",
			"BBCount" };

	WorkCalls(BackEnd b) {
		this.b = b;
		b.on("Index/APIGetMyWorkCount", this::workCount);
		b.on("MyWork_DB/APIGetIndex", p -> counts(TODO, "Kind", todo(p, "0")));
		b.on("MyWork_DB/APIGetPayMoneyPageList", p -> todoList(p, "Item_PayMoney", "0"));
		b.on("MyWork_DB/APIGetReceivableSettlePageList", p -> todoList(p, "Item_ReceivableSettle", "0"));
		b.on("MyWork_DB/APIGetPayMoneyAdvancePageList", p -> todoList(p, "Item_PayMoneyAdvance_Info", "0"));
		b.on("MyWork_DB/IAPStayFileList", p -> todoList(p, "BM_FileFlow", "0"));
		b.on("MyWork_DB/APIGetWJZOnTime", p -> todoList(p, "Item_WJZHandle", "0"));
		b.on("StaySearch/GetFinanceList", p -> todoList(p, "Finance", "0"));
		b.on("StaySearch/GetContractList", p -> todoList(p, "Con_Contract", "0"));
		b.on("StaySearch/GetPurchaseList", p -> todoList(p, "Purchase", "0"));
		b.on("MyWork_YB/APIGetIndex", p -> counts(TODO, "Kind", todo(p, "1")));
		b.on("MyWork_YB/APIGetPayMoneyPageList", p -> todoList(p, "Item_PayMoney", "1"));
		b.on("MyWork_YB/APIGetReceivableSettlePageList", p -> todoList(p, "Item_ReceivableSettle", "1"));
		b.on("MyWork_YB/APIGetPayMoneyAdvancePageList", p -> todoList(p, "Item_PayMoneyAdvance_Info", "1"));
		b.on("MyWork_YB/IAPIFileFlowList", p -> todoList(p, "BM_FileFlow", "1"));
		b.on("MyWork_YB/IAPIWJZHandleList", p -> todoList(p, "Item_WJZHandle", "1"));
		b.on("MyWork_FQ/APIGetIndex", p -> counts(SENT, "SendKind", sent(p)));
		b.on("SendSearch/GetFileFlowList", p -> sentList(p, "BM_FileFlow"));
		b.on("SendSearch/GetAppealist", p -> sentList(p, "SSCount"));
		b.on("MyWork_FQ/APIGetSendList", p -> sentList(p, null));
		b.on("SendSearch/GetServerList", p -> sentList(p, "FWCount"));
		b.on("SendSearch/GetFinanceList", p -> sentList(p, "PayMoney"));
		b.on("SendSearch/GetContractList", p -> sentList(p, "Contract"));
		b.on("SendSearch/GetPurchaseList", p -> sentList(p, "Artificial"));
		b.on("Bill_WorkFow/APIGetDetail", this::detail);
		b.on("Bill_WorkFow/APIGetPageList", this::approvals);
		b.on("Bill_WorkFow/APICancelWF", this::cancel);
		b.on("MyWork_DB/APIGetRecSettleSubmit",
				p -> handle(open(p.optString("Item_ReceivableSettleID"), "Item_ReceivableSettle"), p, "回款成功"));
		b.on("MyWork_DB/APIkPayMoneyAdvanceComplete", p -> handle(open(p.optString("id"), "Item_PayMoneyAdvance_Info"), p, "登记完成"));
		b.on("MyWork_DB/IAPIFileRecieve", p -> handle(open(p.optString("id"), "BM_FileFlow"), p, "收件完成"));
		b.on("MyWork_DB/IAPIWJZHandleClose", this::wjz);
		b.on("MyWork_DB/IAPIWJZHandleContinue", this::wjz);
		b.on("MyWork_DB/APIPayMoney", this::pay);
	}

	/** The work items, each with its AddTime (today less DaysAgo), its steps' CheckDate and its TotalTime filled in. */
	private JSONArray items() throws Exception {
		JSONArray all = b.records("workItems");
		for (int i = 0; i < all.length(); i++) {
			JSONObject r = all.getJSONObject(i);
			if (!r.has("AddTime")) {
				r.put("AddTime", LocalDate.now().minusDays(r.optInt("DaysAgo")) + " 09:30:00");
			}
			JSONArray steps = r.getJSONArray("Steps");
			for (int j = 0; j < steps.length(); j++) {
				JSONObject step = steps.getJSONObject(j);
				if (!step.has("CheckDate")) {
					step.put("CheckDate", LocalDate.now().minusDays(step.optInt("DaysAgo", r.optInt("DaysAgo"))) + " "
							+ step.optString("Time", "09:30:00"));
				}
			}
			boolean open = !"1".equals(r.optString("Done")) && !"结束".equals(r.optString("CurrNodeName"))
					&& !"5".equals(r.optString("WFStatus"));
			r.put("TotalTime", span(steps.getJSONObject(0).getString("CheckDate"),
					open ? LocalDateTime.now().format(TIME) : steps.getJSONObject(steps.length() - 1).getString("CheckDate")));
		}
		return all;
	}

	/** The time from one CheckDate to another: "0分钟", "40分钟", "5小时", "3天". */
	private static String span(String from, String to) {
		long minutes = Math.max(0, Duration.between(LocalDateTime.parse(from, TIME), LocalDateTime.parse(to, TIME)).toMinutes());
		return minutes < 60 ? minutes + "分钟" : minutes < 24 * 60 ? minutes / 60 + "小时" : minutes / (24 * 60) + "天";
	}

	/** Adds the step of the user (by KeyID) taking the action on the item at its current node, now. */
	private void step(JSONObject r, String bmid, String action) throws Exception {
		JSONObject user = b.userBy("KeyID", bmid);
		r.getJSONArray("Steps").put(new JSONObject().put("UserName", user.getJSONObject("BMInfo").optString("BMName"))
				.put("DutyID", user.optString("Duty")).put("BranchName", user.optString("Branch"))
				.put("NodeName", r.optString("CurrNodeName", "审核")).put("RtfRem", action)
				.put("CheckDate", LocalDateTime.now().format(TIME)));
	}

	private JSONArray select(Predicate<JSONObject> test) throws Exception {
		JSONArray all = items(), out = new JSONArray();
		for (int i = 0; i < all.length(); i++) {
			if (test.test(all.getJSONObject(i))) {
				out.put(all.getJSONObject(i));
			}
		}
		return out;
	}

	private static String bmid(JSONObject p) {
		return p.has("BMID") ? p.optString("BMID") : p.optString("BaseBMID");
	}

	/** The user's to-do items, open ("0") or done ("1"). */
	private JSONArray todo(JSONObject p, String done) throws Exception {
		String bmid = bmid(p);
		return select(r -> bmid.equals(r.optString("HandlerBMID")) && done.equals(r.optString("Done")));
	}

	private JSONArray sent(JSONObject p) throws Exception {
		String bmid = bmid(p);
		return select(r -> bmid.equals(r.optString("StarterBMID")));
	}

	/** One row: the number of items per key, as integer text. */
	private static JSONArray counts(String[] keys, String field, JSONArray items) throws Exception {
		JSONObject row = new JSONObject();
		for (String key : keys) {
			int n = 0;
			for (int i = 0; i < items.length(); i++) {
				n += key.equals(items.getJSONObject(i).optString(field)) ? 1 : 0;
			}
			row.put(key, String.valueOf(n));
		}
		return new JSONArray().put(row);
	}

	/** Index/APIGetMyWorkCount: counts of the period Type asks for (day, week, month; any case). */
	private JSONArray workCount(JSONObject p) throws Exception {
		String type = p.optString("Type").toLowerCase();
		int days = type.equals("month") ? 30 : type.equals("week") ? 7 : 1;
		String bmid = bmid(p);
		int db = 0, yb = 0, fq = 0, dbNew = 0;
		JSONArray all = items();
		for (int i = 0; i < all.length(); i++) {
			JSONObject r = all.getJSONObject(i);
			boolean recent = r.optInt("DaysAgo") < days;
			if (bmid.equals(r.optString("HandlerBMID"))) {
				boolean done = "1".equals(r.optString("Done"));
				db += !done && recent ? 1 : 0;
				yb += done && r.optInt("DoneDaysAgo") < days ? 1 : 0;
				dbNew += recent ? 1 : 0;
			}
			fq += bmid.equals(r.optString("StarterBMID")) && recent ? 1 : 0;
		}
		return new JSONArray().put(new JSONObject().put("count_DB", String.valueOf(db)).put("count_YB", String.valueOf(yb))
				.put("count_FQ", String.valueOf(fq)).put("count_DBNew", String.valueOf(dbNew)));
	}

	private JSONArray todoList(JSONObject p, String kind, String done) throws Exception {
		JSONArray mine = todo(p, done), rows = new JSONArray();
		for (int i = 0; i < mine.length(); i++) {
			JSONObject r = mine.getJSONObject(i);
			if (kind.equals(r.optString("Kind")) && filters(r, p)) {
				rows.put(r);
			}
		}
		return BackEnd.page(rows, p);
	}

	/** Started items of one tab (or of any tab, for APIGetSendList). */
	private JSONArray sentList(JSONObject p, String kind) throws Exception {
		JSONArray mine = sent(p), rows = new JSONArray();
		for (int i = 0; i < mine.length(); i++) {
			JSONObject r = mine.getJSONObject(i);
			if ((kind == null || kind.equals(r.optString("SendKind"))) && filters(r, p)) {
				rows.put(r);
			}
		}
		return BackEnd.page(rows, p);
	}

	/** The list filters the screens send: types and states ("" or "0" for all), bill, keyword, dates. */
	private static boolean filters(JSONObject r, JSONObject p) {
		String[][] pairs = { { "TypeID", "TypeID" }, { "typeID", "TypeID" }, { "PayClassID", "PayClassID" },
				{ "ConTypeID", "TypeID" }, { "FileType", "FileType" }, { "wfState", "State" }, { "State", "State" },
				{ "billID", "BillID" } };
		for (String[] pair : pairs) {
			String want = p.optString(pair[0]);
			if (!want.isEmpty() && !want.equals("0") && !want.equals(r.optString(pair[1]))
					&& !(pair[0].equals("billID") && want.equals(r.optString("Kind")))) {
				return false;
			}
		}
		String ywState = p.optString("YWState");
		if (!ywState.isEmpty() && !ywState.equals(r.optString("YWState"))) {
			return false;
		}
		String key = p.optString("KeyWord");
		if (!key.isEmpty() && !r.optString("Title").contains(key) && !r.optString("ConName").contains(key)) {
			return false;
		}
		int age = r.optInt("DaysAgo");
		switch (p.optString("dateType")) {
		case "dateToday":
			return age == 0;
		case "dateWeek":
			return age < 7;
		case "dateOther":
			LocalDate day = LocalDate.now().minusDays(age);
			return !day.isBefore(date(p.optString("StartTime"), LocalDate.MIN))
					&& !day.isAfter(date(p.optString("EndTime"), LocalDate.MAX));
		default:
			return true;
		}
	}

	/** "2026-12-1" (the screens pad nothing) as a date; the default when empty. */
	private static LocalDate date(String text, LocalDate none) {
		String[] ymd = text.trim().split("[- ]");
		return ymd.length < 3 ? none
				: LocalDate.of(Integer.parseInt(ymd[0]), Integer.parseInt(ymd[1]), Integer.parseInt(ymd[2]));
	}

	private JSONObject item(String id) throws Exception {
		JSONArray found = select(r -> id.equals(r.optString("ID")));
		if (found.length() == 0) {
			throw new BackEnd.Refusal("单据不存在");
		}
		return found.getJSONObject(0);
	}

	/** The open to-do item of that kind, or a refusal. */
	private JSONObject open(String id, String kind) throws Exception {
		JSONObject r = item(id);
		if (!kind.equals(r.optString("Kind")) || !"0".equals(r.optString("Done"))) {
			throw new BackEnd.Refusal("该单据已处理");
		}
		return r;
	}

	/**
	 * The item is handled by the user of BMID (its handler, when the call sends none), who adds the step: it leaves
	 * the to-do list and joins the done list.
	 */
	private JSONArray handle(JSONObject r, JSONObject p, String action) throws Exception {
		step(r, p.has("BMID") ? p.optString("BMID") : r.optString("HandlerBMID"), action);
		r.put("Done", "1").put("DoneDaysAgo", 0).put("CurrNodeName", "结束");
		return new JSONArray();
	}

	/** Close or continue an external-work certificate: the open one of that contract (and ID, for close). */
	private JSONArray wjz(JSONObject p) throws Exception {
		String conID = p.optString("ConID");
		JSONArray found = select(r -> "Item_WJZHandle".equals(r.optString("Kind")) && "0".equals(r.optString("Done"))
				&& conID.equals(r.optString("ConID")) && (!p.has("ID") || p.optString("ID").equals(r.optString("ID"))));
		if (found.length() == 0) {
			throw new BackEnd.Refusal("未找到该合同的外经证");
		}
		return handle(found.getJSONObject(0), p, p.has("ID") ? "关闭完成" : "续办完成");
	}

	/** MyWork_DB/APIPayMoney: PayMoneys is "{ID,PayMoney,PayBiLi},{...}"; pays them from the balance. */
	private JSONArray pay(JSONObject p) throws Exception {
		JSONObject info = b.userBy("KeyID", bmid(p)).getJSONObject("Account");
		JSONArray pays = new JSONArray("[" + p.optString("PayMoneys") + "]");
		double total = 0;
		for (int i = 0; i < pays.length(); i++) {
			open(pays.getJSONObject(i).optString("ID"), "Item_PayMoney");
			total += pays.getJSONObject(i).getDouble("PayMoney");
		}
		double balance = info.optDouble("ProjectMoney", 0);
		if (pays.length() == 0 || total > balance) {
			throw new BackEnd.Refusal(pays.length() == 0 ? "没有付款项" : "账户余额不足");
		}
		for (int i = 0; i < pays.length(); i++) {
			handle(item(pays.getJSONObject(i).optString("ID")).put("PayMoney", pays.getJSONObject(i).optString("PayMoney")), p,
					"付款");
		}
		info.put("ProjectMoney", String.format("%.2f", balance - total));
		return new JSONArray();
	}

	/**
	 * Bill_WorkFow/APIGetDetail: the flow of the item DocNo. The list screen (it sends BMID) reads dtUserInfojson as
	 * an array text, the approval screens (they send LoginID) as one object.
	 */
	private JSONArray detail(JSONObject p) throws Exception {
		JSONObject r = item(p.optString("DocNo"));
		JSONArray steps = r.getJSONArray("Steps"), tasks = new JSONArray();
		JSONObject first = steps.getJSONObject(0);
		JSONObject starter = new JSONObject().put("DutyID", first.optString("DutyID")).put("UserName", first.optString("UserName"))
				.put("HeadImg", "");
		String start = first.getString("CheckDate");
		for (int i = 0; i < steps.length(); i++) {
			JSONObject step = steps.getJSONObject(i);
			tasks.put(new JSONObject(step.toString()).put("ID", "" + (i + 1)).put("IsPass", "1").put("NodeType", "0")
					.put("HoldDate", i == 0 ? "0" : span(steps.getJSONObject(i - 1).getString("CheckDate"), step.getString("CheckDate"))));
		}
		JSONArray nodes = new JSONArray().put(new JSONObject().put("NodeName", r.optString("CurrNodeName")));
		return new JSONArray().put(new JSONObject()
				.put("dtUserInfojson", p.has("BMID") ? new JSONArray().put(starter).toString() : starter.toString())
				.put("dtCfgTaskDtljson", tasks.toString()).put("dtdtNodesjosn", nodes.toString())
				.put("dttimejson", start).put("TotalTime", r.getString("TotalTime")));
	}

	/** Bill_WorkFow/APIGetPageList: the flows the user started, as approval rows. */
	private JSONArray approvals(JSONObject p) throws Exception {
		String bmid = b.userBy("ID", p.optString("LoginID")).getJSONObject("LoginInfo").optString("KeyID");
		String status = p.optString("WFStatus"), key = p.optString("KeyWord");
		JSONArray mine = select(r -> bmid.equals(r.optString("StarterBMID"))), rows = new JSONArray();
		for (int i = 0; i < mine.length(); i++) {
			JSONObject r = mine.getJSONObject(i);
			if ((status.isEmpty() || status.equals("0") || status.equals(r.optString("WFStatus")))
					&& r.optString("Title").contains(key)) {
				rows.put(new JSONObject().put("ID", r.optString("ID")).put("wfid", r.optString("WFID"))
						.put("DocNo", r.optString("ID")).put("createdate", r.optString("AddTime").split(" ")[0])
						.put("WFBillStatusID", "W" + r.optString("ID")).put("BillKeyWord", r.optString("Title"))
						.put("BillID", r.optString("BillID")).put("StatusStartDate", r.optString("AddTime"))
						.put("WFStatus", r.optString("WFStatus")).put("WFStatusName", r.optString("WFStatusName"))
						.put("StaffIDName", r.getJSONArray("Steps").getJSONObject(0).optString("UserName")).put("TimeSpan", r.optString("TotalTime"))
						.put("CurrNodeName", r.optString("CurrNodeName")));
			}
		}
		return BackEnd.page(rows, p);
	}

	/** Bill_WorkFow/APICancelWF: a flow still waiting (WFStatus 1 or 2) is withdrawn by its starter. */
	private JSONArray cancel(JSONObject p) throws Exception {
		JSONObject r = item(p.optString("DocNo"));
		if (!r.optString("WFStatus").matches("[12]")) {
			throw new BackEnd.Refusal("该流程不能撤销");
		}
		step(r, r.optString("StarterBMID"), "撤销");
		r.put("WFStatus", "5").put("WFStatusName", "已撤销");
		return new JSONArray();
	}
}

package backend;

import org.json.JSONArray;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import com.hb.shenhua.util.DESCoder;

/** The back-end stand-in's answers for projects, reports, uploads and contracts (see BackEnd). */
class ProjectCalls {
	private final BackEnd b;

	ProjectCalls(BackEnd b) {
		this.b = b;
		b.on("Item_Report/APIGetPageList", this::reportList);
		b.on("Contract/APIGetPageList", this::contractList);
		b.on("PubConfig/APIGetArea", p -> b.list("areas", new JSONObject().put("Pid", p.optString("Pid"))));
		b.on("Item_Report/APIInsertInfo", p -> saveReport(p, "1"));
		b.on("Item_Report/APISaveInfo", p -> saveReport(p, p.optString("ActionType").equals("2") ? "1" : "0"));
		b.on("Item_Report/APIGetDetailInfo", p -> new JSONArray().put(b.find("reports", p.optString("ID"))));
		b.on("Item_Report/APIInsertAppeal", this::appeal);
		b.on("Contract/APISettleComplainAdd", p -> add("settleComplaints", copy(p, "Item_ReceivableSettleID", "LoginID", "BMID",
				"ComID", "Content")));
		b.on("Index/APIGetAppealList", p -> BackEnd.page(filter(b.records("appeals"), p, "ItemType", "Status", "AuditState"), p));
		b.on("SendSearch/APIGetBMInfoIsInduction", p -> new JSONArray().put(new JSONObject().put("IsInduction",
				b.userBy("ID", p.optString("ID")).getJSONObject("BMInfo").optString("IsInduction"))));
		b.on("AjaxHandle/APIPostServerImg", this::uploadImage);
		b.on("AjaxHandle/APIPostServer", this::uploadForm);
		b.on("Contract/APIGetDetailInfo", this::contractDetail);
		b.on("Contract/APIGetYearReceivable", p -> b.list("contractReceipts", new JSONObject().put("ConID", p.optString("ConID"))));
	}

	/** The signed-in user's reports, newest first, filtered by type, state, date and keyword. */
	private JSONArray reportList(JSONObject p) throws Exception {
		return BackEnd.page(filter(b.records("reports"), p, "ItemType", "Status", "YWState"), p);
	}

	/** The user's contracts; TypeID "0" is every type. */
	private JSONArray contractList(JSONObject p) throws Exception {
		if (p.optString("TypeID").equals("0")) {
			p.put("TypeID", "");
		}
		p.put("ConTypeID", p.optString("TypeID"));
		return BackEnd.page(filter(b.records("contracts"), p, "ConTypeID", "ConState", "ConState"), p);
	}

	/**
	 * Rows of the user (BMID) whose type field equals the type parameter and whose state field equals the state
	 * parameter (empty matches all), added in the date range of dateType (1 today, 2 this month, 3 StartTime to
	 * EndTime, either may be empty), whose name contains KeyWord; newest first.
	 */
	private JSONArray filter(JSONArray all, JSONObject p, String type, String stateParam, String state) throws Exception {
		String[] range = BackEnd.dateRange(p);
		String key = p.optString("KeyWord");
		List<JSONObject> rows = new ArrayList<JSONObject>();
		for (int i = 0; i < all.length(); i++) {
			JSONObject r = all.getJSONObject(i);
			if (r.optString("BMID").equals(p.optString("BMID")) && matches(r.optString(type), p.optString(type))
					&& matches(r.optString(state), p.optString(stateParam)) && BackEnd.inRange(r.optString("AddTime"), range)
					&& (r.optString("ItemName") + " " + r.optString("ConName") + " " + r.optString("OrderNo")).contains(key)) {
				rows.add(r);
			}
		}
		rows.sort((x, y) -> y.optString("AddTime").compareTo(x.optString("AddTime")));
		return new JSONArray(rows);
	}

	private static boolean matches(String value, String wanted) {
		return wanted.isEmpty() || wanted.equals(value);
	}

	/**
	 * A new report (or draft, state "0"), or an update of the report with the ID sent. Answers ID, ItemName and
	 * ResultCode: "2" when another user has already reported a project of that name.
	 */
	private JSONArray saveReport(JSONObject p, String state) throws Exception {
		JSONObject r = p.optString("ID").isEmpty() ? add("reports", new JSONObject()).getJSONObject(0) : b.find("reports", p.getString("ID"));
		String[] fields = { "ComID", "BMID", "BMName", "ItemName", "ItemType", "BuilderName", "BuilderLinkName", "BuilderLinkMobile",
				"BuildingType", "BuildingArea", "BuildingMoney", "BuildingSpecialty", "ProvinceID", "CityID", "AreaID", "StreetID",
				"AreaInfoName", "Address", "CIPName", "CIPMobile", "WorkContent", "ItemDescript", "Remark" };
		for (String f : fields) {
			r.put(f, p.optString(f));
		}
		String[] names = { "ProvinceName", "CityName", "AreaName", "StreetName" };
		String[] ids = { "ProvinceID", "CityID", "AreaID", "StreetID" };
		for (int i = 0; i < names.length; i++) {
			JSONArray area = b.list("areas", new JSONObject().put("ID", r.optString(ids[i])));
			r.put(names[i], r.optString(ids[i]).isEmpty() || area.length() == 0 ? "" : area.getJSONObject(0).getString("Name"));
		}
		String[] types = { "1", "工程", "3", "维保", "4", "销售", "6", "服务" };
		for (int i = 0; i < types.length; i += 2) {
			if (types[i].equals(r.optString("ItemType"))) {
				r.put("ItemTypeName", types[i + 1]);
			}
		}
		String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
		if (!r.has("ID")) {
			r.put("ID", "" + (300 + b.records("reports").length())).put("OrderNo", "BB" + now.replaceAll("[^0-9]", ""))
					.put("AddTime", now).put("isExistContract", "").put("ExcepDate", "90天");
		}
		r.put("YWState", state).put("StateName", state.equals("0") ? "草稿箱" : "报备成功");
		String result = "1";
		JSONArray reports = b.records("reports");
		for (int i = 0; i < reports.length(); i++) {
			JSONObject o = reports.getJSONObject(i);
			if (state.equals("1") && o != r && o.optString("ItemName").equals(r.optString("ItemName"))
					&& !o.optString("BMID").equals(r.optString("BMID"))) {
				result = "2";
				r.put("YWState", "2").put("StateName", "报备失败");
			}
		}
		return new JSONArray().put(new JSONObject().put("ID", r.getString("ID")).put("ItemName", r.optString("ItemName"))
				.put("ResultCode", result));
	}

	/** Stores the appeal (AppealDescript is DES text) for the report, listed by Index/APIGetAppealList. */
	private JSONArray appeal(JSONObject p) throws Exception {
		JSONObject report = b.find("reports", p.optString("ID"));
		JSONObject a = copy(p, "ItemName", "BMID", "ComID");
		a.put("AppealDescript", DESCoder.decrypt(p.getString("AppealDescript")));
		for (String f : new String[] { "ItemType", "ItemTypeName", "OrderNo", "AreaInfoName", "BuildingMoney" }) {
			a.put(f, report.optString(f));
		}
		a.put("ID", "" + (500 + b.records("appeals").length())).put("ID2", report.getString("ID")).put("DocNo", "SS" + report.optString("OrderNo"))
				.put("WFID", "").put("AuditState", "0").put("AuditStateName", "待审核")
				.put("AddTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
		return add("appeals", a);
	}

	/** Keeps the image (Base64 imgInfo) as a file and answers its address as HeadImg. */
	private JSONArray uploadImage(JSONObject p) throws Exception {
		if (p.optString("imgInfo").isEmpty()) {
			throw new BackEnd.Refusal("图片为空");
		}
		String name = "uploadfiles/server/" + (b.records("uploadImages").length() + 1) + "_" + p.optString("fileName");
		b.keepFile(name, p.getString("imgInfo"));
		add("uploadImages", new JSONObject().put("Name", name));
		return new JSONArray().put(new JSONObject().put("HeadImg", name));
	}

	/** Stores the upload form; every image named in FilePath (";"-separated) must have been stored. */
	private JSONArray uploadForm(JSONObject p) throws Exception {
		for (String name : p.optString("FilePath").split(";")) {
			if (b.list("uploadImages", new JSONObject().put("Name", name)).length() == 0 || name.isEmpty()) {
				throw new BackEnd.Refusal("图片不存在: " + name);
			}
		}
		JSONObject form = copy(p, "BMID", "ComID", "RealName", "TypeID", "SubCompanyName", "Message", "FilePath");
		form.put("ID", "" + (700 + b.records("serverForms").length()));
		return add("serverForms", form);
	}

	/**
	 * The contract with its received total (RSTotalMoney) and ReturnRate computed from its receipts, and its counts
	 * and sums from its records: settlements waiting (State "1"), payments, visas, extra contracts, settlement
	 * documents and prepaid taxes.
	 */
	private JSONArray contractDetail(JSONObject p) throws Exception {
		JSONObject c = new JSONObject(b.find("contracts", p.optString("ID")).toString());
		JSONObject of = new JSONObject().put("ConID", c.getString("ID"));
		double total = BackEnd.sum(b.list("contractReceipts", of), "PayMoney");
		c.put("RSTotalMoney", "" + total).put("ReturnRate", "" + (c.getDouble("ConMoney") == 0 ? 0 : total / c.getDouble("ConMoney")));
		c.put("WaitRSCount", "" + b.list("settlements", new JSONObject(of.toString()).put("State", "1")).length())
				.put("PayCount", "" + b.list("payments", of).length()).put("QZDCount", "" + b.list("signOrders", of).length())
				.put("FJHTCount", "" + b.list("subContracts", of).length())
				.put("JSSCount", "" + b.list("settlementDocs", of).length())
				.put("PrepaidTaxesMoney", "" + BackEnd.sum(b.list("taxes", of), "TaxMoney"));
		return new JSONArray().put(c);
	}

	/** Appends the record to its kind and answers it as the one row. */
	private JSONArray add(String kind, JSONObject record) throws Exception {
		b.records(kind).put(record);
		return new JSONArray().put(record);
	}

	private static JSONObject copy(JSONObject p, String... fields) throws Exception {
		JSONObject o = new JSONObject();
		for (String f : fields) {
			o.put(f, p.optString(f));
		}
		return o;
	}
}

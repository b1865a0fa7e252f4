package backend;

import org.json.JSONArray;
import org.json.JSONObject;

import java.math.BigDecimal;
import java.time.YearMonth;

import com.hb.shenhua.util.DESCoder;

/**
 * The back-end stand-in's answers for home page and messages (see BackEnd). Records: "receivables" (BMID, PayMonth
 * yyyy-MM, PayMoney), "advImages" (img, a file under stubs/server/files/images/), "news" (ID, Title, AddTime, Intro,
 * Content, ImageUrl, plain text; ReadBy: the LoginIDs that read it); the user record's "Account" (ProjectMoney,
 * WithdrawMoney).
 */
class HomeCalls {
	private final BackEnd b;

	HomeCalls(BackEnd b) {
		this.b = b;
		b.on("Contract/APIGetYearReceivableAll", this::yearReceivableAll);
		b.on("Index/APIGetInfo", this::info);
		b.on("Index/GetAdvImage", p -> b.records("advImages"));
		b.on("Pub_News/APIGetNewsPageList", this::newsPage);
		b.on("Pub_News/APIReadNotice", this::readNotice);
	}

	/** One row per month of the twelve ending on the current one, oldest first: the user's receivables summed. */
	private JSONArray yearReceivableAll(JSONObject p) throws Exception {
		JSONArray rows = new JSONArray();
		JSONArray all = b.records("receivables");
		for (YearMonth m = YearMonth.now().minusMonths(11); !m.isAfter(YearMonth.now()); m = m.plusMonths(1)) {
			BigDecimal sum = BigDecimal.ZERO;
			for (int i = 0; i < all.length(); i++) {
				JSONObject r = all.getJSONObject(i);
				if (r.optString("BMID").equals(p.optString("BMID")) && YearMonth.parse(r.getString("PayMonth")).equals(m)) {
					sum = sum.add(new BigDecimal(r.getString("PayMoney")));
				}
			}
			rows.put(new JSONObject().put("PayMonth", m.toString()).put("PayMoney", sum.toPlainString()));
		}
		return rows;
	}

	/**
	 * The user's balances and the counts of the to-do pay and settlement items (as MyWork_DB/APIGetIndex counts the
	 * tabs that their tiles open); the unread news.
	 */
	private JSONArray info(JSONObject p) throws Exception {
		JSONObject account = b.userBy("KeyID", p.optString("BMID")).getJSONObject("Account");
		JSONObject todo = b.ask("MyWork_DB/APIGetIndex", p);
		int toPay = todo.getInt("Item_PayMoney");
		int toSettle = todo.getInt("Item_ReceivableSettle");
		JSONArray news = b.records("news");
		int unread = 0;
		for (int i = 0; i < news.length(); i++) {
			if (!contains(readers(news.getJSONObject(i)), p.optString("LoginID"))) {
				unread++;
			}
		}
		JSONObject row = new JSONObject().put("totalMoney", account.getString("ProjectMoney"))
				.put("kkxMoney", account.getString("WithdrawMoney")).put("dfkNum", "" + toPay)
				.put("hkjsNum", "" + toSettle).put("noticeNum", "" + unread).put("noticeNum2", "" + unread)
				.put("noticeNum1", "" + (toPay + toSettle));
		if (news.length() > 0) {
			JSONObject last = news.getJSONObject(news.length() - 1);
			row.put("noticeTitle2", last.getString("Title")).put("noticeDate2", last.getString("AddTime"));
		}
		return new JSONArray().put(row);
	}

	/** Newest first, Intro and Content DES-encrypted as the screens decrypt them. */
	private JSONArray newsPage(JSONObject p) throws Exception {
		JSONArray news = b.records("news");
		JSONArray rows = new JSONArray();
		for (int i = news.length() - 1; i >= 0; i--) {
			JSONObject n = news.getJSONObject(i);
			rows.put(new JSONObject().put("ID", n.getString("ID")).put("Title", n.getString("Title"))
					.put("AddTime", n.getString("AddTime")).put("ImageUrl", n.getString("ImageUrl"))
					.put("Intro", DESCoder.encrypt(n.getString("Intro")))
					.put("Content", DESCoder.encrypt(n.getString("Content"))));
		}
		return BackEnd.page(rows, p);
	}

	private JSONArray readNotice(JSONObject p) throws Exception {
		JSONArray news = b.records("news");
		for (int i = 0; i < news.length(); i++) {
			if (news.getJSONObject(i).getString("ID").equals(p.optString("ID"))) {
				JSONArray readers = readers(news.getJSONObject(i));
				if (!contains(readers, p.optString("LoginID"))) {
					readers.put(p.optString("LoginID"));
				}
				return new JSONArray();
			}
		}
		throw new BackEnd.Refusal("通知不存在");
	}

	private static boolean contains(JSONArray a, String value) throws Exception {
		for (int i = 0; i < a.length(); i++) {
			if (a.getString(i).equals(value)) {
				return true;
			}
		}
		return false;
	}

	private static JSONArray readers(JSONObject news) throws Exception {
		if (!news.has("ReadBy")) {
			news.put("ReadBy", new JSONArray());
		}
		return news.getJSONArray("ReadBy");
	}
}

package backend;

import com.hb.shenhua.util.DESCoder;

import java.net.URLDecoder;

import org.json.JSONArray;
import org.json.JSONObject;

/** The back-end stand-in's answers for sign-in, account security, settings and profile (see BackEnd). */
class StartCalls {
	private final BackEnd b;

	StartCalls(BackEnd b) {
		this.b = b;
		b.on("UserLogin/APILogin", this::login);
		b.on("AppVersion/APICheckVersion", this::checkVersion);
		b.on("UserLogin/APIPostSMS", this::loginSms);
		b.on("UserLogin/APIGetBackPwd", this::getBackPwd);
		b.on("UserLogin/APIChangePwd", this::changePwd);
		b.on("UserLogin/APIChangePayPwd", this::changePayPwd);
		b.on("UserCenter/APIPostSMS", this::centerSms);
		b.on("UserCenter/APIUpBandingInfo", this::upBandingInfo);
		b.on("UserCenter/APIPostOption", this::postOption);
		b.on("AjaxHandle/APIUpdateBMImg", this::updateHeadImg);
	}

	private JSONArray login(JSONObject p) throws Exception {
		JSONObject user = b.user(p.optString("loginName"));
		if (!user.getString("loginPwd").equals(p.optString("loginPwd"))) {
			throw new BackEnd.Refusal("密码错误");
		}
		JSONObject row = new JSONObject();
		row.put("LoginInfo", user.getJSONObject("LoginInfo").toString());
		row.put("BMInfo", user.getJSONObject("BMInfo").toString());
		return new JSONArray().put(row);
	}

	/** The newest version above the one the app has; none is a refusal. */
	private JSONArray checkVersion(JSONObject p) throws Exception {
		JSONObject newest = null;
		JSONArray versions = b.records("versions");
		for (int i = 0; i < versions.length(); i++) {
			JSONObject v = versions.getJSONObject(i);
			if (v.getInt("VersionCode") > p.optInt("VersionCode")
					&& (newest == null || v.getInt("VersionCode") > newest.getInt("VersionCode"))) {
				newest = v;
			}
		}
		if (newest == null) {
			throw new BackEnd.Refusal("没有新版本");
		}
		return new JSONArray().put(newest);
	}

	/** Keeps the code that the app asked to text to a user's phone (forgotten password). */
	private JSONArray loginSms(JSONObject p) throws Exception {
		b.user(p.optString("mobile"));
		return keepCode(p.optString("mobile"), p.optString("smscode"));
	}

	private JSONArray keepCode(String to, String code) {
		b.smsCodes.put(to, code);
		System.out.println("back end: SMS code " + code + " to " + to);
		return new JSONArray();
	}

	private JSONArray getBackPwd(JSONObject p) throws Exception {
		b.user(p.optString("Phone")).put("loginPwd", p.optString("loginPwd"));
		return new JSONArray();
	}

	/** LoginID is the user's ID; the old password must match. */
	private JSONArray changePwd(JSONObject p) throws Exception {
		JSONObject user = b.userBy("ID", p.optString("LoginID"));
		if (!user.getString("loginPwd").equals(p.optString("OldloginPwd"))) {
			throw new BackEnd.Refusal("原密码错误");
		}
		user.put("loginPwd", p.optString("NewLoginPwd"));
		return new JSONArray();
	}

	/** The payment password arrives as DESCoder text and is kept so, in BMInfo.PayPwd. */
	private JSONArray changePayPwd(JSONObject p) throws Exception {
		String payPwd = p.optString("payPWD");
		DESCoder.decrypt(payPwd);
		b.userBy("KeyID", p.optString("BMID")).getJSONObject("BMInfo").put("PayPwd", payPwd);
		return new JSONArray();
	}

	/** bindType 7: to the user's phone (payment password); 8 / 9: to the new phone / e-mail address. */
	private JSONArray centerSms(JSONObject p) throws Exception {
		String to = p.optString("bindType").equals("8") ? p.optString("newMobile")
				: p.optString("bindType").equals("9") ? p.optString("newEmail") : p.optString("mobile");
		return keepCode(to, p.optString("smscode"));
	}

	/** Binds a new phone (8) or e-mail (9): the code texted there and the payment password must match. */
	private JSONArray upBandingInfo(JSONObject p) throws Exception {
		JSONObject user = b.userBy("KeyID", p.optString("BMID"));
		boolean mobile = p.optString("bindType").equals("8");
		String to = p.optString(mobile ? "mobile" : "email");
		if (!p.optString("code").equals(b.smsCodes.get(to))) {
			throw new BackEnd.Refusal("验证码错误");
		}
		BackEnd.checkPayWord(user, p);
		user.getJSONObject("LoginInfo").put(mobile ? "Mobile" : "Email", to);
		if (!mobile) {
			user.getJSONObject("BMInfo").put("Email", to);
		}
		return new JSONArray();
	}

	/** Feedback: Content comes URL-encoded by the app. */
	private JSONArray postOption(JSONObject p) throws Exception {
		b.records("options").put(new JSONObject().put("BMID", p.optString("BMID")).put("ComID", p.optString("ComID"))
				.put("Content", URLDecoder.decode(p.optString("Content"), "UTF-8")));
		return new JSONArray();
	}

	/** A new head image (Base64 JPEG in Info_Img): kept as a file, and its address answered as HeadImg. */
	private JSONArray updateHeadImg(JSONObject p) throws Exception {
		JSONArray images = b.records("headImages");
		String path = "uploadfiles/head/" + p.optString("BMID") + "_" + (images.length() + 1) + ".jpg";
		String url = "http://api.example:8080/" + path;
		b.keepFile(path, p.optString("Info_Img"));
		images.put(new JSONObject().put("BMID", p.optString("BMID")).put("HeadImg", url));
		b.userBy("KeyID", p.optString("BMID")).getJSONObject("BMInfo").put("HeadImg", url);
		return new JSONArray().put(new JSONObject().put("HeadImg", url));
	}
}

package backend;

import org.json.JSONArray;
import org.json.JSONObject;

/** The back-end stand-in's answers for sign-in, account security, settings and profile (see BackEnd). */
class StartCalls {
	private final BackEnd b;

	StartCalls(BackEnd b) {
		this.b = b;
		b.on("UserLogin/APILogin", this::login);
		b.on("AppVersion/APICheckVersion", this::checkVersion);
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

	/** The newest version above the one the app has, or no row. */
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
		return newest == null ? new JSONArray() : new JSONArray().put(newest);
	}
}

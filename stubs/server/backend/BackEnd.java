package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import com.hb.shenhua.util.DESCoder;

/**
 * Stand-in for the app's back end (the real server can't be had): a small HTTP server on api.example:8080 (stubs/hosts
 * puts that name on this machine) that
 * answers the Module/Method calls the app sends (MyConfig.uri + Module + "/" + Method, parameters as a query
 * string or as the form field json / JsonModel (DESCoder)) from the records in stubs/server/data.json, kept in
 * memory so that a write shows in the next read. Every answer has the shape
 * {"header":{"responseCode":1,"responseMessage":"..."},"body":[rows]}; a refusal has responseCode 0 and the message.
 */
public class BackEnd {
	public static final int PORT = 8080;
	/** The records: one array per kind, as in data.json. */
	public JSONObject data;
	/** The last SMS code asked for, per phone number or address (no SMS can be sent here). */
	public final Map<String, String> smsCodes = new HashMap<String, String>();
	/** The files the app uploaded, as received, per address ("uploadfiles/..."). */
	public final Map<String, byte[]> files = new HashMap<String, byte[]>();
	private final HttpServer server;
	private final Map<String, Handler> handlers = new HashMap<String, Handler>();

	interface Handler {
		JSONArray answer(JSONObject p) throws Exception;
	}

	/** A refusal that the app shows: its message goes into the header. */
	static class Refusal extends Exception {
		Refusal(String message) {
			super(message);
		}
	}

	public BackEnd() throws Exception {
		reset();
		server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("api.example"), PORT), 0);
		server.createContext("/", this::serve);
		new StartCalls(this);
		new HomeCalls(this);
		new ProjectCalls(this);
		new WorkCalls(this);
		new MoneyCalls(this);
	}

	/** Answers the path ("Module/Method", or "AjaxHandle/action") with the handler. */
	void on(String path, Handler handler) {
		handlers.put(path, handler);
	}

	/** The first row that the handler of the path answers. */
	JSONObject ask(String path, JSONObject p) throws Exception {
		return handlers.get(path).answer(p).getJSONObject(0);
	}

	/** Back to the records of data.json. */
	public synchronized void reset() throws Exception {
		data = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/server/data.json")), StandardCharsets.UTF_8));
		smsCodes.clear();
		files.clear();
	}

	public BackEnd start() {
		server.start();
		return this;
	}

	public void stop() {
		server.stop(0);
	}

	public static void main(String[] args) throws Exception {
		new BackEnd().start();
		System.out.println("back-end stand-in listening on api.example:" + PORT);
	}

	private void serve(HttpExchange ex) throws IOException {
		try {
			answer(ex);
		} catch (Exception e) {
			throw new IOException(e);
		}
	}

	private void answer(HttpExchange ex) throws Exception {
		String path = ex.getRequestURI().getPath().substring(1);
		byte[] out;
		if (path.startsWith("uploadfiles/") || path.startsWith("images/")) {
			out = file(path);
			if (out == null) {
				ex.sendResponseHeaders(404, -1);
				ex.close();
				return;
			}
			ex.getResponseHeaders().set("Content-Type", path.endsWith(".apk") ? "application/vnd.android.package-archive"
					: path.endsWith(".png") ? "image/png" : "image/jpeg");
		} else {
			JSONObject answer = new JSONObject();
			JSONObject header = new JSONObject();
			answer.put("header", header);
			try {
				JSONObject p = params(ex);
				if (path.equals("AjaxHandle.ashx")) {
					path = "AjaxHandle/" + p.optString("action");
				}
				Handler h = handlers.get(path);
				if (h == null) {
					throw new Refusal("未知的请求: " + path);
				}
				synchronized (this) {
					answer.put("body", h.answer(p));
				}
				header.put("responseCode", 1).put("responseMessage", "成功");
			} catch (Refusal r) {
				header.put("responseCode", 0).put("responseMessage", r.getMessage());
				answer.put("body", new JSONArray());
			} catch (Exception e) {
				e.printStackTrace();
				header.put("responseCode", 0).put("responseMessage", "服务器错误");
				answer.put("body", new JSONArray());
			}
			System.out.println("back end: " + path + " -> " + header);
			out = answer.toString().getBytes(StandardCharsets.UTF_8);
			ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
		}
		ex.sendResponseHeaders(200, out.length);
		try (OutputStream os = ex.getResponseBody()) {
			os.write(out);
		}
	}

	/** An uploaded file, else the one of that address under stubs/server/files/; null when there is none. */
	private synchronized byte[] file(String path) throws IOException {
		if (files.containsKey(path)) {
			return files.get(path);
		}
		Path stored = Paths.get("stubs/server/files", path);
		return Files.isRegularFile(stored) ? Files.readAllBytes(stored) : null;
	}

	/** Keeps an uploaded file (Base64 text, as the app sends images) under the address answered for it. */
	void keepFile(String path, String base64) {
		files.put(path, Base64.getMimeDecoder().decode(base64));
	}

	/** Query string and form fields together; the form fields json and JsonModel (DES) are unpacked. */
	private static JSONObject params(HttpExchange ex) throws Exception {
		JSONObject p = new JSONObject();
		String query = ex.getRequestURI().getRawQuery();
		InputStream in = ex.getRequestBody();
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		in.transferTo(body);
		for (String part : new String[] { query, body.toString(StandardCharsets.UTF_8.name()) }) {
			if (part == null) {
				continue;
			}
			for (String pair : part.split("&")) {
				int eq = pair.indexOf('=');
				if (eq > 0) {
					p.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
				}
			}
		}
		for (String field : new String[] { "json", "JsonModel" }) {
			String text = p.optString(field, null);
			if (text != null) {
				JSONObject inner = new JSONObject(field.equals("json") && text.startsWith("{") ? text : DESCoder.decrypt(text));
				for (Iterator<String> keys = inner.keys(); keys.hasNext();) {
					String key = keys.next();
					p.put(key, inner.get(key));
				}
			}
		}
		return p;
	}

	/** The records of one kind, as data.json holds them. */
	JSONArray records(String kind) throws Exception {
		return data.getJSONArray(kind);
	}

	/**
	 * The records of one kind that match every parameter named like one of their fields (empty values match all),
	 * paged by PageIndex (from 1) and PageSize when the caller sends them.
	 */
	JSONArray list(String kind, JSONObject p) throws Exception {
		JSONArray all = records(kind);
		JSONArray matching = new JSONArray();
		for (int i = 0; i < all.length(); i++) {
			JSONObject r = all.getJSONObject(i);
			boolean match = true;
			for (Iterator<String> keys = p.keys(); keys.hasNext() && match;) {
				String key = keys.next();
				String want = p.optString(key);
				match = !r.has(key) || want.equals("") || want.equals(r.optString(key));
			}
			if (match) {
				matching.put(r);
			}
		}
		return page(matching, p);
	}

	/** The page of rows that PageIndex (from 1) and PageSize ask for; all rows when they are not sent. */
	static JSONArray page(JSONArray rows, JSONObject p) throws Exception {
		int size = p.optInt("PageSize", rows.length());
		int index = Math.max(1, p.optInt("PageIndex", p.optInt("Pageindex", 1)));
		JSONArray out = new JSONArray();
		for (int i = (index - 1) * size; i < Math.min(rows.length(), index * size); i++) {
			out.put(rows.get(i));
		}
		return out;
	}

	/**
	 * The date range that dateType asks for (1 today, 2 this month, 3 StartTime to EndTime, "y-M-d" as the app sends
	 * them, either may be empty) as {from, to} in "yyyy-MM-dd"; "" is an open end.
	 */
	static String[] dateRange(JSONObject p) throws Exception {
		String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
		switch (p.optString("dateType")) {
		case "1":
			return new String[] { today, today };
		case "2":
			return new String[] { today.substring(0, 8) + "01", today.substring(0, 8) + "31" };
		case "3":
			return new String[] { day(p.optString("StartTime")), day(p.optString("EndTime")) };
		default:
			return new String[] { "", "" };
		}
	}

	private static String day(String text) throws Exception {
		return text.isEmpty() ? "" : new SimpleDateFormat("yyyy-MM-dd").format(new SimpleDateFormat("y-M-d").parse(text));
	}

	/** Whether the date (the first ten characters of a time text) lies in the range of dateRange. */
	static boolean inRange(String time, String[] range) {
		String date = time.length() >= 10 ? time.substring(0, 10) : time;
		return (range[0].isEmpty() || date.compareTo(range[0]) >= 0) && (range[1].isEmpty() || date.compareTo(range[1]) <= 0);
	}

	/** The record of that kind with that ID, or a refusal. */
	JSONObject find(String kind, String id) throws Exception {
		JSONArray all = records(kind);
		for (int i = 0; i < all.length(); i++) {
			if (all.getJSONObject(i).optString("ID").equals(id)) {
				return all.getJSONObject(i);
			}
		}
		throw new Refusal("记录不存在");
	}

	/** The field summed over the rows. */
	static double sum(JSONArray rows, String field) throws Exception {
		double total = 0;
		for (int i = 0; i < rows.length(); i++) {
			total += rows.getJSONObject(i).getDouble(field);
		}
		return total;
	}

	/** The pay password is kept as DESCoder text (BMInfo.PayPwd) and arrives plain (PayWord). */
	static void checkPayWord(JSONObject user, JSONObject p) throws Exception {
		String payPwd = user.getJSONObject("BMInfo").optString("PayPwd");
		if (payPwd.isEmpty() || !DESCoder.decrypt(payPwd).equals(p.optString("PayWord"))) {
			throw new Refusal("支付密码错误");
		}
	}

	/** The user record whose LoginInfo Mobile, Email or LoginName is the name given. */
	JSONObject user(String loginName) throws Exception {
		JSONArray users = data.getJSONArray("users");
		for (int i = 0; i < users.length(); i++) {
			JSONObject info = users.getJSONObject(i).getJSONObject("LoginInfo");
			if (loginName.equals(info.optString("Mobile")) || loginName.equals(info.optString("Email"))
					|| loginName.equals(info.optString("LoginName"))) {
				return users.getJSONObject(i);
			}
		}
		throw new Refusal("用户不存在");
	}

	/** The user record whose LoginInfo field (KeyID, ID, ...) has the value given. */
	JSONObject userBy(String field, String value) throws Exception {
		JSONArray users = data.getJSONArray("users");
		for (int i = 0; i < users.length(); i++) {
			if (value.equals(users.getJSONObject(i).getJSONObject("LoginInfo").optString(field))) {
				return users.getJSONObject(i);
			}
		}
		throw new Refusal("用户不存在");
	}
}

/*
 * Sends the app's HTTP requests over HttpURLConnection and returns the answer as text. Every
 * public entry point builds a URL and, for a POST, a form body, then hands both to request.
 * request is the one place that opens the connection, writes the body, checks the status and reads
 * the answer. GET and POST differ only in whether request gets a null body. No state is shared
 * between calls: each opens and disconnects its own connection.
 */
package com.hb.shenhua.net;

import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 网络请求. Every call returns the answer's text, "" when the server answers with an error status
 * or the answer cannot be read, and "400" when the server cannot be reached (MyAsynchMethod turns
 * these into "取数据出错" and "暂时无法连接!").
 */
public class MyHttpClient {

	/**
	 * A timeout before the status line arrives ends in "400". A timeout while the body is being
	 * read ends in "".
	 */
	private static final int CONNECT_TIMEOUT = 5 * 1000;
	private static final int READ_TIMEOUT = 30 * 1000;
	/** Characters left as they are in a URL; any other character is percent-encoded, as the platform client does. */
	private static final String URL_ALLOWED = ":/?@$&+,;=%";

	/**
	 * GET MyConfig.uri + 模块/方法 + getUrl ("?k=v&...&")
	 */
	public static String shareObject(String modularName, String methodName, String getUrl) {
		// getUrl is appended as it stands, so its values must already fit in a URL. request only
		// percent-encodes characters outside URL_ALLOWED.
		return request(MyConfig.uri + modularName + "/" + methodName + getUrl, null);
	}

	/**
	 * 表单POST到 MyConfig.uri + 模块/方法
	 */
	public static String shareObject(String modularName, String methodName, List<NameValuePair> params) {
		return shareObject(MyConfig.uri + modularName + "/" + methodName, params);
	}

	/**
	 * 表单POST到完整地址
	 */
	public static String shareObject(String url, List<NameValuePair> params) {
		// Pairs are joined as name=value&name=value, with each side URL-encoded in UTF-8. An empty
		// list gives an empty body, which is still sent as a POST because the body is not null.
		StringBuilder body = new StringBuilder();
		try {
			for (NameValuePair pair : params) {
				if (body.length() > 0) {
					body.append('&');
				}
				body.append(URLEncoder.encode(pair.getName(), "UTF-8")).append('=')
						.append(URLEncoder.encode(pair.getValue(), "UTF-8"));
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return request(url, body.toString());
	}

	/**
	 * POST: the query string getUrl ("?k=v&...&", values as given) without its "?" is the body.
	 */
	public static String sendPost(String url, String getUrl) {
		// Only one leading "?" is removed, and a trailing "&" stays, so "?a=1&b=2&" is sent as
		// "a=1&b=2&".
		return request(url, getUrl.startsWith("?") ? getUrl.substring(1) : getUrl);
	}

	/**
	 * 表单POST已加密的JSON, as the field JsonModel
	 */
	public static String shareObject2(String url, String desJson) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		// desJson is form-encoded like any other value, so characters such as '+' and '=' arrive
		// unchanged once the server decodes the form.
		params.add(new BasicNameValuePair("JsonModel", desJson));
		return shareObject(url, params);
	}

	/**
	 * GET when body is null, otherwise POST of body as application/x-www-form-urlencoded.
	 */
	private static String request(String url, String body) {
		HttpURLConnection conn = null;
		try {
			int code;
			try {
				// Uri.encode leaves letters, digits, its unreserved marks and URL_ALLOWED
				// untouched. An already encoded %XX therefore survives, and non-ASCII text becomes
				// UTF-8 percent escapes.
				conn = (HttpURLConnection) new URL(Uri.encode(url, URL_ALLOWED)).openConnection();
				conn.setConnectTimeout(CONNECT_TIMEOUT);
				conn.setReadTimeout(READ_TIMEOUT);
				if (body != null) {
					conn.setRequestMethod("POST");
					conn.setDoOutput(true);
					conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
					OutputStream out = conn.getOutputStream();
					out.write(body.getBytes("UTF-8"));
					out.close();
				}
				// Any IOException up to and including reading the status code is reported as
				// "400", not as an HTTP status.
				code = conn.getResponseCode();
			} catch (IOException e) {
				e.printStackTrace();
				return "400";
			}
			// Any status other than 200 yields "", including other 2xx codes and redirects that
			// were not followed.
			if (code != HttpURLConnection.HTTP_OK) {
				return "";
			}
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			byte[] buf = new byte[4096];
			int len;
			// The answer is read in 4 KB chunks until end of stream and decoded once at the end. A
			// multibyte UTF-8 character split across two chunks therefore stays whole.
			while ((len = in.read(buf)) != -1) {
				bos.write(buf, 0, len);
			}
			in.close();
			return bos.toString("UTF-8");
		} catch (IOException e) {
			e.printStackTrace();
			return "";
		} finally {
			// conn is null only when building the URL or opening the connection threw. Otherwise
			// the connection is released on every return path.
			if (conn != null) {
				conn.disconnect();
			}
		}
	}
}

/*
 * Calls MyAsynchMethod directly, with no screen, and checks what its callback receives: the
 * answered rows, the back end's refusal message, or the message for a server that cannot be
 * reached. call() stores the callback's arguments in fields and waits through AppDriver.runUntil
 * until done is set. The tests therefore read rows and error only after the callback has run.
 */
package com.hb.shenhua.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.hb.shenhua.AppDriver;
import com.hb.shenhua.bean.BaseBean;

import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's back-end call (MyAsynchMethod through MyHttpClient) against the back-end stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MyAsynchMethodTest {
	/**
	 * Set only by the callback; JUnit makes a new instance for each test, so values never carry
	 * over between tests.
	 */
	private Object rows;
	private Exception error;
	private boolean done;

	@Before
	public void setUp() throws Exception {
		AppDriver.backEnd();
	}

	private void call(MyAsynchMethod method) {
		method.asynchInBackground(new AsynchCallback() {
			@Override
			public void done(JsonDataType type, Object list, Exception e) {
				rows = list;
				error = e;
				done = true;
			}
		});
		AppDriver.runUntil(() -> done);
	}

	private MyAsynchMethod login(String name, String password) {
		// A sign-in request; its parameters are added one by one before the call is made.
		MyAsynchMethod method = new MyAsynchMethod("UserLogin", "APILogin", true);
		method.put("loginName", name);
		method.put("loginPwd", password);
		method.put("DeviceType", "2");
		return method;
	}

	@Test
	public void signInAnswersTheUsersRows() throws Exception {
		call(login("13800000001", "123456"));
		assertNull(error);
		@SuppressWarnings("unchecked")
		List<BaseBean> list = (List<BaseBean>) rows;
		assertEquals(1, list.size());
		// LoginInfo and BMInfo arrive as JSON text inside the row and are parsed a second time.
		assertEquals("1001", new JSONObject(list.get(0).getString("LoginInfo")).getString("KeyID"));
		assertEquals("张伟", new JSONObject(list.get(0).getString("BMInfo")).getString("BMName"));
	}

	@Test
	public void refusedSignInGivesTheBackEndsMessage() {
		call(login("13800000001", "wrong"));
		assertEquals("密码错误", error.getMessage());
	}

	@Test
	public void unreachableServerGivesTheConnectionMessage() {
		// This host cannot be reached, so the call fails and the error carries the app's fixed
		// connection message.
		call(new MyAsynchMethod("http://api.example:8081/UserCenter/APIPostOption"));
		assertEquals("暂时无法连接!", error.getMessage());
	}
}

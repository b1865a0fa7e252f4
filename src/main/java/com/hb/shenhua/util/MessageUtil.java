/*
 * Takes a Message from the handler's pool and sends it with the code and optional Bundle.
 * Receivers read msg.arg1 and cast msg.obj to Bundle, which is null for the two-argument call.
 */
package com.hb.shenhua.util;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

/**
 * 发送Handler消息: the code goes in arg1 and the bundle in obj. A null handler sends nothing.
 */
public class MessageUtil {

	public static void SendMessage(Handler handler, int code) {
		SendMessage(handler, code, null);
	}

	public static void SendMessage(Handler handler, int code, Bundle bundle) {
		if (handler == null) {
			return;
		}
		Message msg = handler.obtainMessage();
		msg.arg1 = code;
		msg.obj = bundle;
		handler.sendMessage(msg);
	}
}

/*
 * Thin wrapper over android.util.Log that writes info and error messages under one fixed tag.
 */
package com.hb.shenhua.util;

import android.util.Log;

/**
 * 日志
 */
public class MyLog {
	private static final String TAG = "shenhua";

	public static void i(String msg) {
		Log.i(TAG, msg);
	}

	public static void e(String msg) {
		Log.e(TAG, msg);
	}
}

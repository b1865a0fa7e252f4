package com.pgyersdk.crash;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the crash reporter's PgyCrashManager (the SDK is not served and its service can't be reached):
 * register() installs an uncaught-exception handler that logs the crash and hands it on to the previous handler.
 */
public class PgyCrashManager {

	/**
	 * The real SDK uploads crash reports, but this one sends nothing.
	 */
	public static void register(Context context) {
		final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
			@Override
			public void uncaughtException(Thread t, Throwable e) {
				Log.e("PgyCrashManager", "crash in " + t.getName(), e);
				if (previous != null) {
					previous.uncaughtException(t, e);
				}
			}
		});
	}
}

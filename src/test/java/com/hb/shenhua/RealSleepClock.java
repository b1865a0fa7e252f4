/*
 * Keeps Robolectric's paused SystemClock shadow for everything except sleep, which blocks the
 * calling thread for real milliseconds and leaves the shared app clock untouched.
 */
package com.hb.shenhua;

import android.os.SystemClock;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowPausedSystemClock;

/**
 * Robolectric's clock, but SystemClock.sleep waits in real time as it does on a phone, instead of moving the app's
 * clock on for everyone (the home banner's thread sleeps 5 s between pages in a loop).
 */
@Implements(value = SystemClock.class, isInAndroidSdk = false)
public class RealSleepClock extends ShadowPausedSystemClock {

	@Implementation
	protected static void sleep(long millis) {
		try {
			Thread.sleep(millis);
		} catch (InterruptedException e) {
			// An interrupt ends the wait early, and the thread's interrupt flag is set again.
			Thread.currentThread().interrupt();
		}
	}
}

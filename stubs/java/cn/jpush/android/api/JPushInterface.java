package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;
import java.util.UUID;

/**
 * Stand-in for the push SDK's JPushInterface (the SDK is not served by any registry and no push service can be
 * reached here). It keeps what the app sets, so that the settings can be read back, and gives each installation
 * a registration id of its own. No message is ever pushed.
 */
public class JPushInterface {
	public static boolean debugMode;
	public static BasicPushNotificationBuilder notificationBuilder;
	public static int latestNotificationNumber;
	/** Quiet hours handed over by setPushTime: days (null = every day), start and end hour. */
	public static Set<Integer> pushDays;
	public static int pushStartHour, pushEndHour;

	public static void setDebugMode(boolean debug) {
		debugMode = debug;
	}

	public static void init(Context context) {
		getRegistrationID(context);
	}

	/**
	 * Unlike the real SDK, which returns the id the push service assigned (empty before
	 * registration ends), this makes a random id and keeps it in preferences.
	 */
	public static String getRegistrationID(Context context) {
		SharedPreferences pre = context.getSharedPreferences("jpush", Context.MODE_PRIVATE);
		String id = pre.getString("registrationId", "");
		if (id.equals("")) {
			id = UUID.randomUUID().toString().replace("-", "");
			pre.edit().putString("registrationId", id).commit();
		}
		return id;
	}

	public static void setDefaultPushNotificationBuilder(BasicPushNotificationBuilder builder) {
		notificationBuilder = builder;
	}

	public static void setLatestNotificationNumber(Context context, int maxNum) {
		latestNotificationNumber = maxNum;
	}

	public static void setPushTime(Context context, Set<Integer> weekDays, int startHour, int endHour) {
		pushDays = weekDays;
		pushStartHour = startHour;
		pushEndHour = endHour;
	}
}

package cn.jpush.android.api;

import android.content.Context;

/**
 * Stand-in for the push SDK's default notification style (see JPushInterface): it only holds its context.
 */
public class BasicPushNotificationBuilder {
	public final Context context;

	public BasicPushNotificationBuilder(Context context) {
		this.context = context;
	}
}

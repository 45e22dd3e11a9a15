package com.prideno.fnafcharacters;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * Counts each page's sessions in the shared preferences "sessions", under the page's class name.
 */
public final class SessionTracker
{
	private SessionTracker()
	{
	}

	public static void start(Activity activity)
	{
		SharedPreferences preferences = activity.getSharedPreferences("sessions", Context.MODE_PRIVATE);
		String key = activity.getClass().getName();

		preferences.edit().putInt(key, preferences.getInt(key, 0) + 1).commit();
	}
}

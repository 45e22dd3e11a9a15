package com.prideno.fnafcharacters;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Hooks for content attached in the content layout above a page's WebView. Every page attaches
 * with ContentLayoutMode.NONE, which attaches nothing, so the empty layout is hidden and the other
 * hooks have nothing to do.
 */
public final class WebPageLifecycle
{
	private WebPageLifecycle()
	{
	}

	public static void attachContent(Activity activity, LinearLayout contentLayout, ContentLayoutMode mode)
	{
		contentLayout.setVisibility(View.GONE);
	}

	public static void onStart(Activity activity)
	{
	}

	public static void onResume(Activity activity)
	{
	}

	public static void onPause(Activity activity)
	{
	}

	public static void onStop(Activity activity)
	{
	}

	public static void onDestroy(Activity activity)
	{
	}

	public static void onBackPressed(Activity activity)
	{
	}
}

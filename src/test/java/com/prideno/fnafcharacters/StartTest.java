/*
 * Resolves the launch intent from the package manager, builds the activity it names, and checks
 * that it is Custompage326754 loading its asset folder's index.html.
 */
package com.prideno.fnafcharacters;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's start command: opens the app as its launcher does and prints what the page shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest
{
	@Test
	public void launcherOpensTheFirstPage() throws Exception
	{
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// The component's class name becomes an Activity class so Robolectric can build it with
		// the launch intent.
		Class<? extends Activity> page = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(page, launch).setup().get();
		String url = shadowOf((WebView)activity.findViewById(R.id.webView1)).getLastLoadedUrl();

		// The line is printed before the asserts, so it appears even if one fails.
		System.out.println("Started " + page.getSimpleName() + ": " + activity.getTitle() + ", " + url);
		assertEquals(Custompage326754.class, page);
		assertEquals("file:///android_asset/Custompage326754/index.html", url);
	}
}

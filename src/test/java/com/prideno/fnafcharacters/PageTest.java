/*
 * Checks how each page chooses what its WebView loads: its default URL string, an asset page named
 * by the NAVIGATION_PAGE extra, or, when the page is recreated, its restored history. It also
 * checks that every opening adds one to that page's session count.
 */
package com.prideno.fnafcharacters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PageTest
{
	/**
	 * Reads the URL last loaded by the page's WebView, as recorded by its Robolectric shadow.
	 */
	private static String loadedUrl(Activity page)
	{
		return shadowOf((WebView)page.findViewById(R.id.webView1)).getLastLoadedUrl();
	}

	/**
	 * Starts the page with the navigation extra set to the given path.
	 */
	private static Activity open(Class<? extends Activity> page, String navigationPage)
	{
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), page).putExtra("com.prideno.fnafcharacters.NAVIGATION_PAGE", navigationPage);
		return Robolectric.buildActivity(page, intent).setup().get();
	}

	@Test
	public void eachPageLoadsItsDefaultUrl()
	{
		// Pages and their default URL strings are paired by index.
		Class<?>[] pages = { Custompage326754.class, Custompage326763.class, Custompage326769.class, Custompage326776.class };
		int[] urls = { R.string.Custompage326754_webview_content, R.string.Custompage326763_webview_content, R.string.Custompage326769_webview_content, R.string.Custompage326776_webview_content };

		for (int i = 0; i < pages.length; i++)
		{
			Activity page = Robolectric.buildActivity(pages[i].asSubclass(Activity.class)).setup().get();
			assertEquals(page.getString(urls[i]), loadedUrl(page));
		}
	}

	@Test
	public void navigationPageExtraNamesTheAssetPageUnlessEmpty()
	{
		// The path is appended to the page's asset folder URL.
		assertEquals("file:///android_asset/Custompage326769/index.html", loadedUrl(open(Custompage326769.class, "/index.html")));
		// An empty extra names no page, yet the page still loads its folder's index.html.
		assertEquals("file:///android_asset/Custompage326776/index.html", loadedUrl(open(Custompage326776.class, "")));
	}

	@Test
	public void recreatedPageRestoresItsWebViewAndLoadsNothing()
	{
		ActivityController<Custompage326763> first = Robolectric.buildActivity(Custompage326763.class).setup();
		// A second history entry makes the restored state differ from the default URL.
		shadowOf(first.get().webView).pushEntryToHistory("file:///android_asset/Custompage326763/other.html");
		Bundle state = new Bundle();
		first.saveInstanceState(state);
		// The activity's own state (views, dialogs) is saved beside the WebView's.
		assertTrue(state.containsKey("android:viewHierarchyState"));

		// setup(state) hands the saved bundle to the new activity, so it restores instead of
		// loading fresh.
		Custompage326763 page = Robolectric.buildActivity(Custompage326763.class).setup(state).get();

		// The restored entry stays the last URL: the default one is not loaded over it.
		assertEquals("file:///android_asset/Custompage326763/other.html", loadedUrl(page));
	}

	@Test
	public void eachOpeningCountsASession()
	{
		// Preferences persist across the activities of one test, so two openings of
		// Custompage326754 give 2 and one of Custompage326763 gives 1.
		Robolectric.buildActivity(Custompage326754.class).setup();
		Robolectric.buildActivity(Custompage326754.class).setup();
		Robolectric.buildActivity(Custompage326763.class).setup();

		Context context = RuntimeEnvironment.getApplication();
		assertEquals(2, context.getSharedPreferences("sessions", Context.MODE_PRIVATE).getInt(Custompage326754.class.getName(), 0));
		assertEquals(1, context.getSharedPreferences("sessions", Context.MODE_PRIVATE).getInt(Custompage326763.class.getName(), 0));
	}
}

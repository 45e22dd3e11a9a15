/*
 * Exercises Custompage326754's WebView wiring. The refresh item reloads the page and shows a
 * progress view while a load runs. Back steps through the WebView history before it finishes the
 * activity. A download is handed to an ACTION_VIEW intent, and a location request gets a refusal
 * that is not retained.
 */
package com.prideno.fnafcharacters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.Window;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class WebPageTest
{
	/**
	 * Builds and fully sets up the page, then idles the main looper so posted work has run.
	 */
	private static Custompage326754 open()
	{
		Custompage326754 page = Robolectric.buildActivity(Custompage326754.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return page;
	}

	/**
	 * Sends a full key press, down then up, as the system delivers it.
	 */
	private static void pressBack(Custompage326754 page)
	{
		page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	@Test
	public void refreshReloadsThePage()
	{
		Custompage326754 page = open();

		assertTrue(shadowOf(page).clickMenuItem(R.id.refresh));
		// A single click gives exactly one reload.
		assertEquals(1, shadowOf(page.webView).getReloadInvocations());
	}

	@Test
	public void refreshItemShowsProgressWhileThePageLoads()
	{
		// Only create() runs here, so no options menu exists yet when the load starts.
		Custompage326754 page = Robolectric.buildActivity(Custompage326754.class).create().get();
		WebViewClient client = shadowOf(page.webView).getWebViewClient();

		// A load that starts before the menu exists shows once the menu is created.
		client.onPageStarted(page.webView, page.webView.getUrl(), null);
		Menu menu = new RoboMenu(page);
		page.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu);
		assertTrue(menu.findItem(R.id.refresh).getActionView() instanceof ProgressBar);

		// Finishing removes the action view and leaves the plain Refresh title.
		client.onPageFinished(page.webView, page.webView.getUrl());
		assertNull(menu.findItem(R.id.refresh).getActionView());
		assertEquals("Refresh", menu.findItem(R.id.refresh).getTitle().toString());

		// A later load shows progress again on the same menu without recreating it.
		client.onPageStarted(page.webView, page.webView.getUrl(), null);
		assertTrue(menu.findItem(R.id.refresh).getActionView() instanceof ProgressBar);
	}

	@Test
	public void backStepsThroughHistoryThenLeavesThePage()
	{
		Custompage326754 page = open();
		// The user follows a link from the first page.
		shadowOf(page.webView).pushEntryToHistory(shadowOf(page.webView).getLastLoadedUrl());
		// With two entries a back step is possible: goBack is called once and the page stays open.
		shadowOf(page.webView).pushEntryToHistory("file:///android_asset/Custompage326754/other.html");

		pressBack(page);
		assertEquals(1, shadowOf(page.webView).getGoBackInvocations());
		assertFalse(page.isFinishing());

		// At the first entry there is nothing left to go back to, so the count stays 1 and the
		// activity finishes instead.
		pressBack(page);
		assertEquals(1, shadowOf(page.webView).getGoBackInvocations());
		assertTrue(page.isFinishing());
	}

	@Test
	public void downloadIsHandedToTheViewer()
	{
		Custompage326754 page = open();

		shadowOf(page.webView).getDownloadListener().onDownloadStart("http://localhost/characters.pdf", "", "", "application/pdf", 0);
		Intent started = shadowOf(page).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals("http://localhost/characters.pdf", started.getDataString());
	}

	@Test
	public void locationRequestIsRefused()
	{
		Custompage326754 page = open();
		// The callback writes its three arguments here so the test can read them after the call.
		final Object[] answer = new Object[3];

		shadowOf(page.webView).getWebChromeClient().onGeolocationPermissionsShowPrompt("http://localhost", (origin, allow, retain) ->
		{
			answer[0] = origin;
			answer[1] = allow;
			answer[2] = retain;
		});
		assertEquals("http://localhost", answer[0]);
		// allow mirrors the page's geolocationEnabled, which is false here, and the chrome client
		// always passes false for retain.
		assertEquals(false, answer[1]);
		assertEquals(false, answer[2]);
	}
}

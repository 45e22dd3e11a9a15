/*
 * Shows one page of the app in a WebView hosted by an ActionBarSherlock activity and keeps that
 * WebView in step with the activity lifecycle. onCreate picks a theme, fills the action bar from
 * the shared list provider and configures the WebView's clients, storage, plugin and zoom
 * settings. It then loads content from the intent extra, the saved state or a string resource. The
 * other callbacks pass each lifecycle event to WebPageLifecycle and pause or resume the WebView
 * and cookie syncing, while the refresh menu item reloads the page and can show a progress
 * spinner.
 */
package com.prideno.fnafcharacters;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;

public class Custompage326769 extends SherlockActivity
{
	/**
	 * Assigned in onCreate; onKeyDown and onSaveInstanceState use it without a null check, so they
	 * need onCreate to have run.
	 */
	WebView webView;
	/**
	 * -1 means no theme has been chosen yet, so onCreate asks ActionBarUtils; onStart reapplies
	 * whatever value is stored.
	 */
	int themeId = -1;
	/**
	 * Stays null until onCreateOptionsMenu runs, which is why both progress helpers test it.
	 */
	private MenuItem refreshItem;
	private static ListProvider listProvider = new ListProvider();
	private int pageIndex = -1;
	boolean cacheEnabled = true;
	boolean loading = false;
	boolean geolocationEnabled = false;
	private boolean zoomEnabled = true;

	// Invokes a no-argument WebView method by name, ignoring any failure
	private void invokeWebViewMethod(String methodName)
	{
		if (webView != null)
		{
			try
			{
				// The method is looked up by name at run time, so a WebView lacking it throws
				// NoSuchMethodException; that is swallowed, as are errors thrown inside the method
				// itself.
				WebView.class.getMethod(methodName).invoke(webView);
			}
			catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException ignore)
			{
			}
		}
	}

	/**
	 * Swaps the refresh icon for the indeterminate progress layout, and does nothing if the menu
	 * does not exist yet.
	 */
	protected final void showRefreshProgress()
	{
		if (refreshItem != null)
			refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
	}

	/**
	 * Passing null removes the spinner, so the item shows its normal icon again.
	 */
	protected final void hideRefreshProgress()
	{
		if (refreshItem != null)
			refreshItem.setActionView(null);
	}

	@Override
	public void onBackPressed()
	{
		WebPageLifecycle.onBackPressed(this);

		super.onBackPressed();
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.custompage326769);

		if (themeId == -1)
			themeId = ActionBarUtils.getThemeId(this);

		ActionBar actionBar = getSupportActionBar();

		if (actionBar != null)
		{
			ActionBarUtils.configureActionBar(actionBar, false, listProvider.getItems(this, "list"));
			ActionBarUtils.applyTheme(this, actionBar, themeId);
		}

		// getInstance in onPause and onResume works only after this createInstance call, so the
		// call must stay in onCreate.
		CookieSyncManager.createInstance(this);

		webView = (WebView)findViewById(R.id.webView1);
		webView.setWebChromeClient(new Page326769ChromeClient(this));

		if (geolocationEnabled)
		{
			webView.getSettings().setGeolocationEnabled(true);
		}

		webView.setWebViewClient(new Page326769WebViewClient(this));

		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.getSettings().setLightTouchEnabled(true);
		webView.getSettings().setDatabaseEnabled(true);
		// The path is built from getPackageName, so package p stores web databases under
		// /data/data/p/databases/.
		webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/");
		webView.getSettings().setDomStorageEnabled(true);

		// setPluginState exists only from Froyo (API level 8), hence the version guard.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO)
			webView.getSettings().setPluginState(WebSettings.PluginState.ON);

		// The single zoomEnabled flag drives zoom controls, zoom support, overview mode and wide
		// viewport together.
		webView.getSettings().setBuiltInZoomControls(zoomEnabled);
		webView.getSettings().setSupportZoom(zoomEnabled);
		webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
		webView.getSettings().setUseWideViewPort(zoomEnabled);
		webView.setDownloadListener(new Page326769DownloadListener(this));

		String navigationPage = "";
		Intent intent = getIntent();

		if (intent != null)
			navigationPage = intent.getStringExtra("com.prideno.fnafcharacters.NAVIGATION_PAGE");

		if (navigationPage != null && !navigationPage.equals(""))
		{
			webView.loadUrl("file:///android_asset/Custompage326769" + navigationPage);
		}
		else if (savedInstanceState != null)
			webView.restoreState(savedInstanceState);
		else
			webView.loadUrl(getString(R.string.Custompage326769_webview_content));

		WebPageLifecycle.attachContent(this, (LinearLayout)findViewById(R.id.contentLayout), ContentLayoutMode.NONE);
		SessionTracker.start(this);
	}

	@Override
	protected Dialog onCreateDialog(int id)
	{
		Dialog dialog;

		switch (id)
		{
			case 0:
				dialog = DialogFactory.createDialog(this);
				break;
			default:
				dialog = super.onCreateDialog(id);
		}

		return dialog;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		MenuInflater menuInflater = getSupportMenuInflater();
		menuInflater.inflate(R.menu.webview_options_menu, menu);
		ActionBarUtils.addMenuItems(menuInflater, menu);
		refreshItem = menu.findItem(R.id.refresh);

		// The menu can be built after a load has already started, so the spinner is reapplied
		// here.
		if (loading)
			showRefreshProgress();

		return super.onCreateOptionsMenu(menu);
	}

	@Override
	protected void onDestroy()
	{
		WebPageLifecycle.onDestroy(this);

		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		boolean retValue;

		// Back first walks the WebView's history, and the activity handles the key only when there
		// is none.
		if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack())
		{
			webView.goBack();

			retValue = true;
		}
		else
			retValue = super.onKeyDown(keyCode, event);

		return retValue;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		boolean retValue;

		switch (item.getItemId())
		{
			case R.id.refresh:
				if (webView != null)
					webView.reload();

				retValue = true;

				break;
			default:
				// This short-circuits, so the superclass is asked only when ActionBarUtils did not
				// handle the item.
				retValue = ActionBarUtils.handleMenuItem(this, item) || super.onOptionsItemSelected(item);
		}

		return retValue;
	}

	@Override
	protected void onPause()
	{
		WebPageLifecycle.onPause(this);

		super.onPause();

		// The WebView is paused after WebPageLifecycle and the superclass, then cookie syncing
		// stops; onResume undoes these steps in reverse order.
		invokeWebViewMethod("onPause");
		CookieSyncManager.getInstance().stopSync();
	}

	@Override
	protected void onPrepareDialog(int id, Dialog dialog)
	{
		super.onPrepareDialog(id, dialog);
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		invokeWebViewMethod("onResume");
		CookieSyncManager.getInstance().startSync();

		WebPageLifecycle.onResume(this);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);
		// Stores the WebView's back/forward history so that the restoreState branch in onCreate
		// can rebuild it.
		webView.saveState(outState);
	}

	@Override
	protected void onStart()
	{
		super.onStart();

		WebPageLifecycle.onStart(this);

		ActionBarUtils.updateActionBar(getSupportActionBar(), themeId);
	}

	@Override
	protected void onStop()
	{
		super.onStop();

		WebPageLifecycle.onStop(this);
	}
}

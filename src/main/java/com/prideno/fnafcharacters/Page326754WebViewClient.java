/*
 * Mirrors the WebView's load state into Custompage326754: a started load sets the page's loading
 * flag and shows the refresh progress view, and a finished load clears the flag and hides it.
 */
package com.prideno.fnafcharacters;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the refresh item's progress view on Custompage326754 while a page loads.
 */
public class Page326754WebViewClient extends WebViewClient
{
	/**
	 * The page whose loading field and refresh item this client drives.
	 */
	private final Custompage326754 page;

	public Page326754WebViewClient(Custompage326754 page)
	{
		this.page = page;
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon)
	{
		page.loading = true;
		page.showRefreshProgress();
	}

	@Override
	public void onPageFinished(WebView view, String url)
	{
		page.loading = false;
		page.hideRefreshProgress();
	}
}

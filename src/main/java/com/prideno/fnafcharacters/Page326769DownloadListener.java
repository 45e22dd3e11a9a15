package com.prideno.fnafcharacters;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands a download on Custompage326769 to the app that views its URL.
 */
public class Page326769DownloadListener implements DownloadListener
{
	private final Custompage326769 page;

	public Page326769DownloadListener(Custompage326769 page)
	{
		this.page = page;
	}

	@Override
	public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength)
	{
		page.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}

package com.prideno.fnafcharacters;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands a download on Custompage326763 to the app that views its URL.
 */
public class Page326763DownloadListener implements DownloadListener
{
	private final Custompage326763 page;

	public Page326763DownloadListener(Custompage326763 page)
	{
		this.page = page;
	}

	@Override
	public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength)
	{
		page.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}

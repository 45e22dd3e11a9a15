package com.prideno.fnafcharacters;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

/**
 * Answers a web page's location request on Custompage326763 with the page's geolocationEnabled.
 */
public class Page326763ChromeClient extends WebChromeClient
{
	private final Custompage326763 page;

	public Page326763ChromeClient(Custompage326763 page)
	{
		this.page = page;
	}

	@Override
	public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback)
	{
		callback.invoke(origin, page.geolocationEnabled, false);
	}
}

package com.prideno.fnafcharacters;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

/**
 * Answers a web page's location request on Custompage326776 with the page's geolocationEnabled.
 */
public class Page326776ChromeClient extends WebChromeClient
{
	private final Custompage326776 page;

	public Page326776ChromeClient(Custompage326776 page)
	{
		this.page = page;
	}

	@Override
	public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback)
	{
		callback.invoke(origin, page.geolocationEnabled, false);
	}
}

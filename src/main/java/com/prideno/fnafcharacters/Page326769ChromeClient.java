package com.prideno.fnafcharacters;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

/**
 * Answers a web page's location request on Custompage326769 with the page's geolocationEnabled.
 */
public class Page326769ChromeClient extends WebChromeClient
{
	private final Custompage326769 page;

	public Page326769ChromeClient(Custompage326769 page)
	{
		this.page = page;
	}

	@Override
	public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback)
	{
		callback.invoke(origin, page.geolocationEnabled, false);
	}
}

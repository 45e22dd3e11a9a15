package com.prideno.fnafcharacters;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

/**
 * Answers a web page's location request on Custompage326754 with the page's geolocationEnabled.
 */
public class Page326754ChromeClient extends WebChromeClient
{
	private final Custompage326754 page;

	public Page326754ChromeClient(Custompage326754 page)
	{
		this.page = page;
	}

	@Override
	public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback)
	{
		callback.invoke(origin, page.geolocationEnabled, false);
	}
}

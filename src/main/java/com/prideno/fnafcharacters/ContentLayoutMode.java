package com.prideno.fnafcharacters;

/**
 * What a page attaches in its content layout above the WebView.
 */
public enum ContentLayoutMode
{
	NONE
}

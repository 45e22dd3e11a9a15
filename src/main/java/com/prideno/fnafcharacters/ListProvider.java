package com.prideno.fnafcharacters;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * Builds the action bar's page list from a string-array resource.
 */
public class ListProvider
{
	// The adapter is built on the given page, so that the list can start pages from it.
	public ArrayAdapter<CharSequence> getItems(Context context, String name)
	{
		int arrayId = context.getResources().getIdentifier(name, "array", context.getPackageName());
		ArrayAdapter<CharSequence> items = ArrayAdapter.createFromResource(context, arrayId, R.layout.sherlock_spinner_item);
		items.setDropDownViewResource(R.layout.sherlock_spinner_dropdown_item);

		return items;
	}
}

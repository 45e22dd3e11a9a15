package com.prideno.fnafcharacters;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

/**
 * Makes the pages' dialogs. Dialog 0 is the About dialog.
 */
public final class DialogFactory
{
	private DialogFactory()
	{
	}

	public static Dialog createDialog(Activity activity)
	{
		return new AlertDialog.Builder(activity)
			.setTitle(R.string.app_name)
			.setMessage(R.string.about_message)
			.setPositiveButton(android.R.string.ok, null)
			.create();
	}
}

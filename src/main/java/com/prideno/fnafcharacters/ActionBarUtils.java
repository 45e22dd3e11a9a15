package com.prideno.fnafcharacters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.widget.ArrayAdapter;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.util.Arrays;

/**
 * The pages' shared action bar: the page list, the theme's background and the About item.
 */
public final class ActionBarUtils
{
	/**
	 * The pages in the order of the string-array "list".
	 */
	private static final Class<?>[] PAGES = { Custompage326754.class, Custompage326763.class, Custompage326769.class, Custompage326776.class };

	private ActionBarUtils()
	{
	}

	public static int getThemeId(Activity activity)
	{
		return activity.getApplicationInfo().theme;
	}

	public static void configureActionBar(final ActionBar actionBar, boolean showTitle, ArrayAdapter<CharSequence> items)
	{
		// The adapter is built on the page that shows it.
		final Context page = items.getContext();
		final int pageIndex = Arrays.asList(PAGES).indexOf(page.getClass());

		actionBar.setDisplayShowTitleEnabled(showTitle);
		actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_LIST);
		actionBar.setListNavigationCallbacks(items, new ActionBar.OnNavigationListener()
		{
			@Override
			public boolean onNavigationItemSelected(int itemPosition, long itemId)
			{
				if (itemPosition != pageIndex)
				{
					page.startActivity(new Intent(page, PAGES[itemPosition]));

					// The list names this page again for when the user comes back to it.
					actionBar.setSelectedNavigationItem(pageIndex);
				}

				return true;
			}
		});
		actionBar.setSelectedNavigationItem(pageIndex);
	}

	public static void applyTheme(Activity activity, ActionBar actionBar, int themeId)
	{
		updateActionBar(actionBar, themeId);
	}

	// Gives the action bar the background of the theme's action bar style.
	public static void updateActionBar(ActionBar actionBar, int themeId)
	{
		Context context = actionBar.getThemedContext();
		TypedArray theme = context.obtainStyledAttributes(themeId, new int[] { android.R.attr.actionBarStyle });
		int styleId = theme.getResourceId(0, 0);
		theme.recycle();

		TypedArray style = context.obtainStyledAttributes(styleId, new int[] { android.R.attr.background });
		actionBar.setBackgroundDrawable(style.getDrawable(0));
		style.recycle();
	}

	public static void addMenuItems(MenuInflater menuInflater, Menu menu)
	{
		menuInflater.inflate(R.menu.app_options_menu, menu);
	}

	// Shows the About dialog for the About item; any other item is left to the page.
	public static boolean handleMenuItem(Activity activity, MenuItem item)
	{
		if (item.getItemId() == R.id.about)
		{
			activity.showDialog(0);

			return true;
		}

		return false;
	}
}

/*
 * Drives pages through Robolectric to check the shared action bar. The page list selects the
 * current page and starts only other pages. Of the menu items, only About is handled, and it opens
 * an About dialog that OK dismisses.
 */
package com.prideno.fnafcharacters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.Window;

import com.actionbarsherlock.app.ActionBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ActionBarTest
{
	@Test
	public void pageListStartsOtherPagesOnly()
	{
		Custompage326763 page = Robolectric.buildActivity(Custompage326763.class).setup().get();
		ActionBar actionBar = page.getSupportActionBar();
		// Runs queued main-looper work so posted action bar work is done before its state is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(4, actionBar.getNavigationItemCount());
		// Index 1 is Custompage326763's place in the page list, so the page selects itself.
		assertEquals(1, actionBar.getSelectedNavigationIndex());

		// Reselecting the current page starts nothing, because the listener skips its own
		// pageIndex.
		page.getActionBar().setSelectedNavigationItem(1);
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(shadowOf(page).getNextStartedActivity());

		page.getActionBar().setSelectedNavigationItem(2);
		shadowOf(Looper.getMainLooper()).idle();
		Intent started = shadowOf(page).getNextStartedActivity();
		assertEquals(Custompage326769.class.getName(), started.getComponent().getClassName());
		// After Custompage326769 is started, the list is set back to this page's index.
		assertEquals(1, actionBar.getSelectedNavigationIndex());
	}

	@Test
	public void aboutItemOpensTheAboutDialogAndOtherItemsAreLeftToThePage()
	{
		Custompage326776 page = Robolectric.buildActivity(Custompage326776.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();

		// Home is not the About item, so the click is left unhandled and no dialog appears.
		assertFalse(shadowOf(page).clickMenuItem(android.R.id.home));
		assertNull(ShadowDialog.getLatestDialog());

		RoboMenu menu = new RoboMenu(page);
		page.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu);
		assertEquals("About", menu.findItem(R.id.about).getTitle().toString());
		assertTrue(shadowOf(page).clickMenuItem(R.id.about));
		AlertDialog dialog = (AlertDialog)ShadowDialog.getLatestDialog();
		assertEquals("Characters", shadowOf(dialog).getTitle().toString());
		assertEquals("Version 1.0", shadowOf(dialog).getMessage().toString());
		// The OK button has no listener of its own, so clicking it only dismisses the dialog.
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
	}
}

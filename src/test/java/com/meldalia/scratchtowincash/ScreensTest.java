/*
 * Drives the app's screens under Robolectric by clicking their views or pressing back, and checks
 * which activity each action starts and whether the screen finishes. assertOpened pops the next
 * started intent, so its calls within one test check the starts in the order they happened.
 */
package com.meldalia.scratchtowincash;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.Menu;
import android.widget.PopupMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    private static void assertOpened(Activity from, Class<?> screen) {
        // getNextStartedActivity consumes the intent; if nothing was started it gives null, and
        // the test fails with a NullPointerException.
        assertEquals(screen.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void firstScreenStartOpensHomeAndBackOpensExit() {
        Latin_FirstActivity first = Robolectric.buildActivity(Latin_FirstActivity.class).setup().get();
        first.findViewById(R.id.start).performClick();
        assertOpened(first, Latin_MainActivity.class);
        first.onBackPressed();
        assertOpened(first, Latin_ExitActivity.class);
        assertTrue(first.isFinishing());
    }

    @Test
    public void menuButtonShowsMenuItems() {
        Latin_FirstActivity first = Robolectric.buildActivity(Latin_FirstActivity.class).setup().get();
        first.menuButton.performClick();
        // Picks up the last platform PopupMenu shown, which is what the menu button must have
        // opened.
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        assertTrue(shadowOf(popup).isShowing());
        Menu menu = popup.getMenu();
        assertEquals(3, menu.size());
        assertEquals("Rate Us", menu.getItem(0).getTitle().toString());
    }

    @Test
    public void exitYesOpensThankYouWhoseOkFinishesTask() {
        Latin_ExitActivity exit = Robolectric.buildActivity(Latin_ExitActivity.class).setup().get();
        exit.findViewById(R.id.btnYes).performClick();
        Intent next = shadowOf(exit).getNextStartedActivity();
        assertEquals(Latin_Thankyou.class.getName(), next.getComponent().getClassName());
        assertTrue(exit.isFinishing());
        // Built from the intent that exit started, so the thank-you screen gets whatever that
        // intent carries.
        Latin_Thankyou thanks = Robolectric.buildActivity(Latin_Thankyou.class, next).setup().get();
        thanks.findViewById(R.id.ok).performClick();
        assertTrue(thanks.isFinishing());
    }

    @Test
    public void exitPrivacyPolicyViewsPageAndNoOpensHome() {
        Latin_ExitActivity exit = Robolectric.buildActivity(Latin_ExitActivity.class).setup().get();
        exit.findViewById(R.id.txtPrivacyPolicy).performClick();
        Intent view = shadowOf(exit).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(exit.getString(R.string.privacy_policy_url), view.getDataString());
        // The privacy link leaves the exit screen open, so its no button can still be clicked
        // below.
        assertFalse(exit.isFinishing());
        exit.no.performClick();
        assertOpened(exit, Latin_MainActivity.class);
        assertTrue(exit.isFinishing());
    }

    @Test
    public void thankYouLoaderClosesAfterASecondAndBackOpensHome() {
        Latin_Thankyou thanks = Robolectric.buildActivity(Latin_Thankyou.class).setup().get();
        // The latest dialog is the loader shown while setup ran.
        Dialog loader = ShadowDialog.getLatestDialog();
        assertTrue(loader.isShowing());
        // Advances the main looper's clock by 1000 ms and runs every task due by then, which must
        // include the loader's dismissal.
        ShadowLooper.idleMainLooper(1000, MILLISECONDS);
        assertFalse(loader.isShowing());
        thanks.onBackPressed();
        assertOpened(thanks, Latin_MainActivity.class);
    }
}

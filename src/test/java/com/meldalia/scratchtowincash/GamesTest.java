/*
 * Drives the spin and scratch screens under Robolectric. It checks the daily turn count kept in
 * shared preferences (mypref1 for spin, mypref2 for scratch) and the records each screen adds to
 * the balance database. Robolectric gives each test fresh app data, so counts and records start
 * empty unless a test writes them first.
 */
package com.meldalia.scratchtowincash;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.view.MotionEvent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.text.SimpleDateFormat;
import java.util.Date;

import balance.BalanceLoader;

@RunWith(RobolectricTestRunner.class)
public class GamesTest {
    private SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, 0);
    }

    /**
     * Opens a new helper on each call, so each check reads what the database holds at that moment.
     */
    private Cursor records() {
        return new BalanceLoader(RuntimeEnvironment.getApplication()).readRecords();
    }

    private String left(Activity activity) {
        return ((TextView) activity.findViewById(R.id.left)).getText().toString();
    }

    @Test
    public void spinSpendsOneTurnsTheWheelAndCreditsTheItemItStoppedOn() {
        Latin_SpinActivity spin = Robolectric.buildActivity(Latin_SpinActivity.class).setup().get();
        spin.findViewById(R.id.rotate).performClick();
        // One click spends a turn at once: the count drops to 14 on screen and in preferences
        // before the wheel stops.
        assertEquals("14", left(spin));
        assertEquals(14, prefs("mypref1").getInt("left", -1));
        // The prize is not recorded until the spin ends, so no row exists yet.
        assertEquals(0, records().getCount());
        // Advancing the main looper by 6 seconds lets the spin finish.
        ShadowLooper.idleMainLooper(6, SECONDS);
        assertTrue(spin.wheel.angle > 360);
        Cursor records = records();
        assertEquals(1, records.getCount());
        records.moveToFirst();
        assertEquals("Spin", records.getString(0));
        // The amount column is read as text to compare it with the item under the pointer.
        assertEquals(spin.wheel.itemAtPointer(), records.getString(1));
    }

    @Test
    public void spinWithNoneLeftShowsTheLimitAlertAndSpendsNothing() {
        String today = new SimpleDateFormat("dd-MM-yyyy").format(new Date());
        // Storing today's date in the same dd-MM-yyyy form keeps the count at 0 instead of
        // refilling it.
        prefs("mypref1").edit().putString("date", today).putInt("left", 0).commit();
        Latin_SpinActivity spin = Robolectric.buildActivity(Latin_SpinActivity.class).setup().get();
        spin.findViewById(R.id.rotate).performClick();
        ShadowLooper.idleMainLooper(6, SECONDS);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals(0, prefs("mypref1").getInt("left", -1));
        // An angle of 0 and no record confirm that the wheel never turned and nothing was
        // credited.
        assertEquals(0f, spin.wheel.angle, 0f);
        assertEquals(0, records().getCount());
    }

    @Test
    public void scratchingPastTheThresholdCreditsTheShownPrizeOnceAndSpendsOne() {
        Latin_ScratchActivity scratch = Robolectric.buildActivity(Latin_ScratchActivity.class).setup().get();
        TextView card = scratch.findViewById(R.id.aaaaaaa);
        // Two passes of strokes 10 pixels apart, each from x 0 to the card's width, cover the
        // whole card; the checks below show the prize was credited only once.
        for (int pass = 0; pass < 2; pass++) {
            for (int y = 0; y <= card.getHeight(); y += 10) {
                card.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, y, 0));
                card.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, card.getWidth(), y, 0));
            }
        }
        Cursor records = records();
        assertEquals(1, records.getCount());
        records.moveToFirst();
        assertEquals("Scratch", records.getString(0));
        // The credited amount must equal the text shown on the card.
        assertEquals(card.getText().toString(), records.getString(1));
        assertEquals("14", left(scratch));
        assertEquals(14, prefs("mypref2").getInt("left", -1));
    }

    @Test
    public void aNewDayPutsBothCountsBackAt15() {
        // A stored date far in the past with 3 left makes both screens reset to 15 when created.
        prefs("mypref1").edit().putString("date", "01-01-2000").putInt("left", 3).commit();
        prefs("mypref2").edit().putString("date", "01-01-2000").putInt("left", 3).commit();
        assertEquals("15", left(Robolectric.buildActivity(Latin_SpinActivity.class).setup().get()));
        assertEquals("15", left(Robolectric.buildActivity(Latin_ScratchActivity.class).setup().get()));
    }
}

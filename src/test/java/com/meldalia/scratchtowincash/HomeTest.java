/*
 * Checks the home, history and withdraw screens under Robolectric against the balance database,
 * which the balance field writes to directly. Each test starts from empty app data, so the first
 * readings show no records.
 */
package com.meldalia.scratchtowincash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.EditText;
import android.widget.TextView;

import balance.BalanceLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * JUnit builds a new test instance for each test, so each test gets its own helper.
     */
    private final BalanceLoader balance = new BalanceLoader(RuntimeEnvironment.getApplication());

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void homeShowsBalanceFromRecordsOrKeepsLayoutText() {
        Latin_MainActivity home = Robolectric.buildActivity(Latin_MainActivity.class).setup().get();
        // Running queued main-thread work first shows that a fresh start raises no alert dialog.
        ShadowLooper.idleMainLooper();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // With no records, the home screen keeps its layout text of 0 for both coins and rupees.
        assertEquals("0", text(home, R.id.coin));
        assertEquals("0", text(home, R.id.rupee));
        balance.addBalance("Spin", 1500);
        balance.addBalance("Share With Friend", 500);
        // A new activity is built because the balance is read when the screen is created.
        home = Robolectric.buildActivity(Latin_MainActivity.class).setup().get();
        assertEquals("2000", text(home, R.id.coin));
        // 2000 coins at 500 per 20000 give 50.0 rupees.
        assertEquals("50.0", text(home, R.id.rupee));
    }

    @Test
    public void tileOpensItsScreenOnlyWithNetworkAndIconOpensHistory() {
        Latin_MainActivity home = Robolectric.buildActivity(Latin_MainActivity.class).setup().get();
        home.findViewById(R.id.trnsaction).performClick();
        // getNextStartedActivity takes the intent off the queue, so each check sees only the
        // latest start.
        assertEquals(Latin_TransactionHistoryActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.withdraw).performClick();
        assertEquals(Latin_WithdrawActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // Clearing the active network should make the withdraw tile show the connectivity alert
        // instead of starting anything.
        shadowOf((ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        home.findViewById(R.id.withdraw).performClick();
        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals("Please check your internet connectivity.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    }

    @Test
    public void historyListsRecordsNewestFirst() {
        Activity history = Robolectric.buildActivity(Latin_TransactionHistoryActivity.class).setup().get();
        assertEquals("No transactions yet.", text(history, R.id.history));
        balance.addBalance("Spin", 10);
        balance.addBalance("Withdraw", -10);
        String lines = text(Robolectric.buildActivity(Latin_TransactionHistoryActivity.class).setup().get(), R.id.history);
        // Both rows can share a millisecond, so the rowid tie-break is what puts Withdraw, added
        // last, first.
        assertTrue(lines, lines.startsWith("Withdraw   -10   ") && lines.contains("\nSpin   10   "));
    }

    @Test
    public void withdrawRefusesEmptyFieldThenNoCoins() {
        Latin_WithdrawActivity withdraw = Robolectric.buildActivity(Latin_WithdrawActivity.class).setup().get();
        EditText number = withdraw.findViewById(R.id.number);
        withdraw.findViewById(R.id.withdraw).performClick();
        // An empty number only sets the field error, and no dialog appears.
        assertNotNull(number.getError());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        number.setText("9876543210");
        withdraw.findViewById(R.id.withdraw).performClick();
        // With a number entered but no records, the coin check fails and the alert shows.
        assertEquals("You do not have enough coins to withdraw.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        assertNull(shadowOf(withdraw).getNextStartedActivity());
    }

    @Test
    public void withdrawPaysOutWholeBalance() {
        balance.addBalance("Spin", 2000);
        Latin_WithdrawActivity withdraw = Robolectric.buildActivity(Latin_WithdrawActivity.class).setup().get();
        assertEquals("2000", text(withdraw, R.id.coin));
        assertEquals("50.0", text(withdraw, R.id.rupee));
        ((EditText) withdraw.findViewById(R.id.number)).setText("9876543210");
        withdraw.findViewById(R.id.withdraw).performClick();
        // The -2000 withdraw record sums with the 2000 credit to "0", a string rather than null.
        assertEquals("0", balance.readBalance());
        assertEquals(Latin_TransactionActivity.class.getName(), shadowOf(withdraw).getNextStartedActivity().getComponent().getClassName());
        // The withdraw screen finishes after opening the transaction screen.
        assertTrue(withdraw.isFinishing());
    }
}

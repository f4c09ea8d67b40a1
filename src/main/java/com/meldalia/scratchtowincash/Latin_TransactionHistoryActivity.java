/*
 * Builds the history text in onCreate from the balance records and shows it in one TextView, or a
 * placeholder when there are none.
 */
package com.meldalia.scratchtowincash;

import android.database.Cursor;
import android.os.Bundle;
import android.widget.TextView;

import base.BaseActivity;

import balance.BalanceLoader;

import java.text.DateFormat;
import java.util.Date;

/**
 * Lists the balance records newest first, one a line: title, amount and date.
 */
public class Latin_TransactionHistoryActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.latin_activity_transaction_history);
        DateFormat format = DateFormat.getDateTimeInstance();
        StringBuilder lines = new StringBuilder();
        // Both resources close at the end of the block, the cursor before the helper; columns 0, 1
        // and 2 are title, amount and time.
        try (BalanceLoader balanceLoader = new BalanceLoader(this); Cursor cursor = balanceLoader.readRecords()) {
            while (cursor.moveToNext()) {
                // Example line: "Spin   10   " followed by the time in the default locale's
                // date-time style.
                lines.append(cursor.getString(0)).append("   ").append(cursor.getInt(1)).append("   ")
                        .append(format.format(new Date(cursor.getLong(2)))).append('\n');
            }
        }
        TextView history = findViewById(R.id.history);
        history.setText(lines.length() == 0 ? "No transactions yet." : lines);
    }
}

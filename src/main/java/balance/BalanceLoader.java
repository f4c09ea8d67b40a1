/*
 * Stores coin changes as rows of a SQLite table named records. addBalance appends a row stamped
 * with the current time, readBalance sums the amounts, and readRecords returns the rows newest
 * first. Each method opens the database through the helper, which creates the table on first use.
 */
package balance;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The coin balance: one record per change (title, amount, time) in a SQLite database; the
 * balance is their sum.
 */
public class BalanceLoader extends SQLiteOpenHelper {
    public BalanceLoader(Context context) {
        super(context, "balance.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // No key column is declared, so SQLite's implicit rowid is what readRecords uses to order
        // rows that share a time.
        db.execSQL("CREATE TABLE records (title TEXT, amount INTEGER, time INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void addBalance(String title, int amount) {
        ContentValues values = new ContentValues();
        values.put("title", title);
        values.put("amount", amount);
        values.put("time", System.currentTimeMillis());
        getWritableDatabase().insert("records", null, values);
    }

    /** The sum of all records as text, or null while there is none. */
    public String readBalance() {
        // An aggregate query always yields one row, so moveToFirst needs no check. SUM over no
        // rows is NULL, which is why COUNT is tested instead. Example: amounts 2000 and -2000 give
        // "0", not null.
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT COUNT(*), SUM(amount) FROM records", null)) {
            cursor.moveToFirst();
            return cursor.getInt(0) == 0 ? null : String.valueOf(cursor.getLong(1));
        }
    }

    /** The records' title, amount and time, newest first. */
    public Cursor readRecords() {
        return getReadableDatabase().rawQuery("SELECT title, amount, time FROM records ORDER BY time DESC, rowid DESC", null);
    }
}

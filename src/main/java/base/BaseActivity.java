/*
 * Gives every screen one back handler whose calls end in Activity's own back handling;
 * backDispatcher and leaveHelper refer to the same object.
 */
package base;

import android.app.Activity;

/**
 * The base of every screen. A screen's back handling hands on to backDispatcher or leaveHelper
 * first, which run the platform's own back handling.
 */
public class BaseActivity extends Activity {
    public final BackHandler backDispatcher = new BackHandler();
    public final BackHandler leaveHelper = backDispatcher;

    public class BackHandler {
        public void onBackPressed() {
            // The qualified super call skips any onBackPressed override in subclasses, so an
            // override that calls this handler does not loop.
            BaseActivity.super.onBackPressed();
        }

        public void onLeave() {
            onBackPressed();
        }
    }
}

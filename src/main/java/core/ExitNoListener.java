/*
 * Starts the home activity from the stored activity, then finishes that activity so going back
 * does not return to it.
 */
package core;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.meldalia.scratchtowincash.Latin_MainActivity;

/** The exit screen's No: stays in the app, opening home and finishing the exit screen. */
public class ExitNoListener implements View.OnClickListener {
    private final Activity activity;

    public ExitNoListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, Latin_MainActivity.class));
        activity.finish();
    }
}

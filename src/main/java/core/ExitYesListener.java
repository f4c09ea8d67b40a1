/*
 * Starts the thank-you activity from the stored activity, then finishes that activity so going
 * back does not return to it.
 */
package core;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.meldalia.scratchtowincash.Latin_Thankyou;

/** The exit screen's Yes: opens the thank-you screen and finishes the exit screen. */
public class ExitYesListener implements View.OnClickListener {
    private final Activity activity;

    public ExitYesListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, Latin_Thankyou.class));
        activity.finish();
    }
}

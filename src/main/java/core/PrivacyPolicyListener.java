/*
 * Click handler that reads the policy address from string resources, parses it to a Uri and asks
 * the platform to view it.
 */
package core;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.meldalia.scratchtowincash.R;

/** Opens the privacy-policy page (R.string.privacy_policy_url) with an ACTION_VIEW intent. */
public class PrivacyPolicyListener implements View.OnClickListener {
    private final Activity activity;

    public PrivacyPolicyListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Uri page = Uri.parse(activity.getString(R.string.privacy_policy_url));
        // If no installed app can view the Uri, startActivity throws ActivityNotFoundException.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, page));
    }
}

// Stand-in for AppCompat's AlertDialog and its builder: hands on to the platform's android.app.AlertDialog.
package androidx.appcompat.app;

import android.content.Context;

public class AlertDialog {
    public static class Builder {
        public final AlertController.AlertParams P;

        public Builder(Context context) {
            P = new AlertController.AlertParams(context);
        }

        /** Builds the dialog from the parameters and shows it. */
        public android.app.AlertDialog show() {
            // show() here returns the platform's dialog, unlike AppCompat, whose builder returns
            // its own AlertDialog.
            android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(P.mContext).setTitle(P.mTitle)
                    .setMessage(P.mMessage).setPositiveButton(P.mPositiveButtonText, P.mPositiveButtonListener)
                    .setNegativeButton(P.mNegativeButtonText, P.mNegativeButtonListener).setCancelable(P.mCancelable)
                    .create();
            dialog.show();
            return dialog;
        }
    }
}

// Stand-in for AppCompat's AlertDialog and its builder: hands on to the platform's android.app.AlertDialog.
package androidx.appcompat.app;

import android.app.AlertDialog;
import android.content.Context;

public class b_2 {
    public static class a_2 {
        public final AlertController.b_2 a;

        public a_2(Context context) {
            a = new AlertController.b_2(context);
        }

        /** Builds the dialog from the parameters and shows it. */
        public AlertDialog b() {
            AlertDialog dialog = new AlertDialog.Builder(a.a).setTitle(a.d).setMessage(a.f)
                    .setPositiveButton(a.g, a.h).setNegativeButton(a.i, a.j).setCancelable(a.k).create();
            dialog.show();
            return dialog;
        }
    }
}

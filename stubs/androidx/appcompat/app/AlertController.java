// Stand-in for AppCompat's AlertController: only the builder's parameters that the screens set.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

public class AlertController {
    public static class b_2 {
        public final Context a;
        /** Title, message, positive button, negative button, cancelable. */
        public CharSequence d, f, g, i;
        public DialogInterface.OnClickListener h, j;
        public boolean k = true;

        public b_2(Context context) {
            a = context;
        }
    }
}

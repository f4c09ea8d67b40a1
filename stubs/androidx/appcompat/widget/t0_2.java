// Stand-in for AppCompat's PopupMenu: hands on to the platform's android.widget.PopupMenu.
package androidx.appcompat.widget;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

public class t0_2 {
    public final Menu b;
    public final PopupHelper c;
    public a_2 d;

    public t0_2(Context context, View anchor) {
        PopupMenu popup = new PopupMenu(context, anchor);
        b = popup.getMenu();
        c = new PopupHelper(popup, anchor);
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                return d != null && d.onMenuItemClick(item);
            }
        });
    }

    /** Listens for a picked item; by default it handles none. */
    public interface a_2 {
        default boolean onMenuItemClick(MenuItem item) {
            return false;
        }
    }

    public static class PopupHelper {
        private final PopupMenu popup;
        private final View anchor;

        PopupHelper(PopupMenu popup, View anchor) {
            this.popup = popup;
            this.anchor = anchor;
        }

        /** Shows the popup on its anchor; false when there is no anchor. */
        public boolean f() {
            if (anchor == null) {
                return false;
            }
            popup.show();
            return true;
        }
    }
}

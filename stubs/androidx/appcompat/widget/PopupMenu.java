// Stand-in for AppCompat's PopupMenu: hands on to the platform's android.widget.PopupMenu.
package androidx.appcompat.widget;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

public class PopupMenu {
    public final Menu mMenu;
    public final MenuPopupHelper mPopup;
    public OnMenuItemClickListener mMenuItemClickListener;

    public PopupMenu(Context context, View anchor) {
        android.widget.PopupMenu popup = new android.widget.PopupMenu(context, anchor);
        mMenu = popup.getMenu();
        mPopup = new MenuPopupHelper(popup, anchor);
        popup.setOnMenuItemClickListener(new android.widget.PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                return mMenuItemClickListener != null && mMenuItemClickListener.onMenuItemClick(item);
            }
        });
    }

    /** Listens for a picked item; by default it handles none. */
    public interface OnMenuItemClickListener {
        /**
         * A default that handles nothing, unlike AppCompat's listener, whose onMenuItemClick is
         * abstract.
         */
        default boolean onMenuItemClick(MenuItem item) {
            return false;
        }
    }

    public static class MenuPopupHelper {
        private final android.widget.PopupMenu popup;
        private final View anchor;

        MenuPopupHelper(android.widget.PopupMenu popup, View anchor) {
            this.popup = popup;
            this.anchor = anchor;
        }

        /** Shows the popup on its anchor; false when there is no anchor. */
        public boolean tryShow() {
            if (anchor == null) {
                return false;
            }
            popup.show();
            return true;
        }
    }
}

/*
 * Wraps a context in a theme overlay and keeps the overlay's resource id in a public field, which
 * the theme test reads back.
 */
package ui;

import android.content.Context;
import android.view.ContextThemeWrapper;

/** A context on a theme overlay that keeps the overlay's id. */
public class ThemedContext extends ContextThemeWrapper {
    public final int themeResId;

    public ThemedContext(Context base, int themeResId) {
        super(base, themeResId);
        this.themeResId = themeResId;
    }
}

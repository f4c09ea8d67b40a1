/*
 * Keeps one MenuInflater built from the given context and forwards each inflate call to it, adding
 * the resource's items to the supplied menu.
 */
package ui;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;

/** Inflates a menu resource into a Menu through the platform's MenuInflater. */
public class MenuResInflater {
    private final MenuInflater inflater;

    public MenuResInflater(Context context) {
        inflater = new MenuInflater(context);
    }

    public void inflate(int menuRes, Menu menu) {
        inflater.inflate(menuRes, menu);
    }
}

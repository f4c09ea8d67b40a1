/*
 * Base for targets that show a loaded resource in one fixed ImageView; subclasses decide how set
 * casts and applies it.
 */
package target;

import android.widget.ImageView;

/** Puts a loaded image into its view. */
public abstract class ImageTarget {
    public final ImageView view;

    protected ImageTarget(ImageView view) {
        this.view = view;
    }

    /** Shows resource, of the class the request asked for. */
    public abstract void set(Object resource);
}

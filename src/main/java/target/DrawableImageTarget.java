/*
 * Sets a drawable resource on the view and, when it is also Animatable, starts it after it is
 * attached.
 */
package target;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/** Shows a drawable, and starts it playing if it is animated. */
public class DrawableImageTarget extends ImageTarget {
    public DrawableImageTarget(ImageView view) {
        super(view);
    }

    @Override
    public void set(Object resource) {
        view.setImageDrawable((Drawable) resource);
        if (resource instanceof Animatable) {
            ((Animatable) resource).start();
        }
    }
}

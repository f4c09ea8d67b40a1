/*
 * Shows a resource in the view as a bitmap; anything other than a Bitmap fails the cast with
 * ClassCastException.
 */
package target;

import android.graphics.Bitmap;
import android.widget.ImageView;

public class BitmapImageTarget extends ImageTarget {
    public BitmapImageTarget(ImageView view) {
        super(view);
    }

    @Override
    public void set(Object resource) {
        view.setImageBitmap((Bitmap) resource);
    }
}

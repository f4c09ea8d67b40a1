/*
 * Scales a bitmap by a factor that each subclass picks from the view-to-bitmap size ratios, then
 * draws it centred into a new ARGB_8888 bitmap no larger than the view.
 */
package transform;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

/** Scales a bitmap for a view, centred and cut to the view's size; each kind gives its factor. */
public abstract class BitmapTransform {
    abstract float factor(float widthRatio, float heightRatio);

    public Bitmap transform(Bitmap bitmap, int viewWidth, int viewHeight) {
        // Example: a 200×100 bitmap for a 100×100 view gives ratios 0.5 and 1.0. A factor of 1.0
        // yields a 100×100 result drawn at x −50, which cuts 50 pixels off each side.
        float factor = factor((float) viewWidth / bitmap.getWidth(), (float) viewHeight / bitmap.getHeight());
        float width = bitmap.getWidth() * factor;
        float height = bitmap.getHeight() * factor;
        // Each side is the scaled size capped at the view size; a side that rounds to 0 makes
        // createBitmap throw IllegalArgumentException.
        Bitmap result = Bitmap.createBitmap(Math.round(Math.min(width, viewWidth)),
                Math.round(Math.min(height, viewHeight)), Bitmap.Config.ARGB_8888);
        Matrix matrix = new Matrix();
        matrix.setScale(factor, factor);
        matrix.postTranslate((result.getWidth() - width) / 2, (result.getHeight() - height) / 2);
        new Canvas(result).drawBitmap(bitmap, matrix, new Paint(Paint.FILTER_BITMAP_FLAG));
        return result;
    }
}

/*
 * Picks the smaller ratio, capped at 1, so a 50×50 bitmap in a 100×100 view stays 50×50.
 */
package transform;

/** Scales the image down to fit the view, never up. */
public class CenterInsideTransform extends BitmapTransform {
    @Override
    float factor(float widthRatio, float heightRatio) {
        return Math.min(1, Math.min(widthRatio, heightRatio));
    }
}

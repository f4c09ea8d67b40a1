/*
 * Picks the smaller ratio, so a 50×50 bitmap in a 100×100 view grows to 100×100.
 */
package transform;

/** Scales the whole image up or down to fit the view. */
public class FitCenterTransform extends BitmapTransform {
    @Override
    float factor(float widthRatio, float heightRatio) {
        return Math.min(widthRatio, heightRatio);
    }
}

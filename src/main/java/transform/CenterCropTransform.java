/*
 * Picks the larger ratio, so the scaled image covers both view sides and the overflow is cut.
 */
package transform;

/** Fills the view, cutting off what overflows it. */
public class CenterCropTransform extends BitmapTransform {
    @Override
    float factor(float widthRatio, float heightRatio) {
        return Math.max(widthRatio, heightRatio);
    }
}

/*
 * Names three scaling modes, matching the three BitmapTransform subclasses.
 */
package transform;

/** How an image is scaled to its view. */
public enum ScaleStrategy {
    CENTER_CROP, CENTER_INSIDE, FIT_CENTER
}

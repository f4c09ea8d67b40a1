/*
 * Mutable, chainable image settings: scale stores a transformation and sets its bit in flags,
 * isSet tests such bits, and clone gives a copy of every field.
 */
package request;

import transform.BitmapTransform;
import transform.ScaleStrategy;

/** How a request treats its image: the transformation a decoded bitmap gets, and how it was chosen. */
public class RequestSettings implements Cloneable {
    /** Bits of what has been set; 2048: a transformation. */
    public int flags;
    /** False keeps the image as decoded, whatever the view's scale type. */
    public boolean transformationAllowed = true;
    /** The transformation only scales the image, it never crops it. */
    public boolean scaleOnly;
    public BitmapTransform transformation;

    public static boolean isSet(int flags, int flag) {
        // Example: isSet(2048 | 4, 2048) is true, and isSet(4, 2048) is false.
        return (flags & flag) != 0;
    }

    /** Sets the transformation, made for strategy, and its flag. */
    public RequestSettings scale(ScaleStrategy strategy, BitmapTransform transformation) {
        this.transformation = transformation;
        flags |= 2048;
        return this;
    }

    @Override
    public RequestSettings clone() {
        try {
            // Object.clone copies fields shallowly, so the copy shares the same BitmapTransform
            // object.
            return (RequestSettings) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}

/*
 * Guards main-thread-only code; a thread with no looper has a null myLooper, so it fails the check
 * too.
 */
package util;

import android.os.Looper;

public final class ThreadCheck {
    /** Throws IllegalStateException unless called on the main thread. */
    public static void assertMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("You must call this method on the main thread");
        }
    }
}

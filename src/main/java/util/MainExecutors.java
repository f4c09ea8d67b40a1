/*
 * Provides an executor that hands each task to the main thread's looper through a new Handler.
 */
package util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class MainExecutors {
    /** Runs each task on the main thread, after what is already queued there. */
    public static final Executor mainThread = task -> new Handler(Looper.getMainLooper()).post(task);
}

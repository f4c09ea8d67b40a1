/*
 * Names the default executor for task listeners, which posts them to the main thread.
 */
package tasks;

import java.util.concurrent.Executor;

import util.MainExecutors;

public class TaskRunners {
    /** Runs each task on the main thread. */
    public static final Executor defaultRunner = MainExecutors.mainThread;
}

/*
 * Holds a result that is already computed, and each addListener call schedules one delivery of
 * that result through the given executor.
 */
package tasks;

import java.util.concurrent.Executor;

/**
 * The result of a finished task, handed to each listener on the executor it names.
 */
public class TaskHandle<T> {
    public final T result;

    public TaskHandle(T result) {
        this.result = result;
    }

    public void addListener(Executor executor, final Listener<T> listener) {
        // Delivery always goes through execute, even when the caller is already on the executor's
        // thread.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                listener.onResult(result);
            }
        });
    }

    public interface Listener<T> {
        void onResult(T result);
    }
}

/*
 * Acts on an update check's Boolean result, showing the update manager's prompt only when the
 * result is true and prompt was set.
 */
package callbacks;

import eu.dkaratzas.android.inapp.update.InAppUpdateManager;

import tasks.TaskHandle;

/**
 * Receives the store's answer for the update manager: when a newer version is there and prompt is
 * set, it shows the manager's prompt.
 */
public class UpdateInfoListener implements TaskHandle.Listener<Boolean> {
    public final InAppUpdateManager manager;
    public final boolean prompt;

    public UpdateInfoListener(InAppUpdateManager manager, boolean prompt) {
        this.manager = manager;
        this.prompt = prompt;
    }

    @Override
    public void onResult(Boolean updateAvailable) {
        // updateAvailable is unboxed here, so a null result throws NullPointerException.
        if (updateAvailable && prompt) {
            manager.prompt.show();
        }
    }
}

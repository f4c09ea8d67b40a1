/*
 * Compares this app's installed version code with the one UpdateService reports and wraps the
 * outcome in a finished TaskHandle.
 */
package updates;

import android.content.Context;
import android.content.pm.PackageManager;

import store.UpdateService;

import tasks.TaskHandle;

/**
 * Asks the store whether it has a newer version of this app than the installed one.
 */
public class UpdateClient {
    public final Context context;

    public UpdateClient(Context context) {
        this.context = context;
    }

    /** A task whose result is true when the store has a newer version. */
    public TaskHandle<Boolean> requestInfo() {
        String packageName = context.getPackageName();
        try {
            int installed = context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
            // The lookup runs on the calling thread before the handle is returned, and the result
            // is true only when the reported code is strictly greater.
            return new TaskHandle<>(UpdateService.latestVersionCode(context, packageName) > installed);
        } catch (PackageManager.NameNotFoundException e) {
            // Failing to find this app's own package is turned into an unchecked
            // IllegalStateException.
            throw new IllegalStateException(e);
        }
    }
}

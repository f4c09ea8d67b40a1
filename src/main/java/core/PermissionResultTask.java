/*
 * Builds permission results without asking the user. For each requested permission it reads the
 * package manager's current state for this app, then passes the array to the activity's
 * onRequestPermissionsResult on the calling thread.
 */
package core;

import android.app.Activity;
import android.content.pm.PackageManager;

/**
 * On platforms before runtime permissions, answers a permission request at once: hands the
 * activity each permission's state as the package manager reports it.
 */
public class PermissionResultTask implements Runnable {
    private final String[] permissions;
    private final Activity activity;
    private final int requestCode;

    public PermissionResultTask(String[] permissions, Activity activity, int requestCode) {
        this.permissions = permissions;
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public void run() {
        PackageManager packageManager = activity.getPackageManager();
        // grantResults lines up index by index with permissions, each entry PERMISSION_GRANTED or
        // PERMISSION_DENIED; an empty request still delivers one empty callback.
        int[] grantResults = new int[permissions.length];
        for (int i = 0; i < permissions.length; i++) {
            grantResults[i] = packageManager.checkPermission(permissions[i], activity.getPackageName());
        }
        activity.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}

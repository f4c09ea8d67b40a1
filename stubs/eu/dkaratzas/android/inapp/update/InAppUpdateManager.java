// Stand-in for the in-app update library's manager: asks the store through updates.UpdateClient.
package eu.dkaratzas.android.inapp.update;

import android.app.Activity;
import android.app.AlertDialog;

import updates.UpdateClient;

public class InAppUpdateManager {
    /** The manager that home builds once and reuses. */
    public static InAppUpdateManager instance;

    public final Activity activity;
    public final UpdateClient appUpdateManager;
    /** The restart prompt's message and action. */
    public String snackBarMessage, snackBarAction;
    /** The update type. */
    public int mode;
    /** Whether updates in progress are resumed. */
    public boolean resumeUpdates;
    public InAppUpdateHandler handler;
    /** The restart prompt that setupSnackbar() prepares, shown once an update is there. */
    public AlertDialog.Builder prompt;

    /** requestCode: the code an update flow would be started with; the stand-in store offers none. */
    public InAppUpdateManager(Activity activity, int requestCode) {
        this.activity = activity;
        appUpdateManager = new UpdateClient(activity);
    }

    /** Prepares the restart prompt from snackBarMessage and snackBarAction. */
    public void setupSnackbar() {
        // Builds an AlertDialog, not the library's Snackbar; the null listener only dismisses it.
        prompt = new AlertDialog.Builder(activity).setMessage(snackBarMessage).setPositiveButton(snackBarAction, null);
    }

    /** The handler of the manager's events. */
    public interface InAppUpdateHandler {
    }
}

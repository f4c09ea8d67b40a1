// Stand-in for the in-app update library's manager: asks the store through updates.UpdateClient.
package eu.dkaratzas.android.inapp.update;

import android.app.Activity;
import android.app.AlertDialog;

import updates.UpdateClient;

public class InAppUpdateManager {
    /** The manager that home builds once and reuses. */
    public static InAppUpdateManager l;

    public final Activity activity;
    /** The update client. */
    public final Object b;
    /** The restart prompt's message and action. */
    public String d, e;
    /** The update type. */
    public int f;
    /** Whether updates in progress are resumed. */
    public boolean g;
    public c_2 h;
    /** The restart prompt that j() prepares, shown once an update is there. */
    public AlertDialog.Builder prompt;

    /** requestCode: the code an update flow would be started with; the stand-in store offers none. */
    public InAppUpdateManager(Activity activity, int requestCode) {
        this.activity = activity;
        b = new UpdateClient(activity);
    }

    /** Prepares the restart prompt from d and e. */
    public void j() {
        prompt = new AlertDialog.Builder(activity).setMessage(d).setPositiveButton(e, null);
    }

    /** The handler of the manager's events. */
    public interface c_2 {
    }
}

// Stand-in for the store's in-app update service: it knows no version newer than the installed one.
package store;

import android.content.Context;
import android.content.pm.PackageManager;

public class UpdateService {
    /** The newest version code the store has of the package: the installed one. */
    public static int latestVersionCode(Context context, String packageName) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
    }
}

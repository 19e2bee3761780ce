/*
 * Reports the package name of the app's installer as a string that is never null, picking the
 * platform API by SDK level.
 */
package io.getready.appinfo.plugin;

import android.content.Context;
import android.content.pm.InstallSourceInfo;
import android.content.pm.PackageManager;
import android.os.Build;

public class AppInfo {

    public static String getInstallerName(Context context) {
        final PackageManager pm = context.getPackageManager();
        final String packageName = context.getPackageName();

        String installer = "";
        // Android 11 (R) and later use InstallSourceInfo; older levels fall back to the deprecated
        // getInstallerPackageName.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            try {
                final InstallSourceInfo installSourceInfo = pm.getInstallSourceInfo(packageName);
                installer = installSourceInfo.getInstallingPackageName();
            } catch (PackageManager.NameNotFoundException e) {
                // The checked lookup failure is rethrown unchecked, so callers get no empty-string
                // fallback here.
                throw new RuntimeException("Package name not found: " + e.getMessage());
            }
        } else {
            //noinspection deprecation
            installer = pm.getInstallerPackageName(packageName);
        }
        // Either API can yield null when no installer is recorded, which becomes an empty string.
        if (installer == null) {
            installer = "";
        }

        return installer;
    }
}

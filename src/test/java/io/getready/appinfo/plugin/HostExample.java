/*
 * Prints the installer name AppInfo reports once the package's install source comes from a system
 * property.
 */
package io.getready.appinfo.plugin;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// Plays the engine: records the store given as -Dinstaller, then asks AppInfo.
@RunWith(RobolectricTestRunner.class)
public class HostExample {

    @Test
    public void run() {
        Context game = RuntimeEnvironment.getApplication();
        // Without -Dinstaller this passes null, which AppInfoTest shows gives an empty name rather
        // than an exception.
        shadowOf(game.getPackageManager()).setInstallSourceInfo(game.getPackageName(), null, System.getProperty("installer"));
        System.out.println("Installer: " + AppInfo.getInstallerName(game));
    }
}

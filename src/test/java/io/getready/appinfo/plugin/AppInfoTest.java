/*
 * Checks AppInfo.getInstallerName on one Robolectric application context, in an order that
 * matters: the failure case must run before any install source is registered.
 */
package io.getready.appinfo.plugin;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppInfoTest {

    @Test
    public void getInstallerName() {
        Context game = RuntimeEnvironment.getApplication();
        // With no install source recorded, the lookup must throw, and the message must start with
        // this prefix.
        assertTrue(assertThrows(RuntimeException.class, () -> AppInfo.getInstallerName(game))
            .getMessage().startsWith("Package name not found"));
        // A recorded source with a null installer must come back as an empty string, not null.
        shadowOf(game.getPackageManager()).setInstallSourceInfo(game.getPackageName(), null, null);
        assertEquals("", AppInfo.getInstallerName(game));
        shadowOf(game.getPackageManager()).setInstallSourceInfo(game.getPackageName(), null, "com.android.vending");
        assertEquals("com.android.vending", AppInfo.getInstallerName(game));
    }
}

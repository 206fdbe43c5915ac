/*
 * Checks what ActivityMain does with its update check. With no store installed, the listener only
 * logs. With a store package and a published version registered, it opens the store's page for
 * this app. SupportBar.updateComponent and ServiceConnector.publishedVersions are static, so they
 * are reset before and after each test to keep one test's setup out of another.
 */
package com.welnovik.burmesetoenglishtranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import core.SupportBar;
import remote.ServiceConnector;

/** The update check that ActivityMain starts: its listener runs on the main thread. */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {
    private static final String PACKAGE = "com.welnovik.burmesetoenglishtranslator";

    @Before
    @After
    public void forgetTheStore() {
        SupportBar.updateComponent = null;
        ServiceConnector.publishedVersions.clear();
    }

    @Test
    public void withoutStoreTheListenerRunsOnTheMainThreadAndStartsNothing() {
        // The controller is built before the pause, so that create runs while the main looper is
        // paused.
        ActivityController<ActivityMain> controller = Robolectric.buildActivity(ActivityMain.class);
        shadowOf(Looper.getMainLooper()).pause();
        controller.create();
        // No log yet: the listener is not called inline during create, only once the main looper
        // runs.
        assertTrue(ShadowLog.getLogsForTag("UpdateInfoListener").isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowLog.getLogsForTag("UpdateInfoListener").isEmpty());
        // When there is no update, no activity is started.
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }

    @Test
    public void withANewerVersionInTheStoreItsPageOpens() throws InterruptedException {
        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        // Installs a package under the store's name, so the store counts as present.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(store);
        // Registers a published version for this app's package.
        ServiceConnector.publishedVersions.put(PACKAGE, 1L);

        ActivityMain activity = Robolectric.setupActivity(ActivityMain.class);
        Intent started = null;
        // Polls up to 100 rounds of 50 ms for a started activity, idling the main looper each
        // round, because the check's result arrives asynchronously.
        for (int i = 0; i < 100 && started == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            started = shadowOf(activity).getNextStartedActivity();
        }
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        // The page is addressed with the market scheme and this package's name.
        assertEquals("market://details?id=" + PACKAGE, started.getDataString());
    }
}

/*
 * Tests MainActivity's in-app update check and its no-network notice, with UpdateService's static
 * calls deciding whether an update is offered. Without an offered update, no intent sender is
 * launched. With one, the flow starts once, with request code 100. A missing store and a cancelled
 * update result must each leave a log entry. A lost connection must raise one toast while the
 * activity is resumed and none after it is stopped. The looper is idled after each action so that
 * posted work runs before the asserts.
 */
package com.pritara.abegi_status;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.util.Log;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import update.UpdateComponentHolder;
import update.UpdateService;

/** The update check and the connectivity notice on the main screen. */
@RunWith(RobolectricTestRunner.class)
public class UpdateConnectivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    @After
    public void resetUpdateService() {
        UpdateComponentHolder.component = null;
        UpdateService.clearUpdate();
    }

    /**
     * Passes if any entry under the tag has exactly this level and contains the text as a
     * substring.
     */
    private static void assertLogged(String tag, int level, String text) {
        assertTrue(ShadowLog.getLogsForTag(tag).stream().anyMatch(l -> l.type == level && l.msg.contains(text)));
    }

    @Test
    public void updateFlowStartsOnceForRequest100() {
        // A package named com.android.vending makes the store appear installed;
        // updateErrorsAreLogged leaves it out and gets an error instead.
        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        shadowOf(app.getPackageManager()).installPackage(store);
        MainActivity noUpdate = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling lets the update check, which completes on the main looper, finish before the
        // assert.
        shadowOf(getMainLooper()).idle();
        assertNull(shadowOf(noUpdate).getLastIntentSenderRequest());

        // The recognisable action update.FLOW lets the started flow be identified below.
        UpdateService.makeUpdateAvailable(PendingIntent.getActivity(app, 0, new Intent("update.FLOW"),
                PendingIntent.FLAG_IMMUTABLE));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        // Request code 100 is the one that onActivityResult is fed in updateErrorsAreLogged.
        assertEquals(100, shadowOf(main).getLastIntentSenderRequest().requestCode);
        assertEquals("update.FLOW", shadowOf(app).getNextStartedActivity().getAction());
        // A second poll yields nothing, so the flow was started exactly once.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void updateErrorsAreLogged() {
        // With no store installed, the check must report onError(-9) under the PlayCore tag.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get(); // no store
        shadowOf(getMainLooper()).idle();
        assertLogged("PlayCore", Log.ERROR, "onError(-9)");

        // A cancelled result for request 100 must be logged as a warning.
        main.onActivityResult(100, Activity.RESULT_CANCELED, null);
        assertLogged("MainActivity", Log.WARN, "Update flow failed!");
    }

    @Test
    public void noNetworkIsToldOnlyWhileVisible() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // Null active network info stands for no connection.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        // Idling delivers the broadcast to the activity's connectivity handling.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(getMainLooper()).idle();
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals(app.getString(R.string.no_network), ShadowToast.getTextOfLatestToast());

        // After pause and stop, the same broadcast must not add a toast, so the count stays at 1.
        main.pause().stop();
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(getMainLooper()).idle();
        assertEquals(1, ShadowToast.shownToastCount());
    }
}

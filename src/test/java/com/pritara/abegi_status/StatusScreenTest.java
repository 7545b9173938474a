/*
 * Robolectric tests for SelectedBekkha, fed a BekkhaData whose status1 to status27 read "status
 * text k". They check that each copy button puts its status on the clipboard with a fixed toast,
 * and that each share view starts a chooser around a plain-text send intent. They also check
 * leaving the screen: with a loaded interstitial, a progress dialog shows first and the screen
 * finishes after the ad closes; without one, it finishes at once. View numbers are offset from
 * status numbers: imbCopy(k+2) and textUse(k+1) belong to status k.
 */
package com.pritara.abegi_status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import ads.AdsInitializer;

import common.BekkhaData;

import interstitial.AdManager;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

// Copy and share each status, and leave the screen through the interstitial.
@RunWith(RobolectricTestRunner.class)
public class StatusScreenTest {

    private BekkhaData data;
    private SelectedBekkha screen;

    @Before
    public void open() throws ReflectiveOperationException {
        // Only status1 to status27 are filled, by reflection; the other fields keep their
        // defaults.
        data = new BekkhaData();
        for (int k = 1; k <= 27; k++) {
            BekkhaData.class.getField("status" + k).set(data, "status text " + k);
        }
        screen = Robolectric.buildActivity(SelectedBekkha.class,
                new Intent().putExtra("data", data)).setup().get();
    }

    /**
     * Finds a view by its resource name, so the numbered copy and share views can be reached in a
     * loop.
     */
    private View view(String name) {
        return screen.findViewById(screen.getResources().getIdentifier(name, "id", screen.getPackageName()));
    }

    @Test
    public void eachCopyButtonCopiesItsStatus() {
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copy buttons run two ahead of the statuses: k = 1 clicks imbCopy3 and expects "status
        // text 1" on the clipboard; k = 25 clicks imbCopy27.
        for (int k = 1; k <= 25; k++) {
            view("imbCopy" + (k + 2)).performClick();
            assertEquals("status text " + k, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
            // Every copy must show this same fixed toast text.
            assertEquals("\u0995\u09aa\u09bf \u0995\u09b0\u09be \u09b9\u09df\u09c7\u099b\u09c7", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void eachShareViewSharesItsStatus() {
        for (int k = 1; k <= 25; k++) {
            // Share views run one ahead of the statuses: k = 1 clicks textUse2 and k = 25 clicks
            // textUse26.
            view("textUse" + (k + 1)).performClick();
            Intent chooser = shadowOf(screen).getNextStartedActivity();
            // The chooser title comes from the share_app string resource.
            assertEquals(screen.getString(R.string.share_app), chooser.getStringExtra(Intent.EXTRA_TITLE));
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals("text/plain", send.getType());
            assertEquals("status text " + k, send.getStringExtra(Intent.EXTRA_TEXT));
        }
    }

    @Test
    public void backShowsLoadedInterstitialThenFinishes() {
        // Under the stub ads SDK every load answers loaded at once, so an interstitial should be
        // ready after this.
        AdsInitializer.init(screen);
        // imbCopy2 starts leaving the screen: a progress dialog shows first, and the activity is
        // not finishing yet.
        view("imbCopy2").performClick();
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        assertFalse(screen.isFinishing());

        // One second of main-looper time has to cover everything: the dialog's delay, showing the
        // ad, and the stub's posted dismissal. After that the screen finishes and the shared ad
        // reference is cleared.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(progress.isShowing());
        assertTrue(screen.isFinishing());
        assertNull(AdManager.interstitialAd);
    }

    @Test
    public void backWithoutInterstitialFinishesAtOnce() {
        // Setting the shared static ad to null selects the branch with no interstitial.
        AdManager.interstitialAd = null;
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
        // In this branch no progress dialog is created at all.
        assertNull(ShadowDialog.getLatestDialog());
    }
}

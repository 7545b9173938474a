/*
 * Robolectric tests of the ads wiring. The application is replaced by App, so sdkStarts counts
 * only the SDK starts made since launch. The qualifiers fix a 400 dp wide xhdpi screen so banner
 * widths can be checked. The tests cover SDK starts, the show-once cycle of the app-open ad,
 * banners on three screens, and logging of a consent form error.
 */
package com.pritara.abegi_status;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import app.listeners.AdResultHandler;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.FormError;
import com.pritara.abegi_status.ads.OpenAds;

import common.BekkhaData;

import java.time.Duration;

import loaders.AdLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;


import tasks.DelayedTask;

/** Banners, SDK starts, consent result and the app-open ad. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AdsTest.App.class, qualifiers = "w400dp-h800dp-xhdpi")
public class AdsTest {
    /** The app as shipped; notes the SDK's start count just before its onCreate. */
    public static class App extends OpenAds {
        /**
         * MobileAds.starts as it stood before this app started anything.
         */
        int sdkStartsBefore;

        @Override
        protected void attachBaseContext(Context base) {
            // attachBaseContext runs before onCreate, so the count read here excludes the app's
            // own start.
            sdkStartsBefore = MobileAds.starts;
            super.attachBaseContext(base);
        }
    }

    private final App app = (App) RuntimeEnvironment.getApplication();

    private int sdkStarts() {
        return MobileAds.starts - app.sdkStartsBefore;
    }

    @Test
    public void adsRunFromAppStart() {
        // The app itself has started the SDK once before any activity exists.
        assertEquals(1, sdkStarts());
        // The manifest's provider that moves ProcessLifecycleOwner; Robolectric installs none.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // MainActivity adds a second start, and a consent result with no error adds none.
        assertEquals(2, sdkStarts());
        new AdResultHandler(main).onAdResult(null);
        assertEquals(2, sdkStarts());

        // The app came to the foreground: DelayedTask shows the app-open ad 100 ms later. The
        // probe runs right after it, while the ad shows.
        AdLoader loader = app.adLoader;
        // The ad loaded at launch, kept to prove that a different one replaces it after dismissal.
        Object first = loader.appOpenAd;
        Object[] seen = new Object[2];
        Handler handler = new Handler(getMainLooper());
        // Posted for the time of the last scheduled task, DelayedTask's, so the probe runs right
        // after that task.
        handler.postAtTime(() -> {
            seen[0] = loader.isShowingAd;
            handler.post(() -> seen[1] = loader.appOpenAd); // after the ad's dismissal
            // Calling show again while the ad is up must be ignored by the isShowingAd guard.
            new DelayedTask(app, 15).run(); // back to the app while it shows
        }, shadowOf(getMainLooper()).getLastScheduledTaskTime().toMillis());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        // The ad was on screen when the probe ran.
        assertEquals(true, seen[0]);
        // The dismissal dropped the first ad and loaded a different one.
        assertNotSame(first, seen[1]);
        assertSame(seen[1], loader.appOpenAd); // no second show was dismissed
        assertFalse(loader.isShowingAd);

        // The status screen is given an empty BekkhaData, with all its statuses null, as its data
        // extra.
        Intent status = new Intent(app, SelectedBekkha.class).putExtra("data", new BekkhaData());
        SelectedBekkha statusScreen = Robolectric.buildActivity(SelectedBekkha.class, status).setup().get();
        assertBanner(statusScreen.adView, R.string.banner_ad_unit_id);
        App_Info about = Robolectric.buildActivity(App_Info.class).setup().get();
        assertBanner(about.mAdView2, R.string.Admob_Detail_Id);
        Developer developer = Robolectric.buildActivity(Developer.class).setup().get();
        assertBanner(developer.adView, R.string.Admob_Detail_Id);
    }

    private void assertBanner(AdView banner, int unitId) {
        assertNotNull(banner.getParent());
        // The banner must use the unit id string that each screen is expected to take.
        assertEquals(app.getString(unitId), banner.adUnitId);
        assertEquals(400, banner.adSize.width); // 800 px at xhdpi
    }

    @Test
    public void consentFormErrorIsLogged() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // FormError code 3 must be logged at WARN under the ContentValues tag as "code: message".
        new AdResultHandler(main).onAdResult(new FormError(3, "Form unavailable"));
        assertTrue(ShadowLog.getLogsForTag("ContentValues").stream()
                .anyMatch(l -> l.type == Log.WARN && l.msg.equals("3: Form unavailable")));
    }
}

/*
 * Robolectric tests for the About (App_Info) and Developer screens, reusing MainDrawerTest's
 * helpers. screen holds the checks both share: the WebView's last loaded asset page, an AdView as
 * the first child of frame_layout, the three feedback dialogs in the drawer, and Logout's rating
 * dialog. start runs an activity through its whole setup lifecycle.
 */
package com.pritara.abegi_status;

import static com.pritara.abegi_status.MainDrawerTest.BN_TO;
import static com.pritara.abegi_status.MainDrawerTest.EN_TO;
import static com.pritara.abegi_status.MainDrawerTest.FB;
import static com.pritara.abegi_status.MainDrawerTest.MARKET;
import static com.pritara.abegi_status.MainDrawerTest.PRIVACY;
import static com.pritara.abegi_status.MainDrawerTest.STORE;
import static com.pritara.abegi_status.MainDrawerTest.bn;
import static com.pritara.abegi_status.MainDrawerTest.drawer;
import static com.pritara.abegi_status.MainDrawerTest.en;
import static com.pritara.abegi_status.MainDrawerTest.feedback;
import static com.pritara.abegi_status.MainDrawerTest.opens;
import static com.pritara.abegi_status.MainDrawerTest.rating;
import static com.pritara.abegi_status.MainDrawerTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The About screen (App_Info) and the Developer screen. */
@RunWith(RobolectricTestRunner.class)
public class AboutDeveloperTest {
    /**
     * The field ids of these screens' feedback dialogs in typing order; the main screen's dialogs
     * use other ids.
     */
    static final int[] IDS = {R.id.name, R.id.email_address, R.id.message};

    /** The bundled page, the banner, the three feedback dialogs and Logout's rating dialog. */
    static void screen(Activity a, String page) {
        assertEquals(page, shadowOf((WebView) a.findViewById(R.id.webview)).getLastLoadedUrl());
        assertTrue(((ViewGroup) a.findViewById(R.id.frame_layout)).getChildAt(0) instanceof AdView);
        feedback(a, "Feedback", IDS, EN_TO, en("Ana", "ana@x.org", "Nice"), "Ana", "ana@x.org", "Nice");
        feedback(a, "Contact developer", IDS, BN_TO, bn("Rafi", "Dhaka", "Hi"), "Rafi", "Dhaka", "Hi");
        // Only two fields are typed here, so the expected body ends with an empty feedback value.
        feedback(a, "User feedback", IDS, EN_TO, en("Mo", "mo@x.org", ""), "Mo", "mo@x.org");
        // Logout is tapped for every button, so the last button, Exit, must finish the activity.
        rating(a, () -> tap(drawer(a), "Logout"));
    }

    static <T extends Activity> ActivityController<T> start(Class<T> k) {
        return Robolectric.buildActivity(k).setup();
    }

    @Test
    public void aboutScreen() {
        ActivityController<App_Info> c = start(App_Info.class);
        App_Info a = c.get();
        // The version text shown must equal this exact string.
        assertEquals("21.0.0", ((TextView) a.findViewById(R.id.version_name)).getText().toString());
        opens(drawer(a), "Dashboard", Developer.class.getName(), "Facebook group", FB,
                "Privacy policy", PRIVACY, "Rate us", STORE, "More apps", MARKET);
        // About on the About screen recreates it: the old instance is destroyed and c.get() then
        // returns the new one, which screen checks.
        tap(drawer(a), "About");
        assertTrue(a.isDestroyed());
        screen(c.get(), "file:///android_asset/app_info.html");
        // A fresh instance, since the first was recreated; Home here finishes the screen instead
        // of recreating it.
        App_Info other = start(App_Info.class).get();
        tap(drawer(other), "Home");
        assertTrue(other.isFinishing());
    }

    @Test
    public void developerScreen() {
        Developer a = start(Developer.class).get();
        // The Developer screen's links sit in main_layout, not in a drawer; each tap must open its
        // own URL.
        opens(a.findViewById(R.id.main_layout), "Facebook", "https://m.facebook.com/sampledev",
                "Instagram", "https://www.instagram.com/sampledev",
                "YouTube", "https://www.youtube.com/channel/sampledev",
                "Twitter", "https://twitter.com/sampledev", "LinkedIn", "https://www.linkedin.com/in/sampledev");
        screen(a, "file:///android_asset/developer_info.html");
    }
}

/*
 * Robolectric tests of the paths out of SplashScreen. Normally its timer starts MainActivity,
 * whose list shows the three categories. A link extra makes the splash open that link and finish
 * at once. When no activity can open the link, a toast reports the exception and the timer still
 * runs.
 */
package com.pritara.abegi_status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ItemAdapter;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

// The launcher opens the splash, whose timer opens the main list.
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launcherOpensSplashThenMainList() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.pritara.abegi_status");
        assertNotNull(launch);
        ActivityController<SplashScreen> splash = Robolectric.buildActivity(SplashScreen.class, launch).setup();
        // The launcher intent must name SplashScreen, so the manifest's launcher entry is checked
        // too.
        assertEquals(SplashScreen.class.getName(), launch.getComponent().getClassName());

        // Three seconds covers the 2000 ms timer with a margin.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(splash.get().isFinishing());
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        RecyclerView list = main.findViewById(R.id.recyclerView);
        // The list is measured and laid out by hand so RecyclerView creates row views whose titles
        // can be read; without this getChildCount is 0.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        ItemAdapter adapter = (ItemAdapter) list.getAdapter();
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.append(' ').append(((TextView) list.getChildAt(i).findViewById(R.id.itemTitle)).getText());
        }
        // Prints the screen title and the visible titles to the test output.
        System.out.println("Screen: " + main.getClass().getSimpleName() + " \"" + ((TextView) main.findViewById(R.id.titleView)).getText() + "\"; list:" + titles);
        // The adapter holds three categories, in the order they are read from categories.txt.
        assertEquals(3, adapter.getItemCount());
        // The leading space comes from appending ' ' before each title.
        assertEquals(" Love Friendship Life", titles.toString());
    }

    @Test
    public void linkExtraOpensLinkAndFinishes() {
        Intent launch = new Intent(Intent.ACTION_MAIN).putExtra("link", "https://www.example.com/news");
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class, launch).setup().get();
        // Finishing is checked right after setup, before any looper time passes, so it happens
        // without the timer.
        assertTrue(splash.isFinishing());
        assertEquals(Uri.parse("https://www.example.com/news"), shadowOf(splash).getNextStartedActivity().getData());
    }

    @Test
    public void unopenableLinkToastsAndTimerGoesOn() {
        Intent launch = new Intent(Intent.ACTION_MAIN).putExtra("link", "https://www.example.com/news");
        ActivityController<SplashScreen> controller = Robolectric.buildActivity(SplashScreen.class, launch);
        // checkActivities makes starting an intent that nothing resolves throw
        // ActivityNotFoundException, as on a device with no app for the link.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        SplashScreen splash = controller.setup().get();
        // The toast text names the exception, which shows the splash caught it and carried on.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("ActivityNotFoundException"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(splash.isFinishing());
        // Despite the failed link, the timer still ends by opening MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}

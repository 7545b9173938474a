/*
 * Robolectric tests of the main screen's drawer, feedback dialogs and rating dialog, plus static
 * helpers that AboutDeveloperTest shares. find walks the view tree for a label, tap clicks the
 * match and drains the main looper, and next takes the next recorded started intent. opens,
 * feedback and rating chain these into whole flows. The constants hold the expected links and
 * addresses, and en and bn build the expected mail bodies. The last two tests make intents
 * unresolvable to reach the fallback branches.
 */
package com.pritara.abegi_status;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The main screen's rating dialog, drawer and feedback dialogs. */
@RunWith(RobolectricTestRunner.class)
public class MainDrawerTest {
    /**
     * The store page that Rate us and Rate now must open.
     */
    static final String STORE = "https://play.google.com/store/apps/details?id=com.pritara.abegi_status";
    static final String FB = "https://www.facebook.com/groups/sampleapp";
    static final String PRIVACY = "https://www.example.com/privacy";
    /**
     * The More apps target when something resolves it; WEB is the fallback otherwise.
     */
    static final String MARKET = "market://dev?id=1234567890123456789";
    static final String WEB = "https://play.google.com/store/apps/dev?id=1234567890123456789";
    static final String EN_TO = "feedback@example.com";
    static final String BN_TO = "support@example.com";

    /**
     * Three labelled parts joined by blank lines. For example, en("Mo", "", "") gives "Name:
     * Mo\n\nUser Address: \n\nUser Feedback: ".
     */
    static String en(String n, String a, String m) {
        return "Name: " + n + "\n\nUser Address: " + a + "\n\nUser Feedback: " + m;
    }

    /**
     * Same layout as en, with the labels kept as escapes.
     */
    static String bn(String n, String a, String m) {
        return "\u09a8\u09be\u09ae\u0983 " + n
                + "\n\n\u09a0\u09bf\u0995\u09be\u09a8\u09be\u0983 " + a
                + "\n\n\u09af\u09cb\u0997\u09be\u09af\u09cb\u0997\u09c7\u09b0 \u09ac\u09bf\u09b7\u09df\u09ac\u09b8\u09cd\u09a4\u09c1 \u09ac\u09b0\u09cd\u09a8\u09a8\u09be\u0983 " + m;
    }

    /** The view whose text or content description is exactly label, depth first. */
    static View find(View v, String label) {
        // A match is either the content description or a TextView's text; contentEquals compares
        // with any CharSequence, including spanned text.
        if (label.equals(String.valueOf(v.getContentDescription()))
                || v instanceof TextView && label.contentEquals(((TextView) v).getText())) {
            return v;
        }
        // Depth first, and the first match wins, so a label shown twice resolves to the one that
        // comes earlier in child order.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View hit = find(((ViewGroup) v).getChildAt(i), label);
            if (hit != null) {
                return hit;
            }
        }
        return null;
    }

    static void tap(View root, String label) {
        View v = find(root, label);
        // The label is the failure message, so a missing view names itself.
        assertNotNull(label, v);
        v.performClick();
        // Drains the main looper so posted work from the click, such as dialogs and activity
        // starts, is done before anything is asserted.
        ShadowLooper.idleMainLooper();
    }

    static DrawerLayout layout(Activity a) {
        return a.findViewById(R.id.drawerLayout);
    }

    static View drawer(Activity a) {
        // Relies on the drawer panel being the DrawerLayout's second child.
        return layout(a).getChildAt(1);
    }

    static View dialog() {
        // The latest dialog's decor view, so tap can search its buttons.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** Lets the drawer's slide run to its end, as the frames of a device would. */
    static boolean settledOpen(Activity a) {
        // Moves the clock on by a second, then computeScroll steps the drawer's settle so
        // isDrawerOpen sees where it ended.
        ShadowLooper.idleMainLooper(1, SECONDS);
        layout(a).computeScroll();
        ShadowLooper.idleMainLooper();
        return layout(a).isDrawerOpen(GravityCompat.START);
    }

    static void back(Activity a) {
        // Down then up, as a real key press sends them.
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        ShadowLooper.idleMainLooper();
    }

    static Intent next() {
        // Takes the next recorded start off the queue, so each call sees a new one; it returns
        // null when nothing was started.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Taps each label under root and checks the started activity class or link. */
    static void opens(View root, String... labelTarget) {
        // labelTarget holds pairs, a label then its expected class name or link, for example
        // "About" and App_Info's name. An odd length would overrun at i + 1.
        for (int i = 0; i < labelTarget.length; i += 2) {
            tap(root, labelTarget[i]);
            Intent it = next();
            // Component intents are compared by class name and link intents by data string; the
            // label is the failure message.
            assertEquals(labelTarget[i], labelTarget[i + 1],
                    it.getComponent() != null ? it.getComponent().getClassName() : it.getDataString());
        }
    }

    /** Opens a feedback dialog from the drawer, types, sends, then cancels the same dialog. */
    static void feedback(Activity a, String item, int[] ids, String to, String text, String... typed) {
        tap(drawer(a), item);
        Dialog d = ShadowDialog.getLatestDialog();
        // typed may be shorter than ids, and the fields left untyped stay empty.
        for (int i = 0; i < typed.length; i++) {
            ((EditText) d.findViewById(ids[i])).setText(typed[i]);
        }
        // Send must wrap an ACTION_SEND mail in a chooser, with one recipient, a fixed subject and
        // a body built from the fields.
        tap(dialog(), "Send");
        Intent chooser = next();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertArrayEquals(new String[] {to}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Feedback on Abegi Status", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(text, mail.getStringExtra(Intent.EXTRA_TEXT));
        // Send leaves the dialog open; only Cancel closes it.
        assertTrue(d.isShowing());
        tap(dialog(), "Cancel");
        assertFalse(d.isShowing());
    }

    /** Logout's rating dialog: Rate now opens the store, Later only closes, Exit finishes. */
    static void rating(Activity a, Runnable open) {
        // The dialog is reopened for each button, so each check sees only what that button did.
        // Exit comes last because it finishes the activity.
        for (String button : new String[] {"Rate now", "Later", "Exit"}) {
            open.run();
            Dialog d = ShadowDialog.getLatestDialog();
            assertTrue(button, d.isShowing());
            tap(dialog(), button);
            assertFalse(button, d.isShowing());
            Intent started = next();
            // Only Rate now may start anything, and that is the store page; the other buttons must
            // start nothing.
            assertEquals(button, button.equals("Rate now") ? STORE : null,
                    started == null ? null : started.getDataString());
            // Only Exit finishes, so after Rate now and Later the activity is still running.
            assertEquals(button, button.equals("Exit"), a.isFinishing());
        }
    }

    @Test
    public void backAndLogoutShowTheRatingDialog() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] shown = {0};
        // Back opens the dialog for Later, Logout opens it for Rate now and Exit.
        rating(a, () -> {
            // shown counts the opens: the second one, for Later, comes from Back and the others
            // from Logout.
            if (shown[0]++ == 1) {
                back(a);
            } else {
                tap(drawer(a), "Logout");
            }
        });
    }

    @Test
    public void drawerOpensScreensAndLinks() {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity a = c.get();
        // Menu may match the toolbar button by text or by content description.
        tap(a.findViewById(R.id.contentLayout), "Menu");
        // Opening takes an animated slide, so settledOpen must run it out first.
        assertTrue(settledOpen(a));
        // Tapping the drawer's title entry closes the drawer.
        tap(drawer(a), "Abegi Status");
        assertFalse(settledOpen(a));
        opens(drawer(a), "About", App_Info.class.getName(), "Dashboard", Developer.class.getName(),
                "Facebook group", FB, "Privacy policy", PRIVACY, "Rate us", STORE, "More apps", MARKET);
        // Home on the main screen recreates it: the old instance is destroyed and the controller
        // now holds a new one.
        tap(drawer(a), "Home");
        assertTrue(a.isDestroyed());
        assertNotSame(a, c.get());
    }

    @Test
    public void feedbackDialogsMailWhatWasTyped() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] ids = {R.id.userName, R.id.userEmail, R.id.submit_question};
        feedback(a, "Feedback", ids, EN_TO, en("Ana", "ana@x.org", "Nice"), "Ana", "ana@x.org", "Nice");
        feedback(a, "Contact developer", ids, BN_TO, bn("Rafi", "Dhaka", "Hi"), "Rafi", "Dhaka", "Hi");
        // Only the name is typed, yet both empty fields still appear with their labels in the
        // body.
        feedback(a, "User feedback", ids, EN_TO, en("Mo", "", ""), "Mo");
    }

    // Faults in the branches the drawer and dialogs rest on.

    @Test
    public void moreAppsFallsBackToTheWebLinkWhenNoAppTakesTheMarketLink() {
        // Only the web link resolves, to a fake browser entry, so More apps has to take the
        // fallback on every screen.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(WEB)), browser);
        for (Class<? extends Activity> k : List.of(MainActivity.class, App_Info.class, Developer.class)) {
            Activity a = Robolectric.buildActivity(k).setup().get();
            // Set after setup, so only the starts from here on must resolve.
            shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
            opens(drawer(a), "More apps", WEB);
        }
    }

    @Test
    public void rateNowWithNoStoreAppStillClosesTheDialog() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // Back opens the rating dialog.
        back(a);
        tap(dialog(), "Rate now");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(next());
    }
}

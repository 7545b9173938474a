/*
 * Robolectric tests that build MainActivity and check three things: its search narrows the
 * three-row list by title, tapping a row starts SelectedBekkha, and the bottom buttons start the
 * expected intents. For a tapped row, the test checks that the row's BekkhaData travels in the
 * intent and that its 53 statuses appear in the opened screen's text views. start() builds a fresh
 * activity before every test, so no list or search state carries over. title() forces a layout so
 * that rows exist as child views. Started intents are read back one at a time from the activity's
 * shadow, in the order they were started.
 */
package com.pritara.abegi_status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import common.BekkhaData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// The main list, its search, opening a category and the bottom buttons.
@RunWith(RobolectricTestRunner.class)
public class MainListTest {

    private MainActivity main;
    private RecyclerView list;

    @Before
    public void start() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        list = main.findViewById(R.id.recyclerView);
    }

    /**
     * A RecyclerView creates no child views until it is measured and laid out, so this lays it out
     * at 1080x1920 first. row is a child index, which matches the adapter position only while the
     * list is unscrolled.
     */
    private String title(int row) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return ((TextView) list.getChildAt(row).findViewById(R.id.itemTitle)).getText().toString();
    }

    @Test
    public void searchFiltersByTitle() {
        SearchView search = main.findViewById(R.id.searchView);
        // The query is not submitted, so the filter has to act on text change alone.
        search.setQuery("FRIEND", false);
        // Upper-case "FRIEND" still matches "Friendship", so the match ignores case.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Friendship", title(0));
        search.setQuery("nothing like this", false);
        assertEquals(0, list.getAdapter().getItemCount());
        // An empty query brings back all three rows.
        search.setQuery("", false);
        assertEquals(3, list.getAdapter().getItemCount());
    }

    @Test
    public void tapOpensCategoryStatuses() throws ReflectiveOperationException {
        // Called only for its layout side effect, so that child 1 exists before it is clicked.
        title(0);
        list.getChildAt(1).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(SelectedBekkha.class.getName(), open.getComponent().getClassName());
        // The row's data travels as a Serializable extra under the key "data", the same key the
        // status screen is built from below.
        BekkhaData data = (BekkhaData) open.getSerializableExtra("data");

        // Each of the 53 text views shows its own status from the shipped data.
        SelectedBekkha screen = Robolectric.buildActivity(SelectedBekkha.class, open).setup().get();
        // The statuses are separate public fields, so they are read by reflection. For example, n
        // = 7 reads status7, expects it to start with "Friendship status 7: " and expects the view
        // named textView7 to show exactly that text.
        for (int n = 1; n <= 53; n++) {
            String status = (String) BekkhaData.class.getField("status" + n).get(data);
            assertTrue(status.startsWith("Friendship status " + n + ": "));
            assertEquals(status, ((TextView) screen.findViewById(idOf(screen, n))).getText().toString());
        }
    }

    /**
     * Resolves the id by its resource name at run time; getIdentifier gives 0 for a name that does
     * not exist.
     */
    private static int idOf(SelectedBekkha screen, int n) {
        return screen.getResources().getIdentifier("textView" + n, "id", screen.getPackageName());
    }

    @Test
    public void bottomButtonsShareAndOpenLinks() {
        main.findViewById(R.id.shareButton).performClick();
        // Share wraps its send intent in a chooser; the inner intent is carried as EXTRA_INTENT.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // Only checks that the shared text contains the store details path for this package, not
        // the whole text.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=com.pritara.abegi_status"));

        main.findViewById(R.id.privacyButton).performClick();
        // Each getNextStartedActivity call consumes one started intent, so the clicks and the
        // reads must stay in the same order.
        assertEquals(Uri.parse(main.getString(R.string.privacy_policy_link)), shadowOf(main).getNextStartedActivity().getData());
        main.findViewById(R.id.rateButton).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.pritara.abegi_status",
                shadowOf(main).getNextStartedActivity().getDataString());
        main.findViewById(R.id.moreAppsButton).performClick();
        assertEquals(Uri.parse(main.getString(R.string.more_app_id)), shadowOf(main).getNextStartedActivity().getData());
    }
}

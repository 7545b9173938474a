/*
 * Maps each button on the SelectedBekkha screen to one action number. Most actions either pass a
 * status string from activity.data to ShareHelper.copyText, or wrap it with
 * ShareHelper.buildIntent and hand the intent to ShareHelper.startChooser. One action calls
 * onBackPressed instead. The listener keeps no state beyond its two final fields, so each button
 * gets its own instance with a fixed action, and the status field is read fresh on every click.
 */
package app.listeners;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.pritara.abegi_status.R;
import com.pritara.abegi_status.SelectedBekkha;

/**
 * action chooses both the ShareHelper call and the bekkha status field. Action numbers do not map
 * to field numbers in a regular way, so check this table before adding a button.
 */
public final class TextActionListener implements View.OnClickListener {

    /**
     * Supplies the status strings through its data object. It is also passed as the first argument
     * of every ShareHelper call.
     */
    public final SelectedBekkha activity;
    /**
     * Set at construction and never changed. Values outside 0 to 28 are not rejected but fall to
     * the default branch.
     */
    public final int action;

    public TextActionListener(SelectedBekkha activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    /**
     * Runs as a View click callback on the main thread. The whole behaviour is chosen by one
     * switch on the stored action.
     */
    @Override
    public final void onClick(View v) {
        // Arrow cases do not fall through, so each click runs one branch. In 0 to 9 the field is
        // status(5 + action / 2) with integer division; for example, action 7 gives 5 + 3, so
        // status8 is shared because 7 is odd.
        switch (action) {
            // 0 to 9 come in pairs. The even case passes statusN and the clipboard service to
            // copyText. The odd case passes a text/plain SEND intent built from the same field to
            // startChooser. These pairs cover status5 to status9.
            case 0 -> {
                // The message string, Toast.LENGTH_SHORT and the clipboard manager are identical
                // in every copy case. Only the text argument changes, so a new copy case can reuse
                // this call with another field.
                String text = activity.data.status5;
                ShareHelper.copyText(activity, "\u0995\u09aa\u09bf \u0995\u09b0\u09be \u09b9\u09df\u09c7\u099b\u09c7", Toast.LENGTH_SHORT, (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE), text);
            }
            case 1 -> {
                // buildIntent takes the intent action, the MIME type, the extra key and its value,
                // in that order. Here the value is the same status5 that case 0 copies.
                ShareHelper.startChooser(activity, R.string.share_app, ShareHelper.buildIntent(Intent.ACTION_SEND, "text/plain", Intent.EXTRA_TEXT, activity.data.status5));
            }
            case 2 -> {
                String text = activity.data.status6;
                ShareHelper.copyText(activity, "\u0995\u09aa\u09bf \u0995\u09b0\u09be \u09b9\u09df\u09c7\u099b\u09c7", Toast.LENGTH_SHORT, (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE), text);
            }
            case 3 -> {
                ShareHelper.startChooser(activity, R.string.share_app, ShareHelper.buildIntent(Intent.ACTION_SEND, "text/plain", Intent.EXTRA_TEXT, activity.data.status6));
            }
            case 4 -> {
                String text = activity.data.status7;
                ShareHelper.copyText(activity, "\u0995\u09aa\u09bf \u0995\u09b0\u09be \u09b9\u09df\u09c7\u099b\u09c7", Toast.LENGTH_SHORT, (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE), text);
            }
            case 5 -> {
                ShareHelper.startChooser(activity, R.string.share_app, ShareHelper.buildIntent(Intent.ACTION_SEND, "text/plain", Intent.EXTRA_TEXT, activity.data.status7));
            }
            case 6 -> {
                String text = activity.data.status8;
                ShareHelper.copyText(activity, "\u0995\u09aa\u09bf \u0995\u09b0\u09be \u09b9\u09df\u09c7\u099b\u09c7", Toast.LENGTH_SHORT, (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE), text);
            }
            case 7 -> {
                ShareHelper.startChooser(activity, R.string.share_app, ShareHelper.buildIntent(Intent.ACTION_SEND, "text/plain", Intent.EXTRA_TEXT, activity.data.status8));
            }
            case 8 -> {
                String text = activity.data.status9;
                ShareHelper.copyText(activity, "\u0995\u09aa\u09bf \u0995\u09b0\u09be \u09b9\u09df\u09c7\u099b\u09c7", Toast.LENGTH_SHORT, (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE), text);
            }
            case 9 -> {
                ShareHelper.startChooser(activity, R.string.share_app, ShareHelper.buildIntent(Intent.ACTION_SEND, "text/plain", Intent.EXTRA_TEXT, activity.data.status9));
            }
            // Action 10 is the only branch that leaves the screen instead of handling text. It
            // also shifts the pattern, so from 11 onward copyText falls on the odd number.
            case 10 -> activity.onBackPressed();
            case 11 -> {
                // Actions 11 to 20 pair status10 to status14, with copyText on the odd number. The
                // field is status(10 + (action - 11) / 2) with integer division; for example,
                // action 15 gives 10 + 2, a copy of status12, and action 16 also gives 10 + 2, a
                // share of status12.
                String text = activity.data.status10;
                ShareHelper.copyText(activity, "\u0995\u09aa\u09bf \u0995\u09b0\u09be \u09b9\u09df\u09c7\u099b\u09c7", Toast.LENGTH_SHORT, (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE), text);
            }
            case 12 -> {
                ShareHelper.startChooser(activity, R.string.share_app, ShareHelper.buildIntent(Intent.ACTION_SEND, "text/plain", Intent.EXTRA_TEXT, activity.data.status10));
            }
            case 13 -> {
                String text = activity.data.status11;
                ShareHelper.copyText(activity, "\u0995\u09aa\u09bf \u0995\u09b0\u09be \u09b9\u09df\u09c7\u099b\u09c7", Toast.LENGTH_SHORT, (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE), text);
            }
            case 14 -> {
                ShareHelper.startChooser(activity, R.string.share_app, ShareHelper.buildIntent(Intent.ACTION_SEND, "text/plain", Intent.EXTRA_TEXT, activity.data.status11));
            }
            case 15 -> {
                String text = activity.data.status12;
                ShareHelper.copyText(activity, "\u0995\u09aa\u09bf \u0995\u09b0\u09be \u09b9\u09df\u09c7\u099b\u09c7", Toast.LENGTH_SHORT, (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE), text);
            }
            case 16 -> {
                ShareHelper.startChooser(activity, R.string.share_app, ShareHelper.buildIntent(Intent.ACTION_SEND, "text/plain", Intent.EXTRA_TEXT, activity.data.status12));
            }
            case 17 -> {
                String text = activity.data.status13;
                ShareHelper.copyText(activity, "\u0995\u09aa\u09bf \u0995\u09b0\u09be \u09b9\u09df\u09c7\u099b\u09c7", Toast.LENGTH_SHORT, (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE), text);
            }
            case 18 -> {
                ShareHelper.startChooser(activity, R.string.share_app, ShareHelper.buildIntent(Intent.ACTION_SEND, "text/plain", Intent.EXTRA_TEXT, activity.data.status13));
            }
            case 19 -> {
                String text = activity.data.status14;
                ShareHelper.copyText(activity, "\u0995\u09aa\u09bf \u0995\u09b0\u09be \u09b9\u09df\u09c7\u099b\u09c7", Toast.LENGTH_SHORT, (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE), text);
            }
            case 20 -> {
                ShareHelper.startChooser(activity, R.string.share_app, ShareHelper.buildIntent(Intent.ACTION_SEND, "text/plain", Intent.EXTRA_TEXT, activity.data.status14));
            }
            // Only the copyText form of status1 lives here. The startChooser form of status1 is
            // ExtraTextActionListener action 2.
            case 21 -> {
                String text = activity.data.status1;
                ShareHelper.copyText(activity, "\u0995\u09aa\u09bf \u0995\u09b0\u09be \u09b9\u09df\u09c7\u099b\u09c7", Toast.LENGTH_SHORT, (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE), text);
            }
            // 22 to 27 pair status15 to status17, with copyText on the even number.
            case 22 -> {
                // By the same rule, the field here is status(15 + (action - 22) / 2). For example,
                // action 27 gives 15 + 2, so status17 is shared.
                String text = activity.data.status15;
                ShareHelper.copyText(activity, "\u0995\u09aa\u09bf \u0995\u09b0\u09be \u09b9\u09df\u09c7\u099b\u09c7", Toast.LENGTH_SHORT, (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE), text);
            }
            case 23 -> {
                ShareHelper.startChooser(activity, R.string.share_app, ShareHelper.buildIntent(Intent.ACTION_SEND, "text/plain", Intent.EXTRA_TEXT, activity.data.status15));
            }
            case 24 -> {
                String text = activity.data.status16;
                ShareHelper.copyText(activity, "\u0995\u09aa\u09bf \u0995\u09b0\u09be \u09b9\u09df\u09c7\u099b\u09c7", Toast.LENGTH_SHORT, (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE), text);
            }
            case 25 -> {
                ShareHelper.startChooser(activity, R.string.share_app, ShareHelper.buildIntent(Intent.ACTION_SEND, "text/plain", Intent.EXTRA_TEXT, activity.data.status16));
            }
            case 26 -> {
                String text = activity.data.status17;
                ShareHelper.copyText(activity, "\u0995\u09aa\u09bf \u0995\u09b0\u09be \u09b9\u09df\u09c7\u099b\u09c7", Toast.LENGTH_SHORT, (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE), text);
            }
            case 27 -> {
                ShareHelper.startChooser(activity, R.string.share_app, ShareHelper.buildIntent(Intent.ACTION_SEND, "text/plain", Intent.EXTRA_TEXT, activity.data.status17));
            }
            // 28 is the copyText form of status18. It has no explicit startChooser case.
            case 28 -> {
                // The share form of status18 is reached only through the default, so any action
                // above 28 (such as 29) or below 0 shares status18. Adding a case for such a value
                // takes it off that path.
                String text = activity.data.status18;
                ShareHelper.copyText(activity, "\u0995\u09aa\u09bf \u0995\u09b0\u09be \u09b9\u09df\u09c7\u099b\u09c7", Toast.LENGTH_SHORT, (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE), text);
            }
            // Every value above 28, and any negative value, ends here. An out-of-range action
            // therefore sends status18 to startChooser.
            default -> {
                ShareHelper.startChooser(activity, R.string.share_app, ShareHelper.buildIntent(Intent.ACTION_SEND, "text/plain", Intent.EXTRA_TEXT, activity.data.status18));
            }
        }
    }

}

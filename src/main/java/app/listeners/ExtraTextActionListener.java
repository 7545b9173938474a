/*
 * Handles a second set of copy and share buttons on the SelectedBekkha screen. Each listener
 * instance is bound to one screen and one action number. Each click runs one branch, which reads
 * the chosen status field from activity.data at that moment, so changes made to data after
 * construction are what get copied or shared. Copy branches hand the text to ShareHelper.copyText,
 * and share branches wrap it in an intent from ShareHelper.buildIntent for
 * ShareHelper.startChooser.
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
 * Uses the same copyText and startChooser pattern as TextActionListener, for status19 to status25
 * and status1 to status4. Here the pairs are interleaved and do not follow field order.
 */
public final class ExtraTextActionListener implements View.OnClickListener {

    /**
     * Supplies data.status1 to status4 and status19 to status25. It is also passed as the first
     * argument of every ShareHelper call.
     */
    public final SelectedBekkha activity;
    /**
     * Explicit values run from 0 to 19. Any other value is not rejected but reaches the default
     * branch.
     */
    public final int action;

    public ExtraTextActionListener(SelectedBekkha activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Arrow cases do not fall through, so exactly one branch runs per click. In 3 to 12 the
        // field is status(20 + (action - 3) / 2) with integer division; for example, action 8
        // gives 20 + 2, so status22 is shared because 8 is even.
        switch (action) {
            // 0 and 1 use status19. 2 is the startChooser form of status1, whose copyText form is
            // TextActionListener action 21.
            case 0 -> {
                String text = activity.data.status19;
                // The message string, Toast.LENGTH_SHORT and the clipboard manager are the same in
                // every copy branch. Only the final text argument differs, so a new copy branch
                // can reuse this call with another field.
                ShareHelper.copyText(activity, "\u0995\u09aa\u09bf \u0995\u09b0\u09be \u09b9\u09df\u09c7\u099b\u09c7", Toast.LENGTH_SHORT, (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE), text);
            }
            case 1 -> {
                // Every share branch builds the same intent shape: ACTION_SEND, text/plain and
                // EXTRA_TEXT carrying the status string. It is passed to startChooser together
                // with the share_app resource id.
                ShareHelper.startChooser(activity, R.string.share_app, ShareHelper.buildIntent(Intent.ACTION_SEND, "text/plain", Intent.EXTRA_TEXT, activity.data.status19));
            }
            case 2 -> {
                ShareHelper.startChooser(activity, R.string.share_app, ShareHelper.buildIntent(Intent.ACTION_SEND, "text/plain", Intent.EXTRA_TEXT, activity.data.status1));
            }
            // 3 to 12 pair status20 to status24, with copyText on the odd number.
            case 3 -> {
                String text = activity.data.status20;
                ShareHelper.copyText(activity, "\u0995\u09aa\u09bf \u0995\u09b0\u09be \u09b9\u09df\u09c7\u099b\u09c7", Toast.LENGTH_SHORT, (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE), text);
            }
            case 4 -> {
                ShareHelper.startChooser(activity, R.string.share_app, ShareHelper.buildIntent(Intent.ACTION_SEND, "text/plain", Intent.EXTRA_TEXT, activity.data.status20));
            }
            case 5 -> {
                String text = activity.data.status21;
                ShareHelper.copyText(activity, "\u0995\u09aa\u09bf \u0995\u09b0\u09be \u09b9\u09df\u09c7\u099b\u09c7", Toast.LENGTH_SHORT, (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE), text);
            }
            case 6 -> {
                ShareHelper.startChooser(activity, R.string.share_app, ShareHelper.buildIntent(Intent.ACTION_SEND, "text/plain", Intent.EXTRA_TEXT, activity.data.status21));
            }
            case 7 -> {
                String text = activity.data.status22;
                ShareHelper.copyText(activity, "\u0995\u09aa\u09bf \u0995\u09b0\u09be \u09b9\u09df\u09c7\u099b\u09c7", Toast.LENGTH_SHORT, (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE), text);
            }
            case 8 -> {
                ShareHelper.startChooser(activity, R.string.share_app, ShareHelper.buildIntent(Intent.ACTION_SEND, "text/plain", Intent.EXTRA_TEXT, activity.data.status22));
            }
            case 9 -> {
                String text = activity.data.status23;
                ShareHelper.copyText(activity, "\u0995\u09aa\u09bf \u0995\u09b0\u09be \u09b9\u09df\u09c7\u099b\u09c7", Toast.LENGTH_SHORT, (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE), text);
            }
            case 10 -> {
                ShareHelper.startChooser(activity, R.string.share_app, ShareHelper.buildIntent(Intent.ACTION_SEND, "text/plain", Intent.EXTRA_TEXT, activity.data.status23));
            }
            case 11 -> {
                String text = activity.data.status24;
                ShareHelper.copyText(activity, "\u0995\u09aa\u09bf \u0995\u09b0\u09be \u09b9\u09df\u09c7\u099b\u09c7", Toast.LENGTH_SHORT, (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE), text);
            }
            case 12 -> {
                ShareHelper.startChooser(activity, R.string.share_app, ShareHelper.buildIntent(Intent.ACTION_SEND, "text/plain", Intent.EXTRA_TEXT, activity.data.status24));
            }
            // Actions 13 to 16 break the pairing: 13 copies status2, 14 and 15 copy and share
            // status25, and 16 shares status2. The two forms of status2 therefore sit three
            // numbers apart, around the status25 pair.
            case 13 -> {
                String text = activity.data.status2;
                ShareHelper.copyText(activity, "\u0995\u09aa\u09bf \u0995\u09b0\u09be \u09b9\u09df\u09c7\u099b\u09c7", Toast.LENGTH_SHORT, (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE), text);
            }
            case 14 -> {
                String text = activity.data.status25;
                ShareHelper.copyText(activity, "\u0995\u09aa\u09bf \u0995\u09b0\u09be \u09b9\u09df\u09c7\u099b\u09c7", Toast.LENGTH_SHORT, (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE), text);
            }
            case 15 -> {
                ShareHelper.startChooser(activity, R.string.share_app, ShareHelper.buildIntent(Intent.ACTION_SEND, "text/plain", Intent.EXTRA_TEXT, activity.data.status25));
            }
            case 16 -> {
                ShareHelper.startChooser(activity, R.string.share_app, ShareHelper.buildIntent(Intent.ACTION_SEND, "text/plain", Intent.EXTRA_TEXT, activity.data.status2));
            }
            // 17 and 18 pair status3. 19 is the copyText form of status4.
            case 17 -> {
                String text = activity.data.status3;
                ShareHelper.copyText(activity, "\u0995\u09aa\u09bf \u0995\u09b0\u09be \u09b9\u09df\u09c7\u099b\u09c7", Toast.LENGTH_SHORT, (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE), text);
            }
            case 18 -> {
                ShareHelper.startChooser(activity, R.string.share_app, ShareHelper.buildIntent(Intent.ACTION_SEND, "text/plain", Intent.EXTRA_TEXT, activity.data.status3));
            }
            case 19 -> {
                // The share form of status4 exists only as the default branch. Adding an explicit
                // case for a value that now falls to the default removes that value's path to
                // sharing status4.
                String text = activity.data.status4;
                ShareHelper.copyText(activity, "\u0995\u09aa\u09bf \u0995\u09b0\u09be \u09b9\u09df\u09c7\u099b\u09c7", Toast.LENGTH_SHORT, (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE), text);
            }
            // Every other action, including negative ones, sends status4 to startChooser.
            default -> {
                ShareHelper.startChooser(activity, R.string.share_app, ShareHelper.buildIntent(Intent.ACTION_SEND, "text/plain", Intent.EXTRA_TEXT, activity.data.status4));
            }
        }
    }

}

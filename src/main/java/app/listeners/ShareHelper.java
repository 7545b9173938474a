/*
 * Static helpers. copyText puts text on the clipboard under the label "status" and shows a toast.
 * buildIntent makes an intent with one string extra, and startChooser wraps an intent in a system
 * chooser titled from a string resource.
 */
package app.listeners;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

/**
 * The app's copy and share helpers.
 */
public final class ShareHelper {

    // Puts text on the clipboard and toasts the message for the given duration.
    public static void copyText(Context context, String toast, int duration, ClipboardManager clipboard, String text) {
        clipboard.setPrimaryClip(ClipData.newPlainText("status", text));
        Toast.makeText(context, toast, duration).show();
    }

    /**
     * For instance, ACTION_SEND, "text/plain", EXTRA_TEXT and a status give a plain-text share
     * intent for startChooser.
     */
    public static Intent buildIntent(String action, String type, String extraKey, String extraValue) {
        Intent intent = new Intent(action);
        intent.setType(type);
        intent.putExtra(extraKey, extraValue);
        return intent;
    }

    // Starts a chooser for the intent, titled by the string resource.
    public static void startChooser(Context context, int titleRes, Intent intent) {
        // A chooser makes the system list every matching app instead of starting a default one.
        context.startActivity(Intent.createChooser(intent, context.getString(titleRes)));
    }
}

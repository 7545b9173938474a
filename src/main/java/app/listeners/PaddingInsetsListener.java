/*
 * Window insets listener that sets a view's padding to the current system bar insets, then returns
 * the insets so dispatch continues. Every kind value leads to the same behaviour. A static helper
 * also logs a consent form error as its code and message.
 */
package app.listeners;

import android.util.Log;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.ump.FormError;

public final class PaddingInsetsListener implements OnApplyWindowInsetsListener {

    /**
     * Cases 0, 1 and 3 and the default branch run identical code, so any int gives the same
     * result.
     */
    public final int kind;

    public PaddingInsetsListener(final int kind) {
        this.kind = kind;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(
            final View view,
            final WindowInsetsCompat insets
    ) {
        Insets padding;
        switch (kind) {
            case 0:
                padding = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                // Replaces all four padding values rather than adding to them. For example, a view
                // with 16px top padding under a 24px status bar ends up with 24, not 40.
                view.setPadding(padding.left, padding.top, padding.right, padding.bottom);
                // The insets are returned unconsumed, so child views still receive them.
                return insets;

            case 1:
                padding = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                view.setPadding(padding.left, padding.top, padding.right, padding.bottom);
                return insets;

            case 3:
                padding = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                view.setPadding(padding.left, padding.top, padding.right, padding.bottom);
                return insets;

            default:
                padding = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                view.setPadding(padding.left, padding.top, padding.right, padding.bottom);
                return insets;
        }
    }

    public static void logWarning(final FormError warning) {
        // For example, error code 2 with the message "x" logs "2: x" under the tag
        // "ContentValues".
        Log.w("ContentValues", warning.getErrorCode() + ": " + warning.getMessage());
    }
}

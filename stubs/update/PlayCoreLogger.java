// Stand-in for the app store update library's logger (a log tag plus a message prefix).
package update;

import android.util.Log;

import java.util.Locale;

public final class PlayCoreLogger {

    private final String tag;

    /** The prefix put before each message. */
    public final String prefix;

    public PlayCoreLogger(String tag, String prefix) {
        this.tag = tag;
        this.prefix = prefix;
    }

    /** Formats fmt with args and puts the prefix before it. */
    public static String format(String prefix, String fmt, Object[] args) {
        String message = fmt;
        if (args != null && args.length > 0) {
            message = String.format(Locale.US, fmt, args);
        }
        if (prefix == null || prefix.isEmpty()) {
            return message;
        }
        return prefix + " : " + message;
    }

    /** Logs the formatted message at info level. */
    public void info(String fmt, Object... args) {
        if (Log.isLoggable(tag, Log.INFO)) {
            Log.i(tag, format(prefix, fmt, args));
        }
    }
}

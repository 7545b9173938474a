// Stand-in for androidx.core's NotificationCompat.Builder under its renamed form: collects the
// title, text, small icon and auto-cancel flag, and hands them on to the real builder.
package notifications;

import android.app.Notification;
import android.content.Context;

import androidx.core.app.NotificationCompat;

/**
 * Builds a notification on one channel.
 */
public class NotificationBuilder {
    private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

    private final Context context;
    private final String channelId;
    private boolean autoCancel;

    public CharSequence title;
    public CharSequence text;
    /** Holds what is set directly on the notification, such as its small icon. */
    public Notification baseNotification = new Notification();

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    /** Whether a tap on the notification removes it. */
    public NotificationBuilder setAutoCancel(boolean autoCancel) {
        this.autoCancel = autoCancel;
        return this;
    }

    /** The text cut to at most 5 * 1024 characters; null stays null. */
    public static CharSequence limitLength(CharSequence cs) {
        if (cs != null && cs.length() > MAX_CHARSEQUENCE_LENGTH) {
            return cs.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
        }
        return cs;
    }

    /**
     * Only the title, text, small icon and auto-cancel reach the built notification, so any other
     * field set on baseNotification is dropped; NotificationCompat.Builder carries its base
     * notification's fields into the result.
     */
    public Notification build() {
        return new NotificationCompat.Builder(context, channelId)
                .setContentTitle(title)
                .setContentText(text)
                .setSmallIcon(baseNotification.icon)
                .setAutoCancel(autoCancel)
                .build();
    }
}

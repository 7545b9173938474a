// Stand-in for androidx.core's NotificationManagerCompat.NotifyTask under its renamed form: one
// notification waiting to be posted by the side channel.
package notifications;

import android.app.Notification;

/**
 * A notification queued for the side channel, with the package that posts it.
 */
public class NotifyTask {
    final String packageName;
    final Notification notification;

    /**
     * No notification id or tag is kept, unlike the androidx task, which carries both.
     */
    public NotifyTask(String packageName, Notification notification) {
        this.packageName = packageName;
        this.notification = notification;
    }
}

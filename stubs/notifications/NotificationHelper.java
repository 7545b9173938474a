// Stand-in for androidx.core's NotificationManagerCompat under its renamed form: the system
// notification manager, and the side channel shared by all instances.
package notifications;

import android.app.NotificationManager;
import android.content.Context;

/**
 * Gives access to the system notification manager and the shared side channel.
 */
public class NotificationHelper {
    /** Guards the creation of {@link #sideChannel}. */
    public static final Object lock = new Object();
    /** Created once, under {@link #lock}, by the first notification that needs it. */
    public static SideChannel sideChannel;

    public final NotificationManager manager;

    public NotificationHelper(Context context) {
        this.manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}

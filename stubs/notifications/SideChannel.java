// Stand-in for androidx.core's NotificationManagerCompat.SideChannelManager under its renamed
// form: a handler that posts the notifications queued to it.
package notifications;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

/**
 * Posts queued notifications on the main thread. Message 0 carries a {@link NotifyTask}.
 */
public class SideChannel {
    /** Id of side-channel notifications; their tag is the posting package. */
    private static final int SIDE_CHANNEL_ID = 0;

    private final NotificationManager manager;
    public final Handler handler;

    public SideChannel(Context context) {
        this.manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // This stub uses the main looper and posts through the local manager, whereas androidx
        // uses its own background thread and sends queued tasks to bound side-channel listener
        // services.
        this.handler = new Handler(context.getMainLooper(), this::handleMessage);
    }

    private boolean handleMessage(Message msg) {
        NotifyTask task = (NotifyTask) msg.obj;
        // Tagged with the package, the copy has its own slot apart from the directly posted ones.
        manager.notify(task.packageName, SIDE_CHANNEL_ID, task.notification);
        return true;
    }
}

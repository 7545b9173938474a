// Stand-in for the app store update library's update-availability result.
package update;

import android.app.PendingIntent;

public final class UpdateInfo {

    /** 2 = an update is available, 1 = no update is available. */
    public int availability;

    /** The intent that starts the store's update flow; null when there is no update. */
    public PendingIntent pendingIntent;

    /** Set once the update flow was started from this result. */
    public boolean used;

    public UpdateInfo(int availability, PendingIntent pendingIntent) {
        this.availability = availability;
        this.pendingIntent = pendingIntent;
    }
}

// Stand-in for the messaging library's message class (RemoteMessage): one delivered message,
// its data bundle and the notification part built from it on demand.
package messages;

import android.os.Bundle;

/**
 * A delivered message: its data bundle, and its notification part, which stays null until a
 * reader builds it from the bundle.
 */
public class IncomingMessage {
    public Bundle data;
    public MessageNotification notification;

    public IncomingMessage(Bundle data) {
        this.data = data;
    }
}

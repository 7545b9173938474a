// Stand-in for the messaging library's notification part of a message
// (RemoteMessage.Notification): the title and body read from the message's notification payload.
package messages;

import payloads.NotificationPayload;

/**
 * The notification part of a message.
 */
public class MessageNotification {
    public final String title;
    public final String body;

    public MessageNotification(NotificationPayload payload) {
        this.title = payload.getString("title");
        this.body = payload.getString("body");
    }
}

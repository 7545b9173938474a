// Stand-in for the messaging library's RemoteMessage: one delivered message, its data bundle and
// the notification part built from it on demand.
package com.google.firebase.messaging;

import android.os.Bundle;

/**
 * A delivered message: its data bundle, and its notification part, which stays null until a
 * reader builds it from the bundle.
 */
public class RemoteMessage {
    public Bundle data;
    public Notification notification;

    public RemoteMessage(Bundle data) {
        this.data = data;
    }

    /** The notification part of a message: the title and body read from its payload. */
    public static class Notification {
        public final String title;
        public final String body;

        /**
         * Reads only title and body, where the library's notification also reads icon, channel and
         * more.
         */
        public Notification(NotificationParams payload) {
            this.title = payload.getString("title");
            this.body = payload.getString("body");
        }
    }
}

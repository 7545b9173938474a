/*
 * Reads the title and body from a message's notification part, builds a notification with the app
 * icon and auto-cancel, then either posts it under id 999 or routes it through a shared side
 * channel. Nothing is shown when the message has no notification part or the notification
 * permission is not granted.
 */
package com.pritara.abegi_status;

import android.app.Notification;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.NotificationParams;
import com.google.firebase.messaging.RemoteMessage;

import notifications.NotificationBuilder;
import notifications.NotificationHelper;
import notifications.NotifyTask;
import notifications.SideChannel;

/**
 * Turns each incoming message that carries a notification part into a notification on the
 * "MyNotification" channel.
 */
public class MyMessagingService extends FirebaseMessagingService {
    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        // The notification part of the message is built lazily from its data bundle.
        Bundle data = remoteMessage.data;
        if (remoteMessage.notification == null && NotificationParams.isNotification(data)) {
            remoteMessage.notification = new RemoteMessage.Notification(new NotificationParams(data));
        }
        RemoteMessage.Notification messageNotification = remoteMessage.notification;
        // A data-only message has no notification part, so there is nothing to show.
        if (messageNotification == null) {
            return;
        }
        // The title comes from the notification part found above; the body below is read from that
        // same object.
        String title = messageNotification.title;
        Bundle sameData = remoteMessage.data;
        if (messageNotification == null && NotificationParams.isNotification(sameData)) {
            remoteMessage.notification = new RemoteMessage.Notification(new NotificationParams(sameData));
        }
        String msg = remoteMessage.notification.body;

        NotificationBuilder notificationBuilder = new NotificationBuilder(this, "MyNotification");
        // Title and text both pass through limitLength before being stored on the builder.
        notificationBuilder.title = NotificationBuilder.limitLength(title);
        notificationBuilder.baseNotification.icon = R.drawable.app_icon;
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.text = NotificationBuilder.limitLength(msg);

        NotificationHelper notificationManagerCompat = new NotificationHelper(this);

        // Without the POST_NOTIFICATIONS grant, the built notification is dropped silently.
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        Notification notification = notificationBuilder.build();
        Bundle extras = notification.extras;
        // Notifications flagged for the side channel are handed to it instead of being posted directly.
        if (extras != null && extras.getBoolean("android.support.useSideChannel")) {
            NotifyTask task = new NotifyTask(getPackageName(), notification);
            // The side channel is one static instance, created on first use under
            // NotificationHelper.lock, so concurrent messages share it.
            synchronized (NotificationHelper.lock) {
                if (NotificationHelper.sideChannel == null) {
                    NotificationHelper.sideChannel = new SideChannel(getApplicationContext());
                }
                NotificationHelper.sideChannel.handler.obtainMessage(0, task).sendToTarget();
            }
            // After the hand-off, any notification posted directly under id 999 is cancelled.
            notificationManagerCompat.manager.cancel(null, 999);
            return;
        }
        // Every message uses the same null tag and id 999, so each call targets the same
        // notification slot.
        notificationManagerCompat.manager.notify(null, 999, notification);
    }
}

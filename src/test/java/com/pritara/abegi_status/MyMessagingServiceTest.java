/*
 * Tests that start MyMessagingService with the MESSAGING_EVENT intent used by Firebase Cloud
 * Messaging, then inspect the notification manager's shadow. With notification permission granted,
 * a message carrying a notification title and body must post one auto-cancelling notification,
 * with the "MyNotification" channel and the app icon. A message with only a data key, or a denied
 * permission, must post nothing and must not throw.
 */
package com.pritara.abegi_status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

/** A delivered message with a title and body becomes notification 999. */
@RunWith(RobolectricTestRunner.class)
public class MyMessagingServiceTest {
    private final Application application = RuntimeEnvironment.getApplication();

    // Delivers a message whose data bundle holds the given key and value pairs.
    private ShadowNotificationManager deliver(String... data) {
        // Arguments alternate key, value; an odd count throws ArrayIndexOutOfBoundsException on
        // the last key. Keys beginning "gcm.n." carry the notification title and body.
        Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT")
                .setClass(application, MyMessagingService.class);
        for (int i = 0; i < data.length; i += 2) {
            intent.putExtra(data[i], data[i + 1]);
        }
        // create() and then startCommand hand the intent to the service as a normal start would,
        // with flags 0 and start id 1.
        Robolectric.buildService(MyMessagingService.class, intent).create().startCommand(0, 1);
        return shadowOf((NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE));
    }

    @Test
    public void messagePostsNotification999() {
        // The permission must be granted for the post to happen, as
        // withoutPermissionNothingIsPosted shows.
        shadowOf(application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);

        ShadowNotificationManager notifications = deliver("gcm.n.title", "Hello", "gcm.n.body", "A new status");

        // size() counts every posted notification, so 1 proves the message was posted exactly
        // once.
        assertEquals(1, notifications.size());
        Notification notification = notifications.getNotification(999);
        assertNotNull(notification);
        assertEquals("MyNotification", notification.getChannelId());
        assertEquals("Hello", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("A new status", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // FLAG_AUTO_CANCEL makes the notification disappear when it is tapped.
        assertTrue((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        assertEquals(R.drawable.app_icon, notification.getSmallIcon().getResId());
    }

    @Test
    public void dataOnlyMessageIsDroppedWithoutCrash() {
        shadowOf(application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);

        // Only a data key and no title or body: the service has to return without posting and
        // without throwing.
        assertEquals(0, deliver("category", "Love").size());
    }

    @Test
    public void withoutPermissionNothingIsPosted() {
        shadowOf(application).denyPermissions(Manifest.permission.POST_NOTIFICATIONS);

        assertEquals(0, deliver("gcm.n.title", "Hello", "gcm.n.body", "A new status").size());
    }
}

// Stand-in for the messaging library's NotificationParams, the reader of the notification payload that travels inside a
// message's data bundle, under keys prefixed "gcm.n." (gcm.n.title, gcm.n.body, ...).
package com.google.firebase.messaging;

import android.os.Bundle;

/**
 * Reads the notification payload out of a message's data bundle.
 */
public class NotificationParams {
    private static final String PREFIX = "gcm.n.";

    private final Bundle data;

    public NotificationParams(Bundle data) {
        this.data = new Bundle(data);
    }

    /** True when the bundle carries a notification payload, that is any "gcm.n." key. */
    public static boolean isNotification(Bundle data) {
        // Any gcm.n. key counts here, whereas the library requires the gcm.n.e flag to equal "1".
        for (String key : data.keySet()) {
            if (key.startsWith(PREFIX)) {
                return true;
            }
        }
        return false;
    }

    /** The payload's value for key (such as "title"), or null when the payload has none. */
    public String getString(String key) {
        Object value = data.get(PREFIX + key);
        return value != null ? value.toString() : null;
    }
}

// Stand-in for the messaging library's FirebaseMessagingService: the service that receives each
// message the messaging server's client delivers and hands it to the app's subclass.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

/**
 * Receives messages as intents with the MESSAGING_EVENT action, whose extras are the message's
 * data bundle, and hands each one to {@link #onMessageReceived(RemoteMessage)}.
 */
public class FirebaseMessagingService extends Service {
    private static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_MESSAGING_EVENT.equals(intent.getAction())) {
            Bundle extras = intent.getExtras();
            // Runs on the main thread in this stub, whereas the library calls onMessageReceived on
            // a background worker thread.
            onMessageReceived(new RemoteMessage(extras != null ? extras : new Bundle()));
        }
        // Each message is handled once; nothing keeps the service alive afterwards.
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    /** Called with each delivered message; subclasses override it. */
    public void onMessageReceived(RemoteMessage message) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

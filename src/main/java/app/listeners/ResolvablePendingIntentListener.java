/*
 * Success callback for an update check, plus a helper that opens the SelectedBekkha screen. The
 * result is cast to UpdateInfo. Only availability 2, together with a pending intent that has not
 * been used yet, starts the flow through the activity's startIntentSenderForResult. The used flag
 * on the result object stops the same result from being launched twice.
 */
package app.listeners;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;

import com.pritara.abegi_status.MainActivity;
import com.pritara.abegi_status.SelectedBekkha;

import common.BekkhaData;

import tasks.SuccessListener;

import update.UpdateInfo;
import update.UpdateManager;
import update.UpdateOptions;

public final class ResolvablePendingIntentListener implements SuccessListener {

    public final MainActivity activity;

    public ResolvablePendingIntentListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(final Object result) {
        // The result must be an UpdateInfo, otherwise the cast throws ClassCastException.
        final UpdateInfo availability = (UpdateInfo) result;

        final int statusCode = availability.availability;
        final PendingIntent pendingIntent = availability.pendingIntent;

        // Any availability other than 2, or a null pending intent, makes the callback do nothing.
        if (statusCode == 2) {
            UpdateOptions.create();

            if (pendingIntent != null) {
                try {
                    UpdateOptions.create();

                    // Launch the flow only once per result.
                    if (pendingIntent != null && !availability.used) {
                        // The flag is set before the launch, so even if sending fails below, this
                        // result is not launched again.
                        availability.used = true;

                        // The result comes back to the activity with request code 100. No fill-in
                        // intent, no flag changes and no options are passed.
                        activity.startIntentSenderForResult(
                                pendingIntent.getIntentSender(),
                                100,
                                null,
                                0,
                                0,
                                0,
                                null
                        );
                    }
                } catch (final IntentSender.SendIntentException e) {
                    // A failed send is only printed, and it is not retried because the used flag
                    // is already set.
                    e.printStackTrace();
                }
            }
        }
    }

    public void openSelectedBekkha(final BekkhaData data) {
        // Passes data under the key "data", so the opened screen has to read it back under the
        // same key.
        activity.startActivity(
                new Intent(activity, SelectedBekkha.class)
                        .putExtra("data", data)
        );
    }

    public ResolvablePendingIntentListener(final MainActivity activity, final UpdateManager updateManager) {
        this.activity = activity;
    }
}

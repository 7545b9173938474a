package app.listeners;

import android.util.Log;

import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.FormError;
import com.pritara.abegi_status.MainActivity;

public final class AdResultHandler {

    public final MainActivity activity;

    public AdResultHandler(MainActivity activity) {
        this.activity = activity;
    }

    public final void onAdResult(FormError error) {
        // error may be null. It is logged only when present, and the update check below runs either
        // way.
        if (error != null) {
            Log.w("ContentValues", error.getErrorCode() + ": " + error.getMessage());
        }

        // getAndSet(true) lets the ads SDK start at most once per updateStarted flag, even if
        // several ad results arrive.
        if (activity.updateManager.canRequestAds() && !activity.updateStarted.getAndSet(true)) {
            MobileAds.initialize(activity);
        }

    }
}

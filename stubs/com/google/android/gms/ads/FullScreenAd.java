// Stand-in for what the ads SDK's interstitial and app-open ads share (stubs/, not the real SDK):
// showing reports the ad as shown at once and as dismissed once the main thread moves on, as if
// the user had closed it.
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public abstract class FullScreenAd {
    private FullScreenContentCallback callback;

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        FullScreenContentCallback shown = callback;
        // With no callback set, nothing is shown at all, whereas the SDK still shows the ad.
        if (shown != null) {
            shown.onAdShowedFullScreenContent();
            new Handler(Looper.getMainLooper()).post(shown::onAdDismissedFullScreenContent);
        }
    }
}

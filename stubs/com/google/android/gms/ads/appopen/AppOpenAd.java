// Stand-in for the ads SDK's app-open ad (stubs/, not the real SDK): every load answers loaded.
package com.google.android.gms.ads.appopen;

import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;

public final class AppOpenAd extends FullScreenAd {
    public static void load(Context context, String adUnitId, AdRequest request, AdLoadCallback<AppOpenAd> callback) {
        // Answers before load returns and never fails; the SDK answers asynchronously and can
        // fail.
        callback.onAdLoaded(new AppOpenAd());
    }
}

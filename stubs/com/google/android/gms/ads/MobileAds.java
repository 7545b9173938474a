// Stand-in for the ads SDK's MobileAds entry point (stubs/, not the real SDK): starting it only
// counts the start and tells the listener that initialization is complete.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
    public static int starts;

    public static void initialize(Context context) {
        initialize(context, null);
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        starts++;
        if (listener != null) {
            // Called before initialize returns; the SDK calls the listener later, once startup has
            // finished.
            listener.onInitializationComplete(new InitializationStatus());
        }
    }
}

// Stand-in: the ads SDK's MobileAds under the name the About and Developer screens use.
package sdk;

import android.content.Context;

import callbacks.Callback;

import com.google.android.gms.ads.MobileAds;

public final class SdkManager {
    private static final SdkManager INSTANCE = new SdkManager();

    public static SdkManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, Callback listener) {
        MobileAds.initialize(context, listener::run);
    }
}

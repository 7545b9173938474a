// Stand-in: the ads SDK's MobileAds under the name the Application uses.
package sdk;

import android.content.Context;

import com.google.android.gms.ads.MobileAds;

public final class AdsInitializer {
    private static final AdsInitializer INSTANCE = new AdsInitializer();

    public static AdsInitializer getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, q1.b_2 listener) {
        MobileAds.initialize(context, listener);
    }
}

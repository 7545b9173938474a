// Stand-in for the ads SDK's banner size (stubs/, not the real SDK): an anchored adaptive banner
// is as wide as asked, in dp, and of the standard banner height.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    public final int width;
    public final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        // The height is fixed at 50 here, whereas the SDK derives an adaptive height for the
        // device.
        return new AdSize(width, 50);
    }
}

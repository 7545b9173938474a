// Stand-in for the ads SDK's MobileAds entry point (stubs/, not the real SDK).
package com.google.android.gms.ads;

import android.content.Context;

import s1.D0;

public final class MobileAds {
    public static void initialize(Context context, q1.b_2 listener) {
        D0.e().f(context, listener);
    }
}

/*
 * A static slot shared by AdsInitializer's load and show; it is null until a load succeeds and
 * again after a dismissal.
 */
package interstitial;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * The interstitial loaded at start, or null while none is ready.
 */
public final class AdManager {
    public static InterstitialAd interstitialAd;
}

/*
 * Starts the mobile ads SDK and loads one interstitial, keeping it in the static slot
 * AdManager.interstitialAd so that showInterstitial can later show it over any activity. When the
 * ad is dismissed, the slot is cleared and the static callback runs, so callback must be assigned
 * before the ad closes.
 */
package ads;

import android.app.Activity;
import android.content.Context;

import callbacks.Callback;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.pritara.abegi_status.R;

import interstitial.AdManager;

/**
 * Starts the ads SDK, loads the interstitial and shows it; callback runs when it is closed.
 */
public final class AdsInitializer {

    /**
     * Static and shared by every instance; it runs on the dismissal of whichever interstitial
     * showInterstitial last showed.
     */
    public static Callback callback;

    public static void init(Context context) {
        MobileAds.initialize(context, null);
        // The load is asynchronous: the slot only fills when onAdLoaded fires, and a failed load
        // leaves it as it was.
        InterstitialAd.load(context, context.getString(R.string.interstitial_ad_unit_id),
                new AdRequest.Builder().build(), new AdLoadCallback<InterstitialAd>() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        AdManager.interstitialAd = ad;
                    }
                });
    }

    public final void showInterstitial(Activity activity) {
        InterstitialAd ad = AdManager.interstitialAd;
        // The callback is attached before show so that the dismissal is caught.
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // An interstitial shows once; a later exit finishes at once.
                AdManager.interstitialAd = null;
                callback.run();
            }
        });
        ad.show(activity);
    }
}

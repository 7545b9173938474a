/*
 * Holds one app-open ad for the application. loadAd fetches it into appOpenAd, and
 * showAdIfAvailable shows it, or starts a load when none is ready. isShowingAd is set when the ad
 * appears and cleared on dismissal. Dismissal also drops the used ad and loads the next one, so
 * each ad shows at most once.
 */
package loaders;

import android.app.Activity;
import android.content.Context;

import callbacks.Callback;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.pritara.abegi_status.R;
import com.pritara.abegi_status.ads.OpenAds;

/**
 * Loads the app-open ad and shows it over an activity, never while one is already showing.
 */
public final class AdLoader {

    public final OpenAds app;
    /**
     * Null until a load succeeds, and again after each dismissal.
     */
    public AppOpenAd appOpenAd;
    /**
     * Guards showAdIfAvailable against a second show while an ad is on screen.
     */
    public boolean isShowingAd;

    public AdLoader(OpenAds app) {
        this.app = app;
    }

    // onLoaded, when given, runs once the ad has loaded.
    public final void loadAd(Context context, Callback onLoaded) {
        AppOpenAd.load(context, context.getString(R.string.app_open_ad_unit_id),
                new AdRequest.Builder().build(), new AdLoadCallback<AppOpenAd>() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        appOpenAd = ad;
                        // Null for the reloads made inside this class, which only refill
                        // appOpenAd.
                        if (onLoaded != null) {
                            onLoaded.run();
                        }
                    }
                });
    }

    public final void showAdIfAvailable(Activity activity) {
        // A request that comes while the ad is up, such as the app returning to the foreground
        // under it, is dropped.
        if (isShowingAd) {
            return;
        }
        if (appOpenAd == null) {
            // Nothing is shown on this call; the ad is loaded through the application so that a
            // later call finds it ready.
            loadAd(app, null);
            return;
        }
        appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                // Set here rather than before show(), so it tracks an ad that is actually on
                // screen.
                isShowingAd = true;
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                // Each ad shows once; the next one is loaded for the next return to the app.
                appOpenAd = null;
                isShowingAd = false;
                loadAd(app, null);
            }
        });
        appOpenAd.show(activity);
    }
}

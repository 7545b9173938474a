/*
 * A Runnable for the status screen: it takes down the progress dialog, then has AdsInitializer
 * show the interstitial over that activity.
 */
package runnables;

import android.app.ProgressDialog;
import android.widget.FrameLayout;

import ads.AdsInitializer;

import com.pritara.abegi_status.SelectedBekkha;

/**
 * Takes down the "Showing Ads..." dialog and shows the interstitial over the status screen.
 */
public final class AdsRunnable implements Runnable {

    public final AdsInitializer adsInitializer;
    public final ProgressDialog progressDialog;
    public final SelectedBekkha activity;
    public final FrameLayout adContainer;

    public AdsRunnable(AdsInitializer adsInitializer, ProgressDialog progressDialog,
                       SelectedBekkha activity, FrameLayout adContainer) {
        this.adsInitializer = adsInitializer;
        this.progressDialog = progressDialog;
        this.activity = activity;
        this.adContainer = adContainer;
    }

    @Override
    public final void run() {
        // The dialog goes first so it doesn't stay on the activity beneath the ad, and it is gone
        // by the time the ad's dismissal callback runs.
        progressDialog.dismiss();
        adsInitializer.showInterstitial(activity);
    }
}

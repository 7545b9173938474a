// Stand-in for the ads SDK's full-screen ad callback (stubs/, not the real SDK).
package com.google.android.gms.ads;

/**
 * Lacks the SDK's failed-to-show, impression and click callbacks.
 */
public abstract class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }
}

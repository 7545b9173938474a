// Stand-in for the ads SDK's load callback (stubs/, not the real SDK).
package com.google.android.gms.ads;

/**
 * Has no failure callback, unlike the SDK's onAdFailedToLoad.
 */
public abstract class AdLoadCallback<T> {
    public abstract void onAdLoaded(T ad);
}

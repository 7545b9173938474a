// Stand-in for the ads SDK's initialization-complete listener (stubs/, not the real SDK).
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}

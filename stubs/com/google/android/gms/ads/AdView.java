// Stand-in for the ads SDK's banner view (stubs/, not the real SDK): it keeps its unit id and size;
// a load fetches nothing, so the banner stays empty.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public String adUnitId;
    public AdSize adSize;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    /**
     * The SDK sends an ad request here; this body sends none, so no ad listener ever fires.
     */
    public void loadAd(AdRequest request) {
    }
}

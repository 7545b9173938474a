// Stand-in: the ads SDK's adaptive banner size under the name the About and Developer screens use.
package ads;

import android.content.Context;

import com.google.android.gms.ads.AdSize;

public final class BannerSize extends AdSize {
    public BannerSize(AdSize size) {
        super(size.width, size.height);
    }

    public static BannerSize forWidth(Context context, int width) {
        return new BannerSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, width));
    }
}

// Stand-in: the ads SDK's banner view under the name the About and Developer screens use.
package ads;

import android.content.Context;

import com.google.android.gms.ads.AdView;

public final class BannerView extends AdView {
    public BannerView(Context context) {
        super(context);
    }
}

// Stand-in: the ads SDK's ad request under the name the About and Developer screens use.
package ads;

import com.google.android.gms.ads.AdRequest;

import requests.RequestConfig;

public final class BannerRequest extends AdRequest {
    public BannerRequest(RequestConfig config) {
    }
}

// Stand-in for the ads SDK's core that MobileAds starts (stubs/, not the real SDK): starting it
// only counts the start and tells the listener that initialization is complete.
package s1;

import android.content.Context;

public final class D0 {
    private static final D0 INSTANCE = new D0();

    public int starts;

    public static D0 e() {
        return INSTANCE;
    }

    public void f(Context context, q1.b_2 listener) {
        starts++;
        if (listener != null) {
            listener.a();
        }
    }
}

// Stand-in for the app store update library's connection to the store's update service.
package N2;

import android.os.Handler;
import android.os.Looper;

public final class o_2 {

    /** The handler the service requests run on (the main looper). */
    public Handler a() {
        return new Handler(Looper.getMainLooper());
    }
}

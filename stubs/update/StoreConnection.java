// Stand-in for the app store update library's connection to the store's update service.
package update;

import android.os.Handler;
import android.os.Looper;

public final class StoreConnection {

    /** The handler the service requests run on (the main looper). */
    public Handler handler() {
        // Binds no store service; it only returns a main-thread handler.
        return new Handler(Looper.getMainLooper());
    }
}

// Stand-in for the app store update library's update manager implementation.
package update;

import android.content.Context;

public final class StoreUpdateManager implements UpdateManager {

    /** The update service. */
    public final UpdateService service;

    /** The context whose package is checked for updates. */
    public final Context context;

    public StoreUpdateManager(UpdateService service, Context context) {
        this.service = service;
        this.context = context;
    }

    /** No consent form is needed in this stand-in, so ads may be requested. */
    @Override
    public boolean canRequestAds() {
        return true;
    }
}

// Stand-in for the app store update library's update manager implementation.
package M2;

import android.content.Context;

import update.UpdateManager;

public final class d_2 implements UpdateManager {

    /** The update service. */
    public final h_2 a;

    /** The context whose package is checked for updates. */
    public final Context b;

    public d_2(h_2 service, Context context) {
        this.a = service;
        this.b = context;
    }

    /** No consent form is needed in this stand-in, so ads may be requested. */
    @Override
    public boolean a() {
        return true;
    }
}

// Stand-in for the app store update library's update component (builds the update manager).
package M2;

import android.content.Context;

import K0.f_2;

public final class e_2 {

    /** Provides this component's update manager (an M2.d_2). */
    public final Provider g;

    public e_2(f_2 contextHolder) {
        this.g = new Provider(contextHolder);
    }

    public static final class Provider {

        private final f_2 contextHolder;
        private d_2 manager;

        private Provider(f_2 contextHolder) {
            this.contextHolder = contextHolder;
        }

        /** Returns the component's update manager, the same one on each call. */
        public synchronized Object a_3() {
            if (manager == null) {
                Context context = contextHolder.getContext();
                manager = new d_2(new h_2(context), context);
            }
            return manager;
        }
    }
}

// Stand-in for the app store update library's update component (builds the update manager).
package update;

import android.content.Context;

public final class UpdateComponent {

    /** Provides this component's update manager (a StoreUpdateManager). */
    public final Provider managerProvider;

    public UpdateComponent(ContextHolder contextHolder) {
        this.managerProvider = new Provider(contextHolder);
    }

    public static final class Provider {

        private final ContextHolder contextHolder;
        private StoreUpdateManager manager;

        private Provider(ContextHolder contextHolder) {
            this.contextHolder = contextHolder;
        }

        /** Returns the component's update manager, the same one on each call. */
        public synchronized Object get() {
            if (manager == null) {
                Context context = contextHolder.getContext();
                manager = new StoreUpdateManager(new UpdateService(context), context);
            }
            return manager;
        }
    }
}

package app.listeners;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class ConfigUpdater implements OnInitializationCompleteListener {

    public final int mode;

    public ConfigUpdater(int mode) {
        this.mode = mode;
    }

    /**
     * Nothing is done when initialization completes, whatever the mode.
     */
    @Override
    public final void onInitializationComplete(InitializationStatus status) {
    }

    private void doNothing() {
    }
}

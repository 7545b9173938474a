/*
 * Receives the ads SDK callback that fires once initialization has completed. The mode fixed at
 * construction picks a branch of the switch, and no branch reads the InitializationStatus
 * argument.
 */
package app.listeners;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class ConfigUpdater implements OnInitializationCompleteListener {

    public final int mode;

    public ConfigUpdater(int mode) {
        this.mode = mode;
    }

    /**
     * Every mode does nothing, and no mode changes any state.
     */
    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        switch (mode) {
            case 0 -> {
            }
            case 1 -> {
            }
            default -> {
            }
        }
    }

    private void doNothing() {
    }
}

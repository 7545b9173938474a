package app.listeners;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.pritara.abegi_status.SelectedBekkha;
import com.pritara.abegi_status.ads.OpenAds;

public final class ConfigUpdater implements OnInitializationCompleteListener {

    public final int mode;

    public ConfigUpdater(int mode) {
        this.mode = mode;
    }

    /**
     * It only reads a static field chosen by mode. Mode 1 does nothing, and no mode changes any
     * state.
     */
    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        switch (mode) {
            case 0 -> {
                int flag = SelectedBekkha.DEFAULT_VALUE;
            }
            case 1 -> {
            }
            default -> {
                int flag = OpenAds.INITIAL_STATE;
            }
        }
    }

    private void doNothing() {
    }
}

package app.listeners;

import com.pritara.abegi_status.SelectedBekkha;
import com.pritara.abegi_status.ads.OpenAds;

public final class ConfigUpdater implements q1.b_2 {

    public final int mode;

    public ConfigUpdater(int mode) {
        this.mode = mode;
    }

    /**
     * a only reads a static field chosen by mode. Mode 1 does nothing, and no mode changes any
     * state.
     */
    @Override
    public final void a() {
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

package app.listeners;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Initialization listener that does nothing; value is stored but not read here.
 */
public final class IndexedAction implements OnInitializationCompleteListener {

    public final int value;

    public IndexedAction(final int value) {
        this.value = value;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        // Does nothing.
    }

    @SuppressWarnings("unused")
    private void releaseListeners() {
    }

    @SuppressWarnings("unused")
    private void releaseResources() {
    }
}

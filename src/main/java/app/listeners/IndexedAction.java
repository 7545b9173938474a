package app.listeners;

import callbacks.Callback;

/**
 * Callback whose run does nothing; value is stored but not read here.
 */
public final class IndexedAction implements Callback {

    public final int value;

    public IndexedAction(final int value) {
        this.value = value;
    }

    @Override
    public final void run() {
        // Does nothing.
    }

    @SuppressWarnings("unused")
    private void releaseListeners() {
    }

    @SuppressWarnings("unused")
    private void releaseResources() {
    }
}

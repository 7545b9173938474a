// Stand-in for the ads SDK's internal time value (h, in ms); built with a listener, it is the task
// that reports h to that listener.
package com.google.android.gms.internal.ads;

public final class H0_2 implements Runnable {

    public long h;
    private final xn listener;

    public H0_2(int value) {
        this.h = value;
        this.listener = null;
    }

    public H0_2(xn listener, long time) {
        this.h = time;
        this.listener = listener;
    }

    @Override
    public void run() {
        if (listener != null) {
            listener.a(h);
        }
    }
}

// Stand-in for the ads SDK's internal launch event handler: reports a time on its executor (b, a
// Qj) and keeps the last time reported.
package com.google.android.gms.internal.ads;

public final class xn {

    public final Object b;
    private volatile long lastReported;

    public xn(Qj executor) {
        this.b = executor;
    }

    public void a(long time) {
        lastReported = time;
    }
}

// Stand-in for the ads SDK's internal timing holder: the renderer start (d) under lock i, the
// renderer duration (e) under lock j, and the time a loader stage last stamped.
package com.google.android.gms.internal.ads;

public final class wn {

    public final Object i = new Object();
    public final Object j = new Object();
    public long d;
    public long e;
    private long loaderTime;

    /** The renderer start time, or 0 when none was recorded. */
    public long c() {
        synchronized (this) {
            synchronized (i) {
                return d;
            }
        }
    }

    /** The time the last loader stage stamped through e(long), or 0 when none did. */
    public synchronized long d() {
        return loaderTime;
    }

    public synchronized void e(long time) {
        loaderTime = time;
    }
}

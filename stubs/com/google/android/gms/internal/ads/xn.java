// Stand-in for the ads SDK's internal launch event handler: its executor (b, a Qj) runs the task
// that reports a time to a, which the stand-in drops.
package com.google.android.gms.internal.ads;

public final class xn {

    public final Object b;

    public xn(Qj executor) {
        this.b = executor;
    }

    public void a(long time) {
    }
}

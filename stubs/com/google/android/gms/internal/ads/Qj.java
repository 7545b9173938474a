// Stand-in for the ads SDK's internal executor: runs a task handed to l.
package com.google.android.gms.internal.ads;

public interface Qj {

    void l(Runnable task);
}

// Stand-in for the ads SDK's internal event handler that AdListenerWrapper.z notifies through a0.
package com.google.android.gms.internal.ads;

public interface ef {

    void a0();
}

// Stand-in for the ads SDK's runtime (under another name): the process-wide instance and its clock.
// Callers only check that the clock is there and then read SystemClock themselves.
package com.google.android.gms.internal.ads;

public final class AdRuntime {

    public static final AdRuntime instance = new AdRuntime();

    public final Clock clock = new Clock();

    public static final class Clock {
    }
}

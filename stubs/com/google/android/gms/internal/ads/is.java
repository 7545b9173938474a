// Stand-in for the ads SDK's internal loader-stage listener: the four stage events Il receives.
package com.google.android.gms.internal.ads;

public interface is {

    void h(es stage, String message, Throwable error);

    void j(es stage, String message);

    void o(String message);

    void x(es stage, String message);
}

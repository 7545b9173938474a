// Stand-in for the ads SDK's internal stage values: what a stage's start (a), end (b) and failure
// (c) send to the slot callback.
package com.google.android.gms.internal.ads;

public final class Hl {

    public String a;
    public String b;
    public String c;
}

// Stand-in for the ads SDK's internal scheduler; it keeps only the kind number its caller builds it
// with.
package com.google.android.gms.internal.ads;

public final class zj {

    public final int kind;

    public zj(int kind) {
        this.kind = kind;
    }
}

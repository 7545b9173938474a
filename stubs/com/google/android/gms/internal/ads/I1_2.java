// Stand-in for the ads SDK's internal event bus; it keeps only the kind number its caller builds it
// with.
package com.google.android.gms.internal.ads;

public final class I1_2 {

    public final int kind;

    public I1_2(int kind) {
        this.kind = kind;
    }
}

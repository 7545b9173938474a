// Stand-in for the ads SDK's internal request counter; it keeps only the kind number its caller
// builds it with.
package com.google.android.gms.internal.ads;

public final class u6 {

    public final int kind;

    public u6(int kind) {
        this.kind = kind;
    }
}

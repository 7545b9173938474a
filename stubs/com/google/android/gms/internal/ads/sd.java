// Stand-in for the ads SDK's internal logger; it keeps only the kind number its caller builds it
// with.
package com.google.android.gms.internal.ads;

public final class sd {

    public final int kind;

    public sd(int kind) {
        this.kind = kind;
    }
}

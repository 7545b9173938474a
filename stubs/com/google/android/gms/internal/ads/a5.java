// Stand-in for the ads SDK's internal thread pool; it keeps only the kind number its caller builds
// it with.
package com.google.android.gms.internal.ads;

public final class a5 {

    public final int kind;

    public a5(int kind) {
        this.kind = kind;
    }
}

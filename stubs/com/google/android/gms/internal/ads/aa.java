// Stand-in for the ads SDK's internal component of several roles (ids, responses, dispatch,
// resources); it keeps only the kind number its caller builds it with.
package com.google.android.gms.internal.ads;

public final class aa {

    public final int kind;

    public aa(int kind) {
        this.kind = kind;
    }
}

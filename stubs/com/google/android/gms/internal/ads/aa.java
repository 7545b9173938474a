// Stand-in for the ads SDK's internal component of several roles (ids, responses, dispatch,
// resources); its caller only builds it.
package com.google.android.gms.internal.ads;

public final class aa {

    public aa(int kind) {
    }
}

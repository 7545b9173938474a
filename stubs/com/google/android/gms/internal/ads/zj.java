// Stand-in for the ads SDK's internal scheduler; its caller only builds it.
package com.google.android.gms.internal.ads;

public final class zj {

    public zj(int kind) {
    }
}

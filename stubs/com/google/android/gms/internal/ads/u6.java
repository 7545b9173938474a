// Stand-in for the ads SDK's internal request counter; its caller only builds it.
package com.google.android.gms.internal.ads;

public final class u6 {

    public u6(int kind) {
    }
}

// Stand-in for the ads SDK's internal event bus; its caller only builds it.
package com.google.android.gms.internal.ads;

public final class I1_2 {

    public I1_2(int kind) {
    }
}

// Stand-in for the ads SDK's internal thread pool; its caller only builds it.
package com.google.android.gms.internal.ads;

public final class a5 {

    public a5(int kind) {
    }
}

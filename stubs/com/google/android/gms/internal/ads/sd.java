// Stand-in for the ads SDK's internal logger; its caller only builds it.
package com.google.android.gms.internal.ads;

public final class sd {

    public sd(int kind) {
    }
}

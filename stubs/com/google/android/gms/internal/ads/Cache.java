// Stand-in for the ads SDK's cache (under another name); its caller only builds it.
package com.google.android.gms.internal.ads;

public final class Cache {

    public Cache(int kind) {
    }
}

// Stand-in for the ads SDK's network information provider (under another name) for API 24 and up;
// its caller only builds it.
package com.google.android.gms.internal.ads;

public final class NetworkInfoProviderApi24 extends NetworkInfoProvider {

    public NetworkInfoProviderApi24(int kind) {
        super(kind);
    }
}

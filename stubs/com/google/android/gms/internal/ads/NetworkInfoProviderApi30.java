// Stand-in for the ads SDK's network information provider (under another name) for API 30 and up;
// its caller only builds it.
package com.google.android.gms.internal.ads;

public final class NetworkInfoProviderApi30 extends NetworkInfoProvider {

    public NetworkInfoProviderApi30(int kind) {
        super(kind);
    }
}

// Stand-in for the ads SDK's network information provider (under another name) for API 28 and up;
// its caller only builds it.
package com.google.android.gms.internal.ads;

public final class NetworkInfoProviderApi28 extends NetworkInfoProvider {

    public NetworkInfoProviderApi28(int kind) {
        super(kind);
    }
}

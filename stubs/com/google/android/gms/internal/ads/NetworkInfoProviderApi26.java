// Stand-in for the ads SDK's network information provider (under another name) for API 26 and up;
// its caller only builds it.
package com.google.android.gms.internal.ads;

public final class NetworkInfoProviderApi26 extends NetworkInfoProvider {

    public NetworkInfoProviderApi26(int kind) {
        super(kind);
    }
}

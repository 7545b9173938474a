// Stand-in for the ads SDK's network information provider (under another name), the variant for API
// levels below 24; its caller only builds it.
package com.google.android.gms.internal.ads;

public class NetworkInfoProvider {

    public NetworkInfoProvider(int kind) {
    }
}

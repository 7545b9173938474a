// Stand-in for the ads SDK's client factory (under another name); its caller only builds it.
package com.google.android.gms.internal.ads;

public final class ClientFactory {

    public ClientFactory(int kind) {
    }
}

// Stand-in for the ads SDK's session manager (under another name); its caller only builds it.
package com.google.android.gms.internal.ads;

public final class SessionManager {

    public SessionManager(int kind) {
    }
}

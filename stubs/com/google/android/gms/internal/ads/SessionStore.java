// Stand-in for the ads SDK's session store (under another name); its caller only builds it.
package com.google.android.gms.internal.ads;

public final class SessionStore {
}

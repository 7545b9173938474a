// Stand-in for the ads SDK's token provider (under another name); its caller only builds it.
package com.google.android.gms.internal.ads;

public final class TokenProvider {
}

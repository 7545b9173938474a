// Stand-in for the ads SDK's internal response parser; its caller only builds it.
package com.google.android.gms.internal.ads;

public final class Rd {
}

// Stand-in for the ads SDK's internal analytics; its caller only builds it.
package com.google.android.gms.internal.ads;

public final class Ee {
}

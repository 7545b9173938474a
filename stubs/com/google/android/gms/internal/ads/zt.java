// Stand-in for the ads SDK's internal UI handler; its caller only builds it.
package com.google.android.gms.internal.ads;

public final class zt {
}

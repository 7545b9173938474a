// Stand-in for the ads SDK's internal flag table: L5 switches the recording of renderer timings,
// off unless set.
package com.google.android.gms.internal.ads;

public final class L7 {

    public static final G7 L5 = new G7(Boolean.FALSE);
}

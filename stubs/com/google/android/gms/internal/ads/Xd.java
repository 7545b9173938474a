// Stand-in for the ads SDK's internal listener that AdListenerWrapper hands each S3_2 on to.
package com.google.android.gms.internal.ads;

public interface Xd {

    void c(S3_2 value);
}

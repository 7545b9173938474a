// Stand-in for the ads SDK's internal value listener: receives an S3_2 through c.
package com.google.android.gms.internal.ads;

public interface R3_2 {

    void c(S3_2 value);
}

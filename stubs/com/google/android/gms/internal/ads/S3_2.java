// Stand-in for the ads SDK's internal value that an R3_2 listener is handed; callers only pass it
// on.
package com.google.android.gms.internal.ads;

public final class S3_2 {
}

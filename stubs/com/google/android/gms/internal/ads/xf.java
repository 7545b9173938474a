// Stand-in for the ads SDK's internal listener type that AdListenerWrapper also is; none of its
// members is called.
package com.google.android.gms.internal.ads;

public interface xf {
}

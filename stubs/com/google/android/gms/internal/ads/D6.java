// Stand-in for the ads SDK's internal slot callback: receives the value Il picks for a stage event.
package com.google.android.gms.internal.ads;

public interface D6 {

    void b(String value);
}

// Stand-in for the ads SDK's ad holder (under another name): j is its event handler, or null when
// it has none.
package com.google.android.gms.internal.ads;

public class d_2 {

    public ef j;
}

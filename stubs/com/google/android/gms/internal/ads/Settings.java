// Stand-in for the ads SDK's settings (under another name): whether they are enabled and their
// scale.
package com.google.android.gms.internal.ads;

public final class Settings {

    public boolean enabled;
    public float scale;
}

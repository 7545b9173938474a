// Stand-in for the ads SDK's internal flag key: a flag and the value it has when nothing set it.
package com.google.android.gms.internal.ads;

public final class G7 {

    public final Object defaultValue;

    public G7(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}

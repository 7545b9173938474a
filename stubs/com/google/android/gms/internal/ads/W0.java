// Stand-in for the ads SDK's listener (under another name) that receives z: a message, a code, a
// detail and a flag.
package com.google.android.gms.internal.ads;

public interface W0 {

    void z(String message, int code, String detail, boolean flag);
}

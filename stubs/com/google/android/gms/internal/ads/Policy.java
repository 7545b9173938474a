// Stand-in for the ads SDK's request policy (under another name): only its default is used.
package com.google.android.gms.internal.ads;

public enum Policy {
    DEFAULT
}

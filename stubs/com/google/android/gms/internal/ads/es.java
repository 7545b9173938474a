// Stand-in for the ads SDK's internal loader stage: the stages Il tells apart.
package com.google.android.gms.internal.ads;

public enum es {
    RENDERER,
    PRELOADED_LOADER,
    SERVER_TRANSACTION
}

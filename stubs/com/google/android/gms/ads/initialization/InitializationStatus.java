// Stand-in for the ads SDK's initialization status (stubs/, not the real SDK); it holds nothing.
package com.google.android.gms.ads.initialization;

public final class InitializationStatus {
}

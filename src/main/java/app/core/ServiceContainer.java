/*
 * Builds and holds one fixed set of service objects, exposed as public final fields and shared
 * through the static INSTANCE created when the class is initialized. The constructor assigns every
 * field in declaration order, using two private helpers: one picks a network info provider class
 * by the running API level, and one returns a Settings object with fixed defaults. A few objects
 * also have public fields set right after they are constructed, so they start in a known state.
 * Nothing in the container is replaced later, because every field is final.
 */
package app.core;

import android.os.Build;

import com.google.android.gms.internal.ads.Cache;
import com.google.android.gms.internal.ads.ClientFactory;
import com.google.android.gms.internal.ads.Ee;
import com.google.android.gms.internal.ads.H0_2;
import com.google.android.gms.internal.ads.I1_2;
import com.google.android.gms.internal.ads.NetworkInfoProvider;
import com.google.android.gms.internal.ads.NetworkInfoProviderApi24;
import com.google.android.gms.internal.ads.NetworkInfoProviderApi26;
import com.google.android.gms.internal.ads.NetworkInfoProviderApi28;
import com.google.android.gms.internal.ads.NetworkInfoProviderApi30;
import com.google.android.gms.internal.ads.Policy;
import com.google.android.gms.internal.ads.PreferenceStore;
import com.google.android.gms.internal.ads.Rd;
import com.google.android.gms.internal.ads.RetryPolicy;
import com.google.android.gms.internal.ads.SessionManager;
import com.google.android.gms.internal.ads.SessionStore;
import com.google.android.gms.internal.ads.Settings;
import com.google.android.gms.internal.ads.TokenProvider;
import com.google.android.gms.internal.ads.a5;
import com.google.android.gms.internal.ads.aa;
import com.google.android.gms.internal.ads.sd;
import com.google.android.gms.internal.ads.u6;
import com.google.android.gms.internal.ads.vd;
import com.google.android.gms.internal.ads.zj;
import com.google.android.gms.internal.ads.zt;

public final class ServiceContainer {

    /**
     * Built once, the first time the class is used. The constructor is still public, so other code
     * can also create separate containers that share nothing with this one.
     */
    public static final ServiceContainer INSTANCE = new ServiceContainer();

    public final Cache memoryCache;
    public final Cache diskCache;
    public final SessionStore sessionStore;
    public final aa idGenerator;
    public final NetworkInfoProvider networkInfoProvider;
    public final ClientFactory clientFactory;
    public final Rd responseParser;
    public final Settings settings;
    public final u6 requestCounter;
    public final Policy defaultPolicy;

    public final H0_2 timeoutConfig;
    public final I1_2 eventBus;
    public final RetryPolicy retryPolicy;
    public final a5 threadPool;
    public final aa responseListener;
    public final sd logger;
    public final TokenProvider tokenProvider;
    public final PreferenceStore preferenceStore;
    public final NetworkInfoProvider bufferPool;
    public final aa dispatcher;
    public final SessionManager sessionManager;
    public final zj scheduler;
    public final vd executor;
    public final zt uiHandler;
    public final Ee analytics;
    public final aa resourceLoader;

    /**
     * The only helpers called here are the static createNetworkInfoProvider and
     * configureDefaultSettings, which reads no instance field. Because of that, assigning fields
     * in this order never depends on a field that has not been set yet.
     */
    public ServiceContainer() {
        memoryCache = new Cache(18);
        diskCache = new Cache(19);
        sessionStore = new SessionStore();
        idGenerator = new aa(23);
        networkInfoProvider = createNetworkInfoProvider();
        clientFactory = new ClientFactory(2);
        responseParser = new Rd();
        settings = configureDefaultSettings();
        requestCounter = new u6(0);
        defaultPolicy = Policy.DEFAULT;

        timeoutConfig = new H0_2(5);
        // The h field is set to zero right after construction, so it does not keep whatever value
        // the constructor gave it.
        timeoutConfig.h = 0L;
        eventBus = new I1_2(27);
        retryPolicy = new RetryPolicy();
        threadPool = new a5(16);
        responseListener = new aa(16);
        logger = new sd(6);
        preferenceStore = new PreferenceStore();
        // The store starts with no listener, context, preferences or editor, and is marked as not
        // loaded.
        preferenceStore.listener = null;
        preferenceStore.loaded = false;
        preferenceStore.preferences = null;
        preferenceStore.editor = null;
        preferenceStore.context = null;
        tokenProvider = new TokenProvider();
        // Always the base NetworkInfoProvider class with argument 18, unlike networkInfoProvider,
        // whose class depends on the API level.
        bufferPool = new NetworkInfoProvider(18);
        dispatcher = new aa(8);
        sessionManager = new SessionManager(28);
        scheduler = new zj(17);
        executor = new vd();
        uiHandler = new zt();
        analytics = new Ee();
        resourceLoader = new aa(18);
    }

    // Picks the implementation matching the running API level.
    private static NetworkInfoProvider createNetworkInfoProvider() {
        // Thresholds are checked from highest to lowest, so the first match wins. For example, SDK
        // 29 fails the check for 30 and passes the check for 28, so it gets the Api28 class.
        // Anything below 24 gets the base class. Every branch passes 19.
        int sdk = android.os.Build.VERSION.SDK_INT;
        if (sdk >= 30) {
            return new NetworkInfoProviderApi30(19);
        }
        if (sdk >= 28) {
            return new NetworkInfoProviderApi28(19);
        }
        if (sdk >= 26) {
            return new NetworkInfoProviderApi26(19);
        }
        if (sdk >= 24) {
            return new NetworkInfoProviderApi24(19);
        }
        return new NetworkInfoProvider(19);
    }

    /**
     * Returns a new object each time with enabled set to false and scale set to 1.0f.
     */
    private Settings configureDefaultSettings() {
        Settings base = new Settings();
        base.enabled = false;
        base.scale = 1.0f;
        return base;
    }
}

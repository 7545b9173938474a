// Stand-in for the app store update library's update service (asks the store for update info).
package update;

import android.app.PendingIntent;
import android.content.Context;
import android.content.pm.PackageManager;


public final class UpdateService {

    private static final String STORE_PACKAGE = "com.android.vending";

    /** The store's answer for tests: the update flow intent, or null for no update. */
    private static volatile PendingIntent availableUpdate;

    public static final PlayCoreLogger logger = new PlayCoreLogger("PlayCore", "AppUpdateService");

    /** The store connection; null when the store app is not installed. */
    public final StoreConnection connection;

    public UpdateService(Context context) {
        this.connection = isStoreInstalled(context) ? new StoreConnection() : null;
    }

    /** Test hook: the store answers that an update is available, started by this intent. */
    public static void makeUpdateAvailable(PendingIntent updateFlow) {
        availableUpdate = updateFlow;
    }

    /** Test hook: the store answers that no update is available (the default). */
    public static void clearUpdate() {
        availableUpdate = null;
    }

    /**
     * Answers at once from the static test value, never asks the store and never fails, unlike the
     * library, which queries the store's update service.
     */
    UpdateInfo requestUpdateInfo(String packageName) {
        PendingIntent updateFlow = availableUpdate;
        if (updateFlow == null) {
            return new UpdateInfo(1, null);
        }
        return new UpdateInfo(2, updateFlow);
    }

    private static boolean isStoreInstalled(Context context) {
        PackageManager packageManager = context.getPackageManager();
        try {
            packageManager.getPackageInfo(STORE_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}

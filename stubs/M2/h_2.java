// Stand-in for the app store update library's update service (asks the store for update info).
package M2;

import android.app.PendingIntent;
import android.content.Context;
import android.content.pm.PackageManager;

import C1.m_2;
import N2.o_2;
import update.UpdateInfo;

public final class h_2 {

    private static final String STORE_PACKAGE = "com.android.vending";

    /** The store's answer for tests: the update flow intent, or null for no update. */
    private static volatile PendingIntent availableUpdate;

    public static final m_2 e = new m_2("PlayCore", "AppUpdateService");

    /** The store connection; null when the store app is not installed. */
    public final o_2 a;

    public h_2(Context context) {
        this.a = isStoreInstalled(context) ? new o_2() : null;
    }

    /** Test hook: the store answers that an update is available, started by this intent. */
    public static void makeUpdateAvailable(PendingIntent updateFlow) {
        availableUpdate = updateFlow;
    }

    /** Test hook: the store answers that no update is available (the default). */
    public static void clearUpdate() {
        availableUpdate = null;
    }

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

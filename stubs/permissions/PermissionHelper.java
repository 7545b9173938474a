// Stand-in for androidx.core's permission check (ContextCompat.checkSelfPermission) under its
// renamed form.
package permissions;

import android.content.Context;
import android.os.Process;

/**
 * Checks whether this process holds a permission.
 */
public final class PermissionHelper {
    private PermissionHelper() {
    }

    /** PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED, as the framework answers. */
    public static int checkPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}

/*
 * Answers whether a runtime permission is granted, using ContextCompat. A null context gives false
 * without any check.
 */
package permission;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * Checks runtime permissions.
 */
public class PermissionUtils2 {
    private static final PermissionUtils2 INSTANCE = new PermissionUtils2();

    public static PermissionUtils2 getInstance() {
        return INSTANCE;
    }

    public boolean hasPermission(Context context, String permission) {
        return context != null && ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}

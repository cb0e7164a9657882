/*
 * Context-bound lookup chosen by tag. It returns a Boolean for usage-stats access or
 * notification-listener access, a navigation controller, or the File where the settings are kept.
 */
package unnamed;

import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.lornetor.app.notifications.NotificationFilterService;

import java.io.File;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class PermissionStatusProvider implements Function0 {
    public final byte tag;
    public final Context target;

    public PermissionStatusProvider(Context context, byte b) {
        this.tag = b;
        this.target = context;
    }

    @Override
    public final Object invoke() {
        // Tag 0 checks the usage stats op. Tag 1 checks notification listener access. Tag 2
        // builds the navigation controller. Any other tag returns the settings file.
        switch (this.tag) {
            case 0:
                Object systemService = this.target.getSystemService("appops");
                // getClass() on the service makes a missing app-ops service fail with
                // NullPointerException here, before the cast.
                systemService.getClass();
                // Only MODE_ALLOWED (0) counts as granted; every other mode, including the default
                // mode, gives false.
                return Boolean.valueOf(((AppOpsManager) systemService).checkOpNoThrow("android:get_usage_stats", android.os.Process.myUid(), this.target.getPackageName()) == 0);
            case 1:
                ComponentName componentName = new ComponentName(this.target, NotificationFilterService.class);
                // API 27 and later ask NotificationManager directly. Older versions read the
                // secure setting that lists the enabled listener components.
                if (Build.VERSION.SDK_INT >= 27) {
                    return Boolean.valueOf(this.target.getSystemService(NotificationManager.class).isNotificationListenerAccessGranted(componentName));
                }
                String string = Settings.Secure.getString(this.target.getContentResolver(), "enabled_notification_listeners");
                if (string != null) {
                    String packageName = this.target.getPackageName();
                    // Case-sensitive substring match of the package name against the whole setting
                    // string.
                    return Boolean.valueOf(StringsKt.contains(string, packageName, false));
                }
                // An unset setting means no listener is enabled, so access is reported as not
                // granted.
                return Boolean.FALSE;
            case 2:
                return NavUtils.createNavController(this.target);
            default:
                // Resolves to datastore/calm_settings.preferences_pb under the app files
                // directory; this only builds the path and does not create the file.
                return new File(this.target.getApplicationContext().getFilesDir(), "datastore/".concat("calm_settings.preferences_pb"));
        }
    }

    /**
     * This constructor fixes tag 3, so invoke returns the settings file.
     */
    public PermissionStatusProvider(Context context, Object jm2Var) {
        this.tag = (byte) 3;
        this.target = context;
    }
}

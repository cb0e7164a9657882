package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.provider.Settings;

import com.lornetor.app.system.ShadeAccessibilityService;

/** Access checks that have no manager call of their own. */
public final class AccessChecks {
    private AccessChecks() {
    }

    /**
     * True when the shade accessibility service is turned on: the secure setting lists the
     * enabled services as flattened component names separated by ':'.
     */
    public static boolean hasPermission(Context context) {
        String enabled = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
        if (enabled == null) {
            return false;
        }
        ComponentName service = new ComponentName(context, ShadeAccessibilityService.class);
        for (String name : enabled.split(":")) {
            if (service.equals(ComponentName.unflattenFromString(name))) {
                return true;
            }
        }
        return false;
    }
}

package unnamed;

import android.content.Context;

import com.lornetor.app.system.ShadeAccessibilityService;

/**
 * Reads something through the context each time run() is called; kind picks what. Kind 3 is the
 * access state that BackupViewModel keeps and the diagnostic report prints.
 */
public final class ContextTask {
    public final Context context;
    public final byte kind;

    public ContextTask(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    public final Object run() {
        switch (kind) {
            case 3:
                // Usage access is the app op, notification access the listener grant; the shade
                // service counts while it is connected.
                return new AccessState(NavUtils.isDefaultHome(context),
                        (Boolean) new PermissionStatusProvider(context, (byte) 1).invoke(),
                        (Boolean) new PermissionStatusProvider(context, (byte) 0).invoke(),
                        ShadeAccessibilityService.instance != null);
            default:
                throw new IllegalArgumentException("ContextTask kind " + kind);
        }
    }
}

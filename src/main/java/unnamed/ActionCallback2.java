/*
 * Zero-argument action that closes a shared open flag and reports an installed app. Each call to
 * invoke sets isOpen to false, passes app.packageName to callback and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionCallback2 implements Function0 {
    public final byte variant;
    public final Function1 callback;
    public final InstalledApp app;
    public final MutableState isOpen;

    public ActionCallback2(Function1 callback, InstalledApp app, MutableState isOpen, byte variant) {
        this.variant = variant;
        this.callback = callback;
        this.app = app;
        this.isOpen = isOpen;
    }

    @Override // Action
    public final Object invoke() {
        byte b = this.variant;
        Unit unit = Unit.INSTANCE;
        // Every variant value, including any outside 0 to 3, takes the same path. The state is
        // closed before the callback runs, so a callback that reads isOpen already sees false.
        switch (b) {
            case 0:
                this.isOpen.setValue(Boolean.FALSE);
                this.callback.invoke(this.app.packageName);
                return unit;
            case 1:
                this.isOpen.setValue(Boolean.FALSE);
                this.callback.invoke(this.app.packageName);
                return unit;
            case 2:
                this.isOpen.setValue(Boolean.FALSE);
                this.callback.invoke(this.app.packageName);
                return unit;
            case 3:
                this.isOpen.setValue(Boolean.FALSE);
                this.callback.invoke(this.app.packageName);
                return unit;
            default:
                this.isOpen.setValue(Boolean.FALSE);
                this.callback.invoke(this.app.packageName);
                return unit;
        }
    }
}

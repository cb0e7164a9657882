package unnamed;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The hub's card clicks, chosen by kind: 0 opens the route in argument through the navigate
 * function in target, 1 restarts the blocked counter held in target from now, 2 opens the
 * accessibility settings where the shade gesture's service is turned on.
 */
public final class HubActions implements Function0 {
    public final byte kind;
    public final Object target;
    public final Object argument;

    public HubActions(Object target, Object argument, byte kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((Function1) this.target).invoke(this.argument);
                break;
            case 1:
                // Only entries blocked after this moment count from now on.
                ((MutableState) this.target).setValue(System.currentTimeMillis());
                break;
            default: {
                Context context = (Context) this.target;
                Intent intent = new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}

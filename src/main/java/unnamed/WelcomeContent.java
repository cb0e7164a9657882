package unnamed;

import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

/**
 * The welcome destination of the graph. Leaving the flow goes to home or utility_root and drops
 * the welcome entry (SwitchAction 12).
 */
public final class WelcomeContent implements Function4 {
    public final Context context;
    public final NavHostController host;

    public WelcomeContent(Context context, NavHostController host) {
        this.context = context;
        this.host = host;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // One action per context and controller, so recompositions hand the route the same one.
        boolean changed = composer.changedInstance(this.context) | composer.changedInstance(this.host);
        Object action = composer.rememberedValue();
        if (changed || action == Composer.Companion.getEmpty()) {
            action = new SwitchAction(this.context, this.host, (byte) 12);
            composer.updateRememberedValue(action);
        }
        WelcomeKt.WelcomeRoute((Function0) action, composer, 0);
        return Unit.INSTANCE;
    }
}

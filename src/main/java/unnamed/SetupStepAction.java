package unnamed;

import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Steps 0, 1 and 3 to 8 pop the back stack. Steps 2 and 10 return to an existing destination when
 * they can, 9 always pushes hub, and any other value opens app_timer.
 * A screen opens once: navigating to the one on top does not stack a second copy.
 */
public final class SetupStepAction implements Function0 {
    public final byte step;
    public final NavHostController host;

    public SetupStepAction(NavHostController host, byte step) {
        this.step = step;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        byte step = this.step;
        Unit result = Unit.INSTANCE;
        NavHostController host = this.host;
        switch (step) {
            case 0:
                host.popBackStack();
                return result;

            case 1:
                host.popBackStack();
                return result;

            case 2:
                // The notifications screen is pushed only when returnTo reports false for
                // utility_root.
                if (!host.popBackStack("utility_root", false)) {
                    host.navigate("notifications", (Function1) new SemanticsAction((byte) 0));
                }
                return result;

            case 3:
                host.popBackStack();
                return result;

            case 4:
                host.popBackStack();
                return result;

            case 5:
                host.popBackStack();
                return result;

            case 6:
                host.popBackStack();
                return result;

            case 7:
                host.popBackStack();
                return result;

            case 8:
                host.popBackStack();
                return result;

            case 9:
                host.navigate("hub", (Function1) new SemanticsAction((byte) 0));
                return result;

            case 10:
                 if (!host.popBackStack("hub", false)) {
                     host.navigate("hub", (Function1) new SemanticsAction((byte) 0));
                 }
                return result;

            default:
                host.navigate("app_timer", (Function1) new SemanticsAction((byte) 0));
                return result;

        }
    }
}

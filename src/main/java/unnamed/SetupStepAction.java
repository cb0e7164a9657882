package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Steps 0, 1 and 3 to 8 pop the back stack. Steps 2 and 10 return to an existing destination when
 * they can, 9 always pushes hub, and any other value opens app_timer.
 */
public final class SetupStepAction implements Function0 {
    public final byte step;
    public final NavigationHost host;

    public SetupStepAction(NavigationHost host, byte step) {
        this.step = step;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        byte step = this.step;
        Unit result = Unit.INSTANCE;
        NavigationHost host = this.host;
        switch (step) {
            case 0:
                host.back();
                return result;

            case 1:
                host.back();
                return result;

            case 2:
                // The notifications screen is pushed only when returnTo reports false for
                // utility_root.
                if (!NavigationHost.returnTo(host, "utility_root")) {
                    host.navigate("notifications", new lt(false));
                }
                return result;

            case 3:
                host.back();
                return result;

            case 4:
                host.back();
                return result;

            case 5:
                host.back();
                return result;

            case 6:
                host.back();
                return result;

            case 7:
                host.back();
                return result;

            case 8:
                host.back();
                return result;

            case 9:
                host.navigate("hub", new lt((byte)0));
                return result;

            case 10:
                 if (!NavigationHost.returnTo(host, "hub")) {
                     host.navigate("hub", new lt(false));
                 }
                return result;

            default:
                host.navigate("app_timer", new lt((byte)0));
                return result;

        }
    }
}

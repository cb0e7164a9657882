package unnamed;

import android.os.Bundle;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

/**
 * The graph's screen destinations, chosen by kind: 0 hub, 1 notifications, 2 utility_root,
 * 3 search, 4 adblock, 5 stats, 6 setup, 7 app_timer, 8 drawer. A screen's back action is
 * SetupStepAction with the screen's own kind.
 */
public final class ScreenContent implements Function4 {
    public final NavHostController host;
    public final byte kind;

    public ScreenContent(NavHostController host, byte kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object entryArg, Object composerArg, Object changedArg) {
        NavBackStackEntry entry = (NavBackStackEntry) entryArg;
        Composer composer = (Composer) composerArg;
        switch (this.kind) {
            case 0:
                HubScreen.HubRoute(this.host, back(composer), composer, 0);
                break;
            case 1: {
                // notifications?tab=: the tab argument picks rules (0) or the journal (1).
                Bundle arguments = entry.getArguments();
                int tab = arguments != null ? arguments.getInt("tab") : 0;
                NotificationScreen.NotificationFilterScreen(back(composer), tab, false, 0, null, composer, 0, 0x1c);
                break;
            }
            case 2:
                // Without the home screen the notification filter is the root; its top-bar action
                // opens the hub (SetupStepAction 9).
                NotificationScreen.NotificationFilterScreen(action(composer, (byte) 9), 0, false, 0, null, composer, 0, 0x1c);
                break;
            case 4:
                TimerScreen.AdblockRoute(back(composer), composer, 0);
                break;
            case 6:
                TimerScreen.SetupRoute(back(composer), composer, 0);
                break;
            case 5:
                StatsScreen.StatsRoute(back(composer), composer, 0);
                break;
            case 3:
            case 8: {
                // search?focus= and drawer?select=&focus=: the same drawer, its search field
                // focused when asked.
                Bundle arguments = entry.getArguments();
                boolean select = arguments != null && arguments.getBoolean("select");
                boolean focus = arguments != null && arguments.getBoolean("focus");
                DrawerScreenKt.DrawerRoute(select, focus, composer, 0);
                break;
            }
            case 7:
                TimerSettingsKt.TimerSetupScreen(back(composer), composer, 0);
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }

    private Function0 back(Composer composer) {
        return action(composer, this.kind);
    }

    /** One action per controller, so recompositions hand the screen the same one. */
    private Function0 action(Composer composer, byte step) {
        boolean changed = composer.changedInstance(this.host);
        Object action = composer.rememberedValue();
        if (changed || action == Composer.Companion.getEmpty()) {
            action = new SetupStepAction(this.host, step);
            composer.updateRememberedValue(action);
        }
        return (Function0) action;
    }
}

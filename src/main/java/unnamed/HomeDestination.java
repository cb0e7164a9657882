package unnamed;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * The graph's home destination (kind 0, the only kind the graph builds): the home screen with
 * its panels, which the panel controller opens and closes.
 */
public final class HomeDestination implements Function4 {
    public final NavHostController host;
    public final NavState navState;
    public final ActionCallback panels;
    public final byte kind;

    public HomeDestination(NavHostController host, NavState navState, ActionCallback panels, byte kind) {
        this.host = host;
        this.navState = navState;
        this.panels = panels;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if (this.kind == 0) {
            HomeScreenKt.HomeScreen(this.host, this.navState, this.panels, composer, 0);
        }
        return Unit.INSTANCE;
    }
}

package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Easing;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.compose.FlowExtKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.coroutines.EmptyCoroutineContext;

/** State helpers for Java composables. */
public final class StateUtils {
    private StateUtils() {
    }

    /** snap(): the value jumps to its target. */
    public static AnimationSpec snap() {
        return AnimationSpecKt.snap(0);
    }

    /** tween(duration, easing); mask 2 leaves the delay at zero. */
    public static AnimationSpec tween(int durationMillis, int mask, Easing easing) {
        return AnimationSpecKt.tween(durationMillis, 0, easing);
    }

    /** collectAsStateWithLifecycle with every argument given, so no default applies. */
    public static State collectWithLifecycle(Flow flow, Object initial, Lifecycle lifecycle, Lifecycle.State minState, CoroutineContext context, Composer composer, int changed) {
        return FlowExtKt.collectAsStateWithLifecycle(flow, initial, lifecycle, minState, context, composer, changed, 0);
    }

    /** collectAsState() of a StateFlow: its current value first, then each new one. */
    public static State collect(StateFlow flow, Composer composer, int changed) {
        return SnapshotStateKt.collectAsState(flow, EmptyCoroutineContext.INSTANCE, composer, changed, 0);
    }

    /** The usage widgets' state without usage access: a button to the access settings. */
    public static void Q(Function0 onOpenSettings, Composer composer, int changed) {
        HomeWidgetsKt.UsageAccessPrompt(onOpenSettings, composer, changed);
    }

    /** The week card's chart: a bar for each of the days (DayTotal), as the stats screen draws them. */
    public static void Y(List days, Modifier modifier, Composer composer, int changed) {
        ScrollActions.weekChart(days, "", "", modifier, composer, changed);
    }

    /** One category chip of the drawer: its icon in the category's colour, the title, selected or not. */
    public static void categoryButton(ImageVector icon, String title, long color, boolean selected, Function0 onClick, Composer composer, int changed) {
        DrawerScreenKt.CategoryButton(icon, title, color, selected, onClick, composer, changed);
    }

    /**
     * One app's row of the drawer's list (ItemRowRenderer): its label, a tap and a long press. Its
     * recompose scope reruns it with the same arguments through the first commit's JournalScreenLambda.
     */
    public static void render(Modifier modifier, InstalledApp item, boolean selected, Long timestamp, boolean enabled, boolean hidden, boolean expanded, DrawerItemSelector presenter, Function0 onTap, Function0 onLongTap, boolean pinned, Function0 onMute, boolean muted, DrawerSorter viewState, Composer composer, int changed) {
        composer.startRestartGroup(-1528740207);
        DrawerScreenKt.AppRowLabel(modifier, item, onTap, onLongTap, composer, 0);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new JournalScreenLambda(modifier, item, selected, timestamp, enabled, hidden, expanded, presenter, onTap, onLongTap, pinned, onMute, muted, viewState, changed));
        }
    }
}

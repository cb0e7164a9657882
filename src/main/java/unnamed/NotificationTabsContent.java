package unnamed;

import android.content.Context;
import android.content.res.Resources;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.lornetor.app.R;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

/**
 * Draws the notification tabs: an optional header, a two-tab row, paged content and a bottom
 * element for tabState.
 */
public final class NotificationTabsContent implements Function3 {
    public final boolean enabled;
    public final wd0 rules;
    public final Function0 modifier;
    public final e63 tabState;
    public final boolean compact;
    public final GridLayoutState pagerState;
    public final Context context;
    public final CoroutineScope navController;
    public final Resources resources;
    public final ToggleTarget callbacks;
    public final int tabIndex;
    public final pj1 scope;
    public final k83 listener;

    public NotificationTabsContent(boolean enabled, wd0 rules, Function0 modifier, e63 tabState, boolean compact, GridLayoutState pagerState, Context context, CoroutineScope navController, Resources resources, ToggleTarget callbacks, int tabIndex, pj1 scope, d52 listener) {
        this.enabled = enabled;
        this.rules = rules;
        this.modifier = modifier;
        this.tabState = tabState;
        this.compact = compact;
        this.pagerState = pagerState;
        this.context = context;
        this.navController = navController;
        this.resources = resources;
        this.callbacks = callbacks;
        this.tabIndex = tabIndex;
        this.scope = scope;
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object receiver, Object composerObj, Object changedObj) {
        c01 composer = (c01) composerObj;
        int changed = (Integer) changedObj;
        // The body runs unless the changed flags allow skipping. Otherwise the group is skipped at
        // the end.
        if (composer.N(changed & 1, (changed & 17) != 16)) {
            r22 fillModifier = a53.c;
            boolean enabled = this.enabled;
            v8 empty = i50.a;
            o22 modifier = o22.a;
            r22 pointerModifier;
            // The pointer handler is only attached while enabled.
            if (enabled) {
                // Each branch opens its own group with a distinct key and closes it with p(false),
                // keeping enabled and disabled group structures separate.
                composer.W(31369531);
                wd0 rules = this.rules;
                boolean rulesChanged = composer.f(rules);
                Function0 action = this.modifier;
                boolean invalid = rulesChanged | composer.f(action);
                Object handler = composer.K();
                // The handler is rebuilt only when rules or the action changed, or nothing is
                // remembered yet. Otherwise the same instance is reused across recompositions.
                if (invalid || handler == empty) {
                    handler = new h80(rules, action, (byte) 1);
                    composer.g0(handler);
                }
                pointerModifier = cc3.b(modifier, Unit.INSTANCE, (PointerInputEventHandler) handler);
                composer.p(false);
            } else {
                composer.W(32688984);
                composer.p(false);
                pointerModifier = modifier;
            }
            r22 applyTo = fillModifier.d(pointerModifier);
            m02 measurePolicy = pq.c(o4.f, false);
            int hash = Long.hashCode(composer.T);
            bj2 applyBatchResult = composer.l();
            r22 params = StringMatcher.F(composer, applyTo);


            c50.c.getClass();


            composer.Z();

            i91 factory = mp1.W;
            // While inserting, the node is created through the factory. Otherwise the existing
            // node is reused.
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.j0();
            }
            w30 setMeasurePolicy = o4.z;
            // The outer node gets its measure policy, locals, key hash and modifier in this order.
            // The inner column at 344 repeats it.
            n13.y(setMeasurePolicy, composer, measurePolicy);
            w30 setLocalMap = o4.y;
            n13.y(setLocalMap, composer, applyBatchResult);


            w30 setCompositeKeyHash = o4.A;
            n13.y(setCompositeKeyHash, composer, hash);
            n13.x(composer);
            w30 setModifier = o4.x;
            n13.y(setModifier, composer, params);
            o4 layout = o4.u;
            // The inner column takes the bare modifier. Fill and pointer input apply only to the
            // outer box.
            a20 columnPolicy = y10.a(fy2.c, o4.r, composer, 0);


            int c = Long.hashCode(composer.T);
            bj2 l2 = composer.l();
            r22 compile = StringMatcher.F(composer, modifier);
            composer.Z();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.j0();
            }
            n13.y(setMeasurePolicy, composer, columnPolicy);
            n13.y(setLocalMap, composer, l2);
            Concat.p(c, composer, setCompositeKeyHash, composer);
            n13.y(setModifier, composer, compile);
            e63 tabState = this.tabState;
            boolean compact = this.compact;
            // Compact mode skips the header and spacer but still opens and closes an empty group.
            if (!compact) {
                composer.W(-1473018530);
                UiUtils.AnimatedReveal(null, cm3.O(-1285591614, new fs1(this.context, this.navController, this.resources, tabState, (byte) 1), composer), composer, 48, 1);
                kq1.d(composer, ComposeMetrics.O(modifier, 0.0f, 12.0f, 0.0f, 0.0f, 13));
                composer.p(false);
            } else {
                composer.W(-1470260460);
                composer.p(false);
            }
            GridLayoutState pagerState = this.pagerState;
            // Title order sets the page index: 0 is rules and 1 is journal.
            List tabTitles = cm3.I(new String[]{n13.C(R.string.notif_tab_rules, composer), n13.C(R.string.notif_tab_journal, composer)});
            int currentPage = pagerState.g();
            boolean pagerChanged = composer.f(pagerState);
            Object onTabSelected = composer.K();
            // The tab-select callback is remembered per pagerState and rebuilt only when the pager
            // changes.
            if (pagerChanged || onTabSelected == empty) {
                onTabSelected = new q62(pagerState, (byte) 3);
                composer.g0(onTabSelected);
            }
            ComposeUtils2.TabRow(tabTitles, currentPage, (Function1) onTabSelected, ComposeMetrics.M(modifier, 0.0f, 8.0f, 1), composer, 3072);
            int selectedPage = pagerState.g();
            r22 contentModifier = a53.c(modifier, 1.0f).d(new fq1(1.0f, true));
            Object transitionSpec = composer.K();
            // The transition spec has no keys, so it is created once and kept for the life of this
            // composition.
            if (transitionSpec == empty) {
                transitionSpec = new x82((byte) 2);
                composer.g0(transitionSpec);
            }
            StringMatcher.b(selectedPage, contentModifier, (Function1) transitionSpec, null, "notificationTabs", null, cm3.O(1117224120, new eb2(compact, tabState, this.callbacks, this.tabIndex, this.scope, this.listener), composer), composer, 1597824, 40);
            // This closes the column node opened at 338. The call at 379 closes the outer node
            // from 312, so both must stay paired.
            composer.p(true);
            // The tabState element sits in the outer box after the column, aligned by o4.m.
            TimerSetupScreenHolder.f(tabState, ComposeMetrics.K(StringMatcher.O(layout.g(modifier, o4.m)), 12.0f), null, composer, 6, 4);
            composer.p(true);
            return Unit.INSTANCE;
        }
        composer.Q();
        return Unit.INSTANCE;
    }
}

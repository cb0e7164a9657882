/*
 * Composable body for the notification tabs. It builds a Box filled by a53.c, with an optional
 * pointer handler. Inside the Box is a Column holding the access banner when compact is false, a
 * two-title tab row bound to pagerState, and AnimatedContent keyed on the selected page. A
 * snackbar host is then placed at the bottom centre of the Box over the Column. The two-argument
 * invoke forwards with a null receiver, so both entry points share one body.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Density;

import com.lornetor.app.R;

import java.util.List;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineScope;

/**
 * Draws the notification tabs: an optional header, a two-tab row, paged content and a bottom
 * element for tabState.
 *
 * NotificationScreen hands over, in order: whether the drag gesture is on, the density, the
 * top-bar action (onOpenPanel, which the drag also runs), the snackbar host, whether notification
 * access is granted (the banner shows only without it), the selected tab, the context, a coroutine
 * scope, the resources, the rules tab's callbacks, the requested tab, the journal's callbacks and
 * the view model's state.
 */
public final class NotificationTabsContent implements Function3, Function2 {
    /**
     * Decides whether the pointer handler built from rules and modifier is attached.
     */
    public final boolean enabled;
    public final Density rules;
    public final Function0 modifier;
    public final SnackbarHostState tabState;
    /**
     * When false, the access banner and the gap below it are shown.
     */
    public final boolean compact;
    /**
     * Holds the selected page index; the tab row reads it, TabSelectionAction changes it and
     * AnimatedContent is keyed on it.
     */
    public final MutableIntState pagerState;
    public final Context context;
    public final CoroutineScope navController;
    public final Resources resources;
    public final ToggleTarget callbacks;
    public final int tabIndex;
    public final JournalActions scope;
    public final State listener;

    public NotificationTabsContent(boolean enabled, Density rules, Function0 modifier, SnackbarHostState tabState, boolean compact, MutableIntState pagerState, Context context, CoroutineScope navController, Resources resources, ToggleTarget callbacks, int tabIndex, JournalActions scope, State listener) {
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

    /**
     * ShowSettingsItem calls its content with the composer and flags only; the receiver is never
     * read.
     */
    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        return invoke(null, composerObj, changedObj);
    }

    @Override
    public final Object invoke(Object receiver, Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int changed = (Integer) changedObj;
        // The body runs unless the flags mark the inputs unchanged with no force bit and the
        // composer allows skipping. For example, changed 16 gives 16 & 17 = 16 and may skip, while
        // changed 17 gives 17 and runs.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            Modifier fillModifier = a53.c;
            boolean enabled = this.enabled;
            Object empty = i50.a;
            Modifier modifier = Modifier.Companion;
            Modifier pointerModifier;
            // The pointer handler is only attached while enabled.
            if (enabled) {
                // Each branch opens its own replace group with a distinct key, so the slot layout
                // stays consistent when enabled flips.
                composer.startReplaceGroup(31369531);
                Density rules = this.rules;
                boolean rulesChanged = composer.changed(rules);
                Function0 action = this.modifier;
                boolean invalid = rulesChanged | composer.changed(action);
                Object handler = composer.rememberedValue();
                // The handler is rebuilt only when rules or the action changed or nothing is
                // remembered yet; otherwise the remembered instance is reused under the Unit key.
                if (invalid || handler == empty) {
                    handler = new NotificationBackSwipe(rules, action, (byte) 1);
                    composer.updateRememberedValue(handler);
                }
                pointerModifier = SuspendingPointerInputFilterKt.pointerInput(modifier, Unit.INSTANCE, (PointerInputEventHandler) handler);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(32688984);
                composer.endReplaceGroup();
                pointerModifier = modifier;
            }
            // The fill modifier comes first and the pointer handler is chained after it.
            Modifier applyTo = fillModifier.then(pointerModifier);
            // Box measure policy using o4.f as alignment, with propagateMinConstraints false.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(o4.f, false);
            int hash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap applyBatchResult = composer.getCurrentCompositionLocalMap();
            Modifier params = ComposedModifierKt.materializeModifier(composer, applyTo);


            ComposeUiNode.Companion.getClass();


            // Opens the Box node: a new node is created while inserting, and the existing one is
            // reused otherwise. The last endNode closes it.
            composer.startReusableNode();

            Function0 factory = mp1.W;
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Object setMeasurePolicy = o4.z;
            // Applies the measure policy, the composition locals, the key hash and the
            // materialized modifier to the node in that order.
            n13.y(setMeasurePolicy, composer, measurePolicy);
            Object setLocalMap = o4.y;
            n13.y(setLocalMap, composer, applyBatchResult);


            Object setCompositeKeyHash = o4.A;
            n13.y(setCompositeKeyHash, composer, hash);
            n13.x(composer);
            Object setModifier = o4.x;
            n13.y(setModifier, composer, params);
            BoxScope layout = BoxScopeInstance.INSTANCE;
            // Column children are stacked from the top, with o4.r as horizontal alignment.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), o4.r, composer, 0);


            int c = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap l2 = composer.getCurrentCompositionLocalMap();
            Modifier compile = ComposedModifierKt.materializeModifier(composer, modifier);
            // Opens the inner Column node, which is closed by the endNode right after
            // AnimatedContent, so the snackbar host lands in the Box, not the Column.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            n13.y(setMeasurePolicy, composer, columnPolicy);
            n13.y(setLocalMap, composer, l2);
            n13.y(setCompositeKeyHash, composer, c);
            n13.y(setModifier, composer, compile);
            SnackbarHostState tabState = this.tabState;
            boolean compact = this.compact;
            // The else branch opens an empty group so the group structure matches on both paths.
            if (!compact) {
                composer.startReplaceGroup(-1473018530);
                // Wraps the banner in AnimatedReveal; the banner captures the context, the
                // coroutine scope, the resources and the snackbar host state.
                UiUtils.AnimatedReveal(null, cm3.O(-1285591614, new NotificationAccessBanner(this.context, this.navController, this.resources, tabState, (byte) 1), composer), composer, 48, 1);
                kq1.d(composer, ComposeMetrics.O(modifier, 0.0f, 12.0f, 0.0f, 0.0f, 13));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1470260460);
                composer.endReplaceGroup();
            }
            MutableIntState pagerState = this.pagerState;
            // Index 0 is the rules title and index 1 the journal title, matching the page indices
            // the pager holds.
            List tabTitles = ArraysKt.asList(new String[]{n13.C(R.string.notif_tab_rules, composer), n13.C(R.string.notif_tab_journal, composer)});
            int currentPage = pagerState.getIntValue();
            boolean pagerChanged = composer.changed(pagerState);
            Object onTabSelected = composer.rememberedValue();
            // The selection callback is recreated only when a different pagerState instance
            // arrives.
            if (pagerChanged || onTabSelected == empty) {
                onTabSelected = new TabSelectionAction(pagerState, (byte) 3);
                composer.updateRememberedValue(onTabSelected);
            }
            ComposeUtils2.TabRow(tabTitles, currentPage, (Function1) onTabSelected, ComposeMetrics.M(modifier, 0.0f, 8.0f, 1), composer, 3072);
            // Read again after the tab row so AnimatedContent gets the current page.
            int selectedPage = pagerState.getIntValue();
            // Full width plus weight 1 filled, so the page content takes the Column height left
            // after the banner and tabs.
            Modifier contentModifier = SizeKt.fillMaxWidth(modifier, 1.0f).then(ColumnScopeInstance.INSTANCE.weight(modifier, 1.0f, true));
            Object transitionSpec = composer.rememberedValue();
            // Remembered once without keys, so every recomposition passes the same transition
            // instance.
            if (transitionSpec == empty) {
                transitionSpec = new TabPageTransition((byte) 2);
                composer.updateRememberedValue(transitionSpec);
            }
            // Each page is built by NotificationPageContent from compact, tabState, callbacks,
            // tabIndex, scope and listener.
            AnimatedContentKt.AnimatedContent(selectedPage, contentModifier, (Function1) transitionSpec, null, "notificationTabs", null, (Function4) cm3.O(1117224120, new NotificationPageContent(compact, tabState, this.callbacks, this.tabIndex, this.scope, this.listener), composer), composer, 1597824, 40);
            composer.endNode();
            // Placed in the Box, aligned bottom centre within the safe drawing area plus 12 of
            // padding, so snackbars draw over the tab content.
            SnackbarHostKt.SnackbarHost(tabState, ComposeMetrics.K(WindowInsetsPadding_androidKt.safeDrawingPadding(layout.align(modifier, Alignment.Companion.getBottomCenter())), 12.0f), null, composer, 6, 4);
            composer.endNode();
            return Unit.INSTANCE;
        }
        // The skip path leaves the remembered group untouched.
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}

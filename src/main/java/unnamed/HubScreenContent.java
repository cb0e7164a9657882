/*
 * Draws the hub screen: a full-size box holding a vertically scrolling column of cards, and a
 * snackbar host pinned to the box's bottom. Every value the cards show is captured in the
 * constructor, so invoke only reads fields and the Composer passed as its second argument. Each
 * card's click handler is cached with rememberedValue and rebuilt only when the value it closes
 * over changes, which keeps handler identity stable across recompositions. Layout nodes are opened
 * and closed by hand, so each startReusableNode must be matched by an endNode in the same order.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;

import com.lornetor.app.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.NoWhenBranchMatchedException;
import kotlinx.coroutines.CoroutineScope;

/**
 * Invoked as a three-argument composable body: the first argument is ignored, the second must be a
 * Composer and the third an Integer change mask.
 */
public final class HubScreenContent implements Function3 {
    public final SnackbarHostState appState;
    public final String appName;
    /**
     * Count inserted into the hub_notifications_blocked string for the first card's subtitle.
     */
    public final int usageData;
    public final boolean timerEnabled;
    /**
     * Accent passed to a card when its feature is on; timerLimitOff is passed when it is off.
     */
    public final long timerLimitOn;
    public final long timerLimitOff;
    public final Function0 onTimerChange;
    public final MutableState timerState;
    public final String timerDescription;
    public final boolean useAlternateTimer;
    public final Function1 onBlockPicked;
    public final String adblockDescription;
    public final PrivateDnsMode adblockState;
    /**
     * Passed as the accent for the setup and diagnostic cards, to the stats card builder, and to
     * the ad-block card in OTHER mode.
     */
    public final long spacing;
    public final CalmSettings gestureConfig;
    /**
     * When true, the shade-gesture card is left out, and both HubSection reveals receive the flag.
     */
    public final boolean isCompleted;
    public final boolean shadeGestureEnabled;
    public final String shadeDescription;
    public final Context context;
    public final String setupDescription;
    public final BackupViewModel diagnosticState;
    public final boolean isWide;
    public final CoroutineScope navigation;
    public final Resources resources;
    public final ActivityResultLauncher diagnosticDetails;

    public HubScreenContent(SnackbarHostState appState, String appName, int usageData, boolean timerEnabled, long timerLimitOn,
            long timerLimitOff, Function0 onTimerChange, MutableState timerState, String timerDescription,
            boolean useAlternateTimer, Function1 onBlockPicked, String adblockDescription, PrivateDnsMode adblockState,
            long spacing, CalmSettings gestureConfig, boolean isCompleted, boolean shadeGestureEnabled,
            String shadeDescription, Context context, String setupDescription, BackupViewModel diagnosticState,
            boolean isWide, CoroutineScope navigation, Resources resources, ActivityResultLauncher diagnosticDetails) {
        this.appState = appState;
        this.appName = appName;
        this.usageData = usageData;
        this.timerEnabled = timerEnabled;
        this.timerLimitOn = timerLimitOn;
        this.timerLimitOff = timerLimitOff;
        this.onTimerChange = onTimerChange;
        this.timerState = timerState;
        this.timerDescription = timerDescription;
        this.useAlternateTimer = useAlternateTimer;
        this.onBlockPicked = onBlockPicked;
        this.adblockDescription = adblockDescription;
        this.adblockState = adblockState;
        this.spacing = spacing;
        this.gestureConfig = gestureConfig;
        this.isCompleted = isCompleted;
        this.shadeGestureEnabled = shadeGestureEnabled;
        this.shadeDescription = shadeDescription;
        this.context = context;
        this.setupDescription = setupDescription;
        this.diagnosticState = diagnosticState;
        this.isWide = isWide;
        this.navigation = navigation;
        this.resources = resources;
        this.diagnosticDetails = diagnosticDetails;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        Composer composer = (Composer) o1;
        int changed = (Integer) o2;
        // Skip test on the change mask: the body may be skipped only when bit 4 is set and bit 0
        // clear. For example, changed = 16 gives false, while 17 or 0 give true and force a run;
        // bit 0 is also passed through.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            // Values captured before the node opens and written onto it once it exists.
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // A new layout node is created only on first insertion; on recomposition the existing
            // node is reused and only its setters run.
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // Setters are applied in the order measure policy, locals, key hash, modifier; the
            // column below repeats the same sequence with its own values.
            ComposeUtils.y(setMeasurePolicy, composer, boxPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeUtils.y(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeUtils.y(setKeyHash, composer, keyHashValue);
            ComposeUtils.x(composer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeUtils.y(setModifier, composer, boxModifier);
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            Arrangement.Vertical spacedBy = HubScreen.spacedBy(12.0F);
            ScrollState scrollState = ScrollKt.rememberScrollState(0, composer, 0, 1);
            Modifier baseModifier = Modifier.Companion;
            // The column scrolls vertically with a remembered state starting at 0 and carries the
            // hub_list test tag.
            Modifier listModifier = TestTagKt.testTag(ScrollKt.verticalScroll(baseModifier, scrollState, true, null, false), "hub_list");
            MeasurePolicy listPolicy = ColumnKt.columnMeasurePolicy(spacedBy, Alignment.Companion.getStart(), composer, 6);
            int listKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap listLocals = composer.getCurrentCompositionLocalMap();
            Modifier listNodeModifier = ComposedModifierKt.materializeModifier(composer, listModifier);
            // Opens the column as a child of the box; it stays open until the first endNode after
            // the diagnostic card.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUtils.y(setMeasurePolicy, composer, listPolicy);
            ComposeUtils.y(setLocals, composer, listLocals);
            ComposeUtils.y(setKeyHash, composer, listKeyHash);
            ComposeUtils.y(setModifier, composer, listNodeModifier);
            boolean isCompleted = this.isCompleted;
            CalmSettings gestureConfig = this.gestureConfig;
            BackupViewModel diagnosticState = this.diagnosticState;
            // The first HubSection (selector 0) is drawn above the cards with isCompleted, the
            // gesture settings and the diagnostic view model.
            UiUtils.AnimatedReveal(null, ComposeUtils.composableLambda(304413451, new HubSection(isCompleted, gestureConfig, diagnosticState, (byte) 0), composer),
                    composer, 48, 1);
            String notificationsTitle = ComposeUtils.C(R.string.hub_notifications, composer);
            String blockedText = ComposeUtils.D(R.string.hub_notifications_blocked, new Object[]{usageData}, composer);
            // The subtitle is appName, a spaced middle dot, then the formatted blocked-count
            // string.
            String notificationsSubtitle = this.appName + " \u00b7 " + blockedText;
            String resetHint = ComposeUtils.C(R.string.hub_counter_reset_hint, composer);
            boolean timerEnabled = this.timerEnabled;
            long timerLimitOn = this.timerLimitOn;
            long timerLimitOff = this.timerLimitOff;
            long notificationsAccent;
            if (timerEnabled) {
                notificationsAccent = timerLimitOn;
            } else {
                notificationsAccent = timerLimitOff;
            }
            MutableState timerState = this.timerState;
            // Remembered-value pattern used for every card: reuse the cached handler unless the
            // captured value changed or the slot is still empty, then store the new one. Slots are
            // read in call order, so adding or removing a remember here shifts all later ones
            // unless it is wrapped in a group.
            boolean stateChanged = composer.changed(timerState);
            Object resetClick = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (stateChanged || resetClick == empty) {
                resetClick = new HubActions(timerState, null, (byte) 1);
                composer.updateRememberedValue(resetClick);
            }
            Function0 onReset = (Function0) resetClick;
            // onTimerChange goes in the argument where other cards pass their remembered click
            // handler. This is the only card also given a second handler, the remembered
            // HubActions, together with resetHint.
            HubScreen.HubCard(notificationsTitle, notificationsSubtitle, notificationsAccent, onTimerChange, onReset, resetHint,
                    composer, 0, 0);
            String timerTitle = ComposeUtils.C(R.string.hub_app_timer, composer);
            // The timer card's accent follows useAlternateTimer, not timerEnabled.
            long timerAccent = useAlternateTimer ? timerLimitOn : timerLimitOff;
            Function1 onBlockPicked = this.onBlockPicked;
            boolean timerPickedChanged = composer.changed(onBlockPicked);
            Object timerClick = composer.rememberedValue();
            if (timerPickedChanged || timerClick == empty) {
                // Selector 0 of HubActions is built with onBlockPicked and the key app_timer; the
                // adblock and setup cards use the same selector with their own keys.
                timerClick = new HubActions(onBlockPicked, "app_timer", (byte) 0);
                composer.updateRememberedValue(timerClick);
            }
            Function0 onTimerClick = (Function0) timerClick;
            HubScreen.HubCard(timerTitle, this.timerDescription, timerAccent, onTimerClick, null, null, composer, 0, 48);
            String adblockTitle = ComposeUtils.C(R.string.hub_adblock, composer);
            PrivateDnsMode adblockState = this.adblockState;
            // Accent by DNS mode: ADGUARD uses the on accent, OTHER uses spacing and OFF uses the
            // off accent; any further enum constant throws NoWhenBranchMatchedException.
            boolean adblockOn = adblockState == PrivateDnsMode.ADGUARD;
            long spacing = this.spacing;
            long adblockAccent;
            if (adblockOn) {
                adblockAccent = timerLimitOn;
            } else if (adblockState == PrivateDnsMode.OTHER) {
                adblockAccent = spacing;
            } else {
                if (adblockState != PrivateDnsMode.OFF) {
                    throw new NoWhenBranchMatchedException();
                }
                adblockAccent = timerLimitOff;
            }
            // changed is checked again even though the timer card already compared onBlockPicked,
            // because each call consumes its own slot.
            boolean adblockPickedChanged = composer.changed(onBlockPicked);
            Object adblockClick = composer.rememberedValue();
            if (adblockPickedChanged || adblockClick == empty) {
                adblockClick = new HubActions(onBlockPicked, "adblock", (byte) 0);
                composer.updateRememberedValue(adblockClick);
            }
            Function0 onAdblockClick = (Function0) adblockClick;
            HubScreen.HubCard(adblockTitle, adblockDescription, adblockAccent, onAdblockClick, null, null, composer, 0, 48);
            // The stats card animates in or out as gestureConfig.showUsageStats flips; its content
            // is built from spacing and onBlockPicked.
            boolean visible = gestureConfig.showUsageStats;
            EnterTransition enter = HubScreen.cardEnter();
            ExitTransition exit = HubScreen.cardExit();
            ComposableLambda animatedContent = ComposeUtils.composableLambda(-1585523158, HubScreen.statsCard(spacing, onBlockPicked), composer);
            AnimatedVisibilityKt.AnimatedVisibility(ColumnScopeInstance.INSTANCE, visible, baseModifier, enter, exit, "AnimatedVisibility", (Function3) animatedContent, composer, 0, 0);
            Context context = this.context;
            if (!isCompleted) {
                // Each branch opens a replace group with its own key, so switching isCompleted
                // replaces the shade card's slots instead of mismatching them.
                composer.startReplaceGroup(506326809);
                String shadeTitle = ComposeUtils.C(R.string.hub_shade_gesture, composer);
                boolean shadeGestureEnabled = this.shadeGestureEnabled;
                String shadeSteps;
                if (!shadeGestureEnabled) {
                    shadeSteps = ComposeUtils.groupedString(-1923323974, R.string.hub_shade_steps, composer);
                } else {
                    // When the gesture is already enabled, an empty group keeps the slot layout of
                    // the steps text in step with the other branch, and the card then gets no
                    // steps.
                    composer.startReplaceGroup(506543467);
                    composer.endReplaceGroup();
                    shadeSteps = null;
                }
                long shadeAccent = shadeGestureEnabled ? timerLimitOn : timerLimitOff;
                // changedInstance compares the Context by identity, so the shade handler is
                // rebuilt only when a different Context object arrives.
                boolean contextChanged = composer.changedInstance(context);
                Object shadeClick = composer.rememberedValue();
                if (contextChanged || shadeClick == empty) {
                    shadeClick = new HubActions(context, null, (byte) 2);
                    composer.updateRememberedValue(shadeClick);
                }
                Function0 onShadeClick = (Function0) shadeClick;
                HubScreen.HubCard(shadeTitle, shadeDescription, shadeAccent, onShadeClick, null, shadeSteps, composer, 0, 16);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(506735792);
                composer.endReplaceGroup();
            }
            String setupTitle = ComposeUtils.C(R.string.hub_setup, composer);
            boolean setupPickedChanged = composer.changed(onBlockPicked);
            Object setupClick = composer.rememberedValue();
            if (setupPickedChanged || setupClick == empty) {
                setupClick = new HubActions(onBlockPicked, "setup", (byte) 0);
                composer.updateRememberedValue(setupClick);
            }
            Function0 onSetupClick = (Function0) setupClick;
            HubScreen.HubCard(setupTitle, this.setupDescription, spacing, onSetupClick, null, null, composer, 0, 48);
            // The second HubSection, built with the diagnostic view model and result launcher,
            // sits between the setup and diagnostic cards.
            UiUtils.AnimatedReveal(null, ComposeUtils.composableLambda(-1690359229, new HubSection(isCompleted, diagnosticState, diagnosticDetails), composer),
                    composer, 48, 1);
            String diagnosticTitle = ComposeUtils.C(R.string.diagnostic_title, composer);
            String diagnosticSubtitle = ComposeUtils.C(R.string.diagnostic_subtitle, composer);
            boolean diagnosticChanged = composer.changedInstance(diagnosticState);
            Object diagnosticClick = composer.rememberedValue();
            if (diagnosticChanged || diagnosticClick == empty) {
                // Selector 1 of DiagnosticExporter wraps the view model and is rebuilt only when a
                // different instance is passed.
                diagnosticClick = new DiagnosticExporter(diagnosticState, (byte) 1);
                composer.updateRememberedValue(diagnosticClick);
            }
            HubScreen.HubCard(diagnosticTitle, diagnosticSubtitle, spacing, (Function0) diagnosticClick, null, null, composer, 0, 48);
            // Closes the column. The snackbar host is then added directly to the box, aligned
            // bottom centre with HubScreen.padding of 12, so it is layered over the list.
            composer.endNode();
            SnackbarHostKt.SnackbarHost(appState, HubScreen.padding(boxScope.align(baseModifier, Alignment.Companion.getBottomCenter()), 12.0F), null, composer,
                    0, 4);
            // Closes the box opened at the start.
            composer.endNode();
        } else {
            // Skipping leaves every previously emitted node and remembered handler untouched.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

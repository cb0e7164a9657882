package unnamed;

import android.content.Context;
import android.content.res.Resources;

import com.lornetor.app.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * Hub screen body: a box holding a scrolling column tagged "hub_list" with 12.0F spacing. After
 * the column closes, po1.f content is placed in the box.
 */
public final class HubScreenContent implements Function3 {
    public final e63 appState;
    public final String appName;
    public final mp usageData;
    public final boolean timerEnabled;
    public final long timerLimitOn;
    public final long timerLimitOff;
    public final Function0 onTimerChange;
    public final d52 timerState;
    public final String timerDescription;
    public final boolean useAlternateTimer;
    public final Function1 onBlockPicked;
    public final String adblockDescription;
    public final vn2 adblockState;
    public final long spacing;
    public final CalmSettings gestureConfig;
    public final boolean isCompleted;
    public final boolean shadeGestureEnabled;
    public final String shadeDescription;
    public final Context context;
    public final String setupDescription;
    public final BackupViewModel diagnosticState;
    public final boolean isWide;
    public final CoroutineScope navigation;
    public final Resources resources;
    public final iz1 diagnosticDetails;

    public HubScreenContent(e63 appState, String appName, mp usageData, boolean timerEnabled, long timerLimitOn,
            long timerLimitOff, Function0 onTimerChange, d52 timerState, String timerDescription,
            boolean useAlternateTimer, Function1 onBlockPicked, String adblockDescription, vn2 adblockState,
            long spacing, CalmSettings gestureConfig, boolean isCompleted, boolean shadeGestureEnabled,
            String shadeDescription, Context context, String setupDescription, BackupViewModel diagnosticState,
            boolean isWide, CoroutineScope navigation, Resources resources, iz1 diagnosticDetails) {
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
        c01 composer = (c01) o1;
        int changed = (Integer) o2;
        // The body runs only when N accepts the low bit of changed and whether its bits under mask
        // 0x11 differ from 16. Otherwise Q is the only call.
        if (composer.N(changed & 1, (changed & 0x11) != 16)) {
            ot0 fillMaxSize = a53.c;
            m02 boxPolicy = pq.c(o4.f, false);
            int keyHash = Long.hashCode(composer.T);
            bj2 locals = composer.l();
            r22 boxModifier = StringMatcher.F(composer, fillMaxSize);
            composer.Z();
            boolean inserting = composer.S;
            i91 nodeFactory = TextSink.W;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            w30 setMeasurePolicy = o4.z;
            ComposeUtils.y(setMeasurePolicy, composer, boxPolicy);
            w30 setLocals = o4.y;
            ComposeUtils.y(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            w30 setKeyHash = o4.A;
            ComposeUtils.y(setKeyHash, composer, keyHashValue);
            // This node sets its key hash through ComposeUtils.y and then ComposeUtils.x, unlike
            // the list node below, which uses HashUtils2.p.
            ComposeUtils.x(composer);
            w30 setModifier = o4.x;
            ComposeUtils.y(setModifier, composer, boxModifier);
            o4 boxScope = o4.u;
            SpacedAlignedArrangement spacedBy = new SpacedAlignedArrangement(12.0F, new Check((byte) 0));
            kw2 scrollState = ComposeMetrics.T(composer);
            o22 baseModifier = o22.a;
            r22 listModifier = Lists.Q(ComposeMetrics.a0(baseModifier, scrollState), "hub_list");
            a20 listPolicy = y10.a(spacedBy, o4.r, composer, 6);
            int listKeyHash = Long.hashCode(composer.T);
            bj2 listLocals = composer.l();
            r22 listNodeModifier = StringMatcher.F(composer, listModifier);
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            ComposeUtils.y(setMeasurePolicy, composer, listPolicy);
            ComposeUtils.y(setLocals, composer, listLocals);
            HashUtils2.p(listKeyHash, composer, setKeyHash, composer);
            ComposeUtils.y(setModifier, composer, listNodeModifier);
            boolean isCompleted = this.isCompleted;
            CalmSettings gestureConfig = this.gestureConfig;
            BackupViewModel diagnosticState = this.diagnosticState;
            UiUtils.e(null, Lists.O(304413451, new dd1(isCompleted, gestureConfig, diagnosticState, (byte) 0), composer),
                    composer, 48, 1);
            String notificationsTitle = ComposeUtils.C(R.string.hub_notifications, composer);
            String blockedText = ComposeUtils.D(R.string.hub_notifications_blocked, new Object[]{usageData.a}, composer);
            // The subtitle is appName, then a middle dot with a space on each side, then the
            // hub_notifications_blocked text formatted with usageData.a.
            String notificationsSubtitle = this.appName + " \u00b7 " + blockedText;
            String resetHint = ComposeUtils.C(R.string.hub_counter_reset_hint, composer);
            boolean timerEnabled = this.timerEnabled;
            long timerLimitOn = this.timerLimitOn;
            long timerLimitOff = this.timerLimitOff;
            long notificationsAccent;
            // Each card takes its accent from timerLimitOn, timerLimitOff or spacing, depending on
            // that card's own state.
            if (timerEnabled) {
                notificationsAccent = timerLimitOn;
            } else {
                notificationsAccent = timerLimitOff;
            }
            d52 timerState = this.timerState;
            boolean stateChanged = composer.f(timerState);
            Object resetClick = composer.K();
            v8 empty = i50.a;
            // The reset callback is rebuilt only when f reports a timerState change or K returns
            // the sentinel. Otherwise the stored pb is reused. The click callbacks below follow
            // the same pattern.
            if (stateChanged || resetClick == empty) {
                resetClick = new pb(timerState, (byte) 28);
                composer.g0(resetClick);
            }
            Function0 onReset = (Function0) resetClick;
            qt0.c(notificationsTitle, notificationsSubtitle, notificationsAccent, onTimerChange, onReset, resetHint,
                    composer, 0, 0);
            String timerTitle = ComposeUtils.C(R.string.hub_app_timer, composer);
            // The timer card's accent follows useAlternateTimer, not timerEnabled.
            long timerAccent = useAlternateTimer ? timerLimitOn : timerLimitOff;
            Function1 onBlockPicked = this.onBlockPicked;
            boolean timerPickedChanged = composer.f(onBlockPicked);
            Object timerClick = composer.K();
            if (timerPickedChanged || timerClick == empty) {
                // The timer, adblock and setup cards each wrap onBlockPicked in xc1, with tags 1,
                // 2 and 3. Each is cached separately, and all three are rebuilt when f reports a
                // change in onBlockPicked.
                timerClick = new xc1(onBlockPicked, (byte) 1);
                composer.g0(timerClick);
            }
            Function0 onTimerClick = (Function0) timerClick;
            qt0.c(timerTitle, this.timerDescription, timerAccent, onTimerClick, null, null, composer, 0, 48);
            String adblockTitle = ComposeUtils.C(R.string.hub_adblock, composer);
            vn2 adblockState = this.adblockState;
            boolean adblockOn = adblockState instanceof sn2;
            long spacing = this.spacing;
            long adblockAccent;
            if (adblockOn) {
                adblockAccent = timerLimitOn;
            } else if (adblockState instanceof un2) {
                adblockAccent = spacing;
            } else {
                // Only sn2, un2 and tn2.a have an accent. Any other state calls Check.k and
                // returns null before the remaining cards are emitted.
                if (!Intrinsics.areEqual(adblockState, tn2.a)) {
                    Check.k();
                    return null;
                }
                adblockAccent = timerLimitOff;
            }
            boolean adblockPickedChanged = composer.f(onBlockPicked);
            Object adblockClick = composer.K();
            if (adblockPickedChanged || adblockClick == empty) {
                adblockClick = new xc1(onBlockPicked, (byte) 2);
                composer.g0(adblockClick);
            }
            Function0 onAdblockClick = (Function0) adblockClick;
            qt0.c(adblockTitle, adblockDescription, adblockAccent, onAdblockClick, null, null, composer, 0, 48);
            // The ed1 block is visible when gestureConfig.x is true. Enter and exit each chain two
            // zq0 transitions.
            boolean visible = gestureConfig.x;
            fr0 enter = zq0.e(jt.a(), 2).a(zq0.d(jt.a(), 14));
            xr0 exit = zq0.f(jt.b(), 2).a(zq0.k(jt.b(), 14));
            q30 animatedContent = Lists.O(-1585523158, new ed1(spacing, onBlockPicked), composer);
            StateUtils.E(b20.a, visible, null, enter, exit, null, animatedContent, composer, 1572870);
            Context context = this.context;
            // The shade card appears only while isCompleted is false. The else branch still opens
            // and closes a W group, so both paths stay paired.
            if (!isCompleted) {
                composer.W(506326809);
                String shadeTitle = ComposeUtils.C(R.string.hub_shade_gesture, composer);
                boolean shadeGestureEnabled = this.shadeGestureEnabled;
                String shadeSteps;
                // Steps are shown only while the shade gesture is off. When it is on, an empty W
                // group keeps the calls balanced and shadeSteps stays null.
                if (!shadeGestureEnabled) {
                    shadeSteps = HashUtils2.f(composer, -1923323974, R.string.hub_shade_steps, composer, false);
                } else {
                    composer.W(506543467);
                    composer.p(false);
                    shadeSteps = null;
                }
                long shadeAccent = shadeGestureEnabled ? timerLimitOn : timerLimitOff;
                // This callback is keyed on context through h rather than f.
                boolean contextChanged = composer.h(context);
                Object shadeClick = composer.K();
                if (contextChanged || shadeClick == empty) {
                    shadeClick = new r3(context, (byte) 2);
                    composer.g0(shadeClick);
                }
                Function0 onShadeClick = (Function0) shadeClick;
                qt0.c(shadeTitle, shadeDescription, shadeAccent, onShadeClick, null, shadeSteps, composer, 0, 16);
                composer.p(false);
            } else {
                composer.W(506735792);
                composer.p(false);
            }
            UiUtils.e(null, Lists.O(115144066, new fd1(this.isWide, timerLimitOn, timerLimitOff, context, navigation,
                    resources, onBlockPicked, this.appState), composer), composer, 48, 1);
            String setupTitle = ComposeUtils.C(R.string.hub_setup, composer);
            boolean setupPickedChanged = composer.f(onBlockPicked);
            Object setupClick = composer.K();
            if (setupPickedChanged || setupClick == empty) {
                setupClick = new xc1(onBlockPicked, (byte) 3);
                composer.g0(setupClick);
            }
            Function0 onSetupClick = (Function0) setupClick;
            // The setup and diagnostic cards always use spacing as their accent.
            qt0.c(setupTitle, this.setupDescription, spacing, onSetupClick, null, null, composer, 0, 48);
            UiUtils.e(null, Lists.O(-1690359229, new dd1(isCompleted, diagnosticState, diagnosticDetails), composer),
                    composer, 48, 1);
            String diagnosticTitle = ComposeUtils.C(R.string.diagnostic_title, composer);
            String diagnosticSubtitle = ComposeUtils.C(R.string.diagnostic_subtitle, composer);
            boolean diagnosticChanged = composer.h(diagnosticState);
            Object diagnosticClick = composer.K();
            if (diagnosticChanged || diagnosticClick == empty) {
                diagnosticClick = new cd1(diagnosticState, (byte) 1);
                composer.g0(diagnosticClick);
            }
            qt0.c(diagnosticTitle, diagnosticSubtitle, spacing, (Function0) diagnosticClick, null, null, composer, 0, 48);
            // Closes the list column, so the po1.f content below is a child of the box, not a list
            // item.
            composer.p(true);
            po1.f(appState, ComposeMetrics.K(StringMatcher.O(boxScope.g(baseModifier, o4.m)), 12.0F), null, composer,
                    6, 4);
            // Closes the box opened at the top.
            composer.p(true);
        } else {
            composer.Q();
        }
        return Unit.INSTANCE;
    }
}

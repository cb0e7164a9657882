/*
 * Composable content for the main activity, with one class serving two roles picked by a byte tag.
 * Tag 0 remembers a flow of theme settings, collects it while the lifecycle is at least STARTED,
 * and wraps ThemedContent in AppTheme with the current theme mode; tag 1 remembers a
 * NavHostController and an activity action and passes them, with the activity's home event and
 * pending route flows, to the navigation renderer. Any other tag draws nothing.
 */
package unnamed;

import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavHostController;
import androidx.navigation.Navigator;

import com.lornetor.app.ui.MainActivity;

import java.util.Arrays;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class MainActivityContent implements Function2 {
    /**
     * Selects which body invoke runs; only 0 and 1 do any work.
     */
    public final byte branch;
    public final Object target;
    public final boolean flag;

    public MainActivityContent(MainActivity activity, boolean flag, byte branch) {
        this.branch = branch;
        this.target = activity;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte branch = this.branch;
        boolean defaultFlag = false;
        Object empty = ComposerKeys.EMPTY;
        boolean flag = this.flag;
        Unit unit = Unit.INSTANCE;
        Object target = this.target;

        switch (branch) {
            case 0: {
                MainActivity activity = (MainActivity) target;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                int mode = MainActivity.DEFAULT_MODE;
                // When shouldExecute returns false the whole body is skipped with skipToGroupEnd;
                // the remembered slots below are read in a fixed order on every pass, which the
                // composer relies on to match them.
                if (composer.shouldExecute((changed & 3) != 2 ? true : defaultFlag, changed & 1)) {
                    MainDispatcher settings = activity.settings;
                    // settings is a late-initialized field: reading it before it is set throws
                    // instead of passing null on.
                    if (settings == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settings");
                        throw null;
                    }

                    boolean settingsChanged = composer.changed(settings);
                    Object flow = composer.rememberedValue();
                    // The flow is rebuilt only when settings changed since the last composition or
                    // nothing is remembered yet; otherwise the same flow instance reaches
                    // collectWithLifecycle on later passes.
                    if (settingsChanged || flow == empty) {
                        MainDispatcher currentSettings = activity.settings;
                        if (currentSettings == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("settings");
                            throw null;
                        }

                        Flow preferences = currentSettings.preferences;
                        flow = StringMatcher.wrapFlow(new TaggedSuspendInvoker(preferences, (byte) 9));
                        composer.updateRememberedValue(flow);
                    }

                    // Until the flow emits, the state holds ThemeState(SYSTEM, true); collection
                    // is tied to the lifecycle of the consumed LifecycleOwner at STARTED.
                    State themeState = StateUtils.collectWithLifecycle((Flow) flow, new ThemeState(ThemeMode.SYSTEM, true), ((LifecycleOwner) composer.consume(LifecycleLocals.OWNER)).getLifecycle(), Lifecycle.State.STARTED, EmptyCoroutineContext.INSTANCE, composer, 0);
                    // The theme mode is read from the state's current value, while ThemedContent
                    // is handed the State object itself rather than a snapshot of it.
                    AppTheme.applyTheme(((ThemeState) themeState.getValue()).themeMode, ComposableLambdas.rememberLambda(699220403, new ThemedContent(activity, themeState, flag), composer), composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 1: {
                MainActivity activity = (MainActivity) target;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                int mode = MainActivity.DEFAULT_MODE;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Navigator[] navigators = new Navigator[0];
                    Context context = (Context) composer.consume(AndroidLocals.CONTEXT);
                    Object[] inputs = Arrays.copyOf(navigators, 0);
                    TaggedFactory factory = new TaggedFactory((byte) 9);
                    ContextFactory contextFactory = new ContextFactory(context, (byte) 1);
                    // The Saver pairs the tagged factory with a context-bound factory; it goes,
                    // with the empty input array, to NavUtils.rememberHost.
                    Saver pair = SaverKt.Saver(factory, contextFactory);
                    boolean contextChanged = composer.changedInstance(context);
                    Object provider = composer.rememberedValue();
                    // The provider is rebuilt only when a different Context instance arrives,
                    // compared by identity through changedInstance.
                    if (contextChanged || provider == empty) {
                        provider = new PermissionStatusProvider(context, (byte) 2);
                        composer.updateRememberedValue(provider);
                    }

                    NavHostController host = (NavHostController) NavUtils.rememberHost(inputs, pair, (Function0) provider, composer, 0);
                    MutableSharedFlow homeEvents = activity.homeEvents;
                    MutableStateFlow pendingRoute = activity.pendingRoute;
                    boolean activityChanged = composer.changedInstance(activity);
                    Object action = composer.rememberedValue();
                    // Likewise the ActivityAction is recreated only for a different activity
                    // instance, so the same action object is reused across recompositions.
                    if (activityChanged || action == empty) {
                        action = new ActivityAction(activity, (byte) 4);
                        composer.updateRememberedValue(action);
                    }

                    StringMatcher.renderNavigation(host, homeEvents, pendingRoute, (Function0) action, this.flag, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            // Unknown tags return Unit without touching the composer.
            default: {
                return unit;
            }
        }
    }
}

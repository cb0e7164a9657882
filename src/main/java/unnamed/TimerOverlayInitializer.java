/*
 * Builds an overlay that fills its window, hosts Compose content and is added through the
 * WindowManager. All of this runs only while the runner's cachedTask is null, and it ends by
 * storing an OverlaySession there. The overlay has its own lifecycle, saved-state and view-model
 * owner, set on both the ComposeView and its root. Any exception becomes a Failure, which leaves
 * cachedTask null so a later invoke tries again. The failure is logged only when enough time has
 * passed since lastRunTime.
 */
package unnamed;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.os.SystemClock;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.Display;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.savedstate.SavedStateRegistryController;
import com.lornetor.app.R;
import kotlin.Result.Failure;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TimerOverlayInitializer implements Function0 {
    public final MainThreadRunner host;
    public final LimitType owner;
    public final UsageRecord viewModelOwner;
    public final String title;
    public final Function0 onDismiss;
    public final Function0 onTick;
    public final Function0 onClick;
    public final Function0 onLongPress;

    public TimerOverlayInitializer(MainThreadRunner mainThreadRunner, LimitType pageEntries, UsageRecord sharedPages, String title, Function0 switchAction, Function0 prayersHost, Function0 commandBar, Function0 configWarning) {
        this.host = mainThreadRunner;
        this.owner = pageEntries;
        this.viewModelOwner = sharedPages;
        this.title = title;
        this.onDismiss = switchAction;
        this.onTick = prayersHost;
        this.onClick = commandBar;
        this.onLongPress = configWarning;
    }

    @Override
    public final Object invoke() {
        MainThreadRunner mainThreadRunner = this.host;
        LimitType pageEntries = this.owner;
        UsageRecord sharedPages = this.viewModelOwner;
        String title = this.title;
        Function0 switchAction = this.onDismiss;
        Function0 prayersHost = this.onTick;
        Function0 commandBar = this.onClick;
        Function0 configWarning = this.onLongPress;
        Unit unit = Unit.INSTANCE;
        if (mainThreadRunner.cachedTask == null) {
            Object outcome;
            try {
                int sdk = Build.VERSION.SDK_INT;
                Context context = mainThreadRunner.service;
                // On SDK 30 and above the window context is made for display 0. It falls back to
                // the service's own display when the DisplayManager or that display is missing,
                // and createWindowContext uses the same type 2038 as the window parameters below.
                if (sdk >= 30) {
                    DisplayManager displayManager = context.getSystemService(DisplayManager.class);
                    Display display;
                    if (displayManager == null || (display = displayManager.getDisplay(0)) == null) {
                        display = mainThreadRunner.service.getDisplay();
                    }
                    context = mainThreadRunner.service.createDisplayContext(display).createWindowContext(2038, null);
                }
                // Read from the possibly replaced context, so on SDK 30 and above the
                // WindowManager belongs to the window context.
                WindowManager windowManager = context.getSystemService(WindowManager.class);
                ContextThemeWrapper themedContext = new ContextThemeWrapper(context, R.style.Theme_LorneTor);
                OverlayOwners lifecycleOwner = new OverlayOwners();
                SavedStateRegistryController savedStateController = lifecycleOwner.savedStateController;
                // performAttach needs the lifecycle still INITIALIZED, and performRestore throws
                // once the lifecycle has reached STARTED, so both run before the events below.
                // null means there is no saved bundle.
                savedStateController.performAttach();
                savedStateController.performRestore(null);
                LifecycleRegistry lifecycleRegistry = lifecycleOwner.lifecycleRegistry;
                // The owner is driven to RESUMED before the content exists, so lifecycle-aware
                // code in the content sees a resumed owner from its first composition.
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
                // TimerOverlayContent and the OverlaySession share the same two state objects, so
                // a value written through the session is what the content reads. Under structural
                // equality, writing an equal value triggers no recomposition.
                MutableState firstState = SnapshotStateKt.mutableStateOf(pageEntries, SnapshotStateKt.structuralEqualityPolicy());
                MutableState secondState = SnapshotStateKt.mutableStateOf(sharedPages, SnapshotStateKt.structuralEqualityPolicy());
                ComposeView composeView = new ComposeView(themedContext);
                composeView.setTag(R.id.view_tree_lifecycle_owner, lifecycleOwner);
                composeView.setTag(R.id.view_tree_saved_state_registry_owner, lifecycleOwner);
                composeView.setTag(R.id.view_tree_view_model_store_owner, lifecycleOwner);
                // The composition is disposed when the view leaves the window, for example when
                // rootView is removed.
                composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow.INSTANCE);
                TimerOverlayContent content = new TimerOverlayContent(mainThreadRunner, title, firstState, secondState, switchAction, prayersHost, commandBar, configWarning);
                composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-391612179, true, content));
                // The root also carries all three owner tags, so lookups that start at the root
                // find them as well.
                BackBlockingFrameLayout rootView = new BackBlockingFrameLayout(themedContext);
                rootView.setTag(R.id.view_tree_lifecycle_owner, lifecycleOwner);
                rootView.setTag(R.id.view_tree_saved_state_registry_owner, lifecycleOwner);
                rootView.setTag(R.id.view_tree_view_model_store_owner, lifecycleOwner);
                // -1 in both directions is MATCH_PARENT, so the ComposeView fills the root.
                rootView.addView(composeView, new FrameLayout.LayoutParams(-1, -1));
                WindowManager.LayoutParams params = new WindowManager.LayoutParams(-1, -1, 2038, 16777984, -3);
                params.gravity = 8388659;
                params.softInputMode = 3;
                if (sdk >= 28) {
                    WindowParamsCompat.applyCutoutMode(params);
                }
                // If addView throws, the session below is never stored and the catch records the
                // failure.
                windowManager.addView(rootView, params);
                // Storing the session makes the null check at the top skip all of this on later
                // calls.
                mainThreadRunner.cachedTask = new OverlaySession(title, firstState, secondState, lifecycleOwner, rootView, windowManager);
                outcome = unit;
            } catch (Throwable th) {
                outcome = new Failure(th);
            }
            Throwable failure = outcome instanceof Failure ? ((Failure) outcome).exception : null;
            if (failure != null) {
                long now = SystemClock.elapsedRealtime();
                // log a failure at most once every 30 seconds
                if (now - mainThreadRunner.lastRunTime >= 30000L) {
                    mainThreadRunner.lastRunTime = now;
                    Log.w("TimerOverlayWindow", "\u043d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u043f\u043e\u043a\u0430\u0437\u0430\u0442\u044c \u043d\u0430\u043a\u043b\u0430\u0434\u043a\u0443 \u0442\u0430\u0439\u043c\u0435\u0440\u0430", failure);
                }
            }
        }
        return unit;
    }
}

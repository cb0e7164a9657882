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

import com.lornetor.app.R;
import kotlin.Result.Failure;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TimerOverlayInitializer implements Function0 {
    public final MainThreadRunner host;
    public final mv1 owner;
    public final dg2 viewModelOwner;
    public final String title;
    public final SwitchAction onDismiss;
    public final OverlayCallback onTick;
    public final OverlayCallback onClick;
    public final OverlayCallback onLongPress;

    public TimerOverlayInitializer(MainThreadRunner mainThreadRunner, mv1 pageEntries, dg2 sharedPages, String title, SwitchAction switchAction, OverlayCallback prayersHost, OverlayCallback commandBar, OverlayCallback configWarning) {
        this.host = mainThreadRunner;
        this.owner = pageEntries;
        this.viewModelOwner = sharedPages;
        this.title = title;
        this.onDismiss = switchAction;
        this.onTick = prayersHost;
        this.onClick = commandBar;
        this.onLongPress = configWarning;
    }

    /**
     * Shows the timer overlay at most once. While cachedTask is set, calls do nothing. Any failure
     * is caught here, so the caller always gets unit back.
     */
    @Override
    public final Object invoke() {
        MainThreadRunner mainThreadRunner = this.host;
        mv1 pageEntries = this.owner;
        dg2 sharedPages = this.viewModelOwner;
        String title = this.title;
        SwitchAction switchAction = this.onDismiss;
        OverlayCallback prayersHost = this.onTick;
        OverlayCallback commandBar = this.onClick;
        OverlayCallback configWarning = this.onLongPress;
        Unit unit = Unit.INSTANCE;
        if (mainThreadRunner.cachedTask == null) {
            Object outcome;
            try {
                int sdk = Build.VERSION.SDK_INT;
                Context context = mainThreadRunner.context;
                // On API 30 and later the context is bound to the default display, or to the host
                // context's own display if that is unavailable. The window manager and theme then
                // come from that display context.
                if (sdk >= 30) {
                    DisplayManager displayManager = context.getSystemService(DisplayManager.class);
                    Display display;
                    if (displayManager == null || (display = displayManager.getDisplay(0)) == null) {
                        display = mainThreadRunner.context.getDisplay();
                    }
                    context = yu.b(mainThreadRunner.context.createDisplayContext(display));
                }
                WindowManager windowManager = context.getSystemService(WindowManager.class);
                ContextThemeWrapper themedContext = new ContextThemeWrapper(context, R.style.Theme_LorneTor);
                OverlayLifecycleOwner lifecycleOwner = new OverlayLifecycleOwner();
                ag1 savedStateController = lifecycleOwner.savedStateController;
                ((wu2) savedStateController.f).a();
                // Saved state is restored, with nothing to restore, before ON_CREATE. The
                // lifecycle is then driven up to RESUMED so the overlay can compose without an
                // activity.
                savedStateController.r(null);
                dv1 lifecycleRegistry = lifecycleOwner.lifecycleRegistry;
                lifecycleRegistry.d(qu1.ON_CREATE);
                lifecycleRegistry.d(qu1.ON_START);
                lifecycleRegistry.d(qu1.ON_RESUME);
                nh2 firstState = eq1.m(pageEntries);
                nh2 secondState = eq1.m(sharedPages);
                d50 composeView = new d50(themedContext);
                // Both views carry the same owner, so a lookup from either view finds it.
                composeView.setTag(R.id.view_tree_lifecycle_owner, lifecycleOwner);
                composeView.setTag(R.id.view_tree_saved_state_registry_owner, lifecycleOwner);
                composeView.setTag(R.id.view_tree_view_model_store_owner, lifecycleOwner);
                composeView.setViewCompositionStrategy(gi.y);
                TimerOverlayContent content = new TimerOverlayContent(mainThreadRunner, title, firstState, secondState, switchAction, prayersHost, commandBar, configWarning);
                composeView.setContent(new q30(-391612179, true, content));
                OverlayRootView rootView = new OverlayRootView(themedContext);
                rootView.setTag(R.id.view_tree_lifecycle_owner, lifecycleOwner);
                rootView.setTag(R.id.view_tree_saved_state_registry_owner, lifecycleOwner);
                rootView.setTag(R.id.view_tree_view_model_store_owner, lifecycleOwner);
                rootView.addView(composeView, new FrameLayout.LayoutParams(-1, -1));
                WindowManager.LayoutParams params = new WindowManager.LayoutParams(-1, -1, 2038, 16777984, -3);
                params.gravity = 8388659;
                params.softInputMode = 3;
                if (sdk >= 28) {
                    // Cutout mode is applied only on API 28 and later.
                    WindowParamsCompat.applyCutoutMode(params);
                }
                windowManager.addView(rootView, params);
                // cachedTask is set only after addView returns. If the add fails, it stays null
                // and the next call tries again.
                mainThreadRunner.cachedTask = new OverlayHandle(title, firstState, secondState, lifecycleOwner, rootView, windowManager);
                outcome = unit;
            } catch (Throwable th) {
                outcome = new Failure(th);
            }
            Throwable failure = zr2.a(outcome);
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

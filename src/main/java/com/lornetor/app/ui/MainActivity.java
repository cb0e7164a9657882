/*
 * Single activity that builds its dependency component lazily, supplies a Hilt view-model factory,
 * locks small screens to portrait, sets up edge-to-edge bars and installs a Compose root. On
 * create, new intent and start it checks whether this package is the default HOME app and reports
 * that to background work through updateRunningHome. onStart recreates the activity if that answer
 * changed since onCreate. HOME-category intents emit on homeEvents, and OPEN_ROUTE extras go into
 * pendingRoute, which is saved and restored across recreation. initViewModel must run first in
 * onCreate, because it performs super.onCreate and fills the retained state that onDestroy later
 * clears.
 */
package com.lornetor.app.ui;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.lornetor.app.R;

import java.util.Objects;

import unnamed.ActivityComponent;
import unnamed.ActivityManagerLaunch;
import unnamed.ActivityScope;
import unnamed.MainDispatcher;
import unnamed.AppTimerController;
import unnamed.Assertions;
import unnamed.ComponentActivityBase;
import unnamed.ComponentRegistry;
import kotlin.jvm.functions.Function2;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.compose.ui.platform.ComposeView;
import unnamed.ContextAwareHelper;
import androidx.lifecycle.viewmodel.CreationExtras;
import unnamed.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import unnamed.DarkModeDetector;
import unnamed.DefaultViewModelKey;
import kotlinx.coroutines.Dispatchers;
import unnamed.EdgeDecorView;
import unnamed.EdgeToEdgeApi28;
import unnamed.EdgeToEdgeApi29;
import unnamed.EdgeToEdgeApi30;
import unnamed.EdgeToEdgeApi35;
import unnamed.EdgeToEdgeController;
import unnamed.EdgeToEdgeImpl;
import unnamed.EdgeToEdgeState;
import dagger.hilt.EntryPoints;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import unnamed.FactoryEntryPoint;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import unnamed.HomeRepository;
import unnamed.InjectionListener;
import androidx.core.view.WindowInsetsControllerCompat;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import java.util.Map;
import unnamed.LayoutParamsDefaults;
import unnamed.MainActivityContent;
import unnamed.MainComponent;
import unnamed.RetainedComponentFactory;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import unnamed.StartupTask;
import unnamed.StateFlowImpl;
import unnamed.SystemBarStyle;
import unnamed.UiUtils;
import kotlin.Unit;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.ViewModelProvider;
import unnamed.ViewModelLookup;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import unnamed.ViewModelState;
import androidx.lifecycle.ViewModelStore;
import unnamed.ViewModelStoreState;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;
import unnamed.WindowInsetsListener;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class MainActivity extends ComponentActivityBase implements ActivityScope {

    public static final int STABLE = 0;

    /** The Compose root reads this constant; it has the same value as STABLE. */
    public static final int DEFAULT_MODE = STABLE;

    /**
     * Built once by getComponent under lock. The field is volatile so the unsynchronized null test
     * in the double-checked pattern sees a fully published instance.
     */
    public volatile MainComponent component;
    public final Object lock = new Object();
    public boolean injected = false;

    /**
     * Scope used by updateRunningHome and by both StartupTask launches, so it has to be set before
     * onCreate reaches those calls.
     */
    public CoroutineScope appScope;

    public AppTimerController launcher;

    public HomeRepository homeRepository;

    public MainDispatcher settings;

    /**
     * Holds the default-HOME answer taken in onCreate; onStart compares a fresh answer against it
     * to decide whether to recreate.
     */
    public boolean isHomeDefault;

    /**
     * Emits when an intent with the HOME category arrives.
     */
    public final MutableSharedFlow homeEvents = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);

    /**
     * Route from the OPEN_ROUTE extra that is still to be opened; kept across recreation.
     */
    public final MutableStateFlow pendingRoute = StateFlowKt.MutableStateFlow(null);

    /**
     * Registers an InjectionListener with the context-aware helper. If a context is already
     * present, the listener runs at once; it is also kept in the list for later context arrivals.
     */
    public MainActivity() {
        InjectionListener listener = new InjectionListener(this);
        ContextAwareHelper helper = this.contextAwareHelper;
        ComponentActivityBase context = helper.context;
        if (context != null) {
            listener.onContextAvailable(context);
        }
        helper.listeners.add(listener);
    }

    /**
     * Fetches ActivityManager on the calling thread, then launches ActivityManagerLaunch on the IO
     * dispatcher in appScope with the flag. It returns without waiting for that work.
     */
    public final void updateRunningHome(boolean running) {
        ActivityManager am = getSystemService(ActivityManager.class);
        CoroutineLauncher.launch(
            appScope,
            Dispatchers.getIO(),
            new ActivityManagerLaunch(am, running, null),
            2
        );
    }

    /**
     * Calling this forces the lazy MainComponent to be built if it does not exist yet.
     */
    @Override
    public final Object getComponentHolder() {
        return getComponent().generatedComponent();
    }

    /**
     * Wraps the base default factory in a HiltViewModelFactory. The entry point's key map and a
     * registry built from its app and retained components go in alongside appFactory, which must
     * be non-null or requireNonNull throws.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory appFactory = (ViewModelProvider.Factory) defaultFactory.getValue();
        ActivityComponent ep = (ActivityComponent) (FactoryEntryPoint) EntryPoints.get(this, FactoryEntryPoint.class);
        Map<Class<?>, Boolean> keys = ep.viewModelKeys();
        ComponentRegistry registry = new ComponentRegistry(ep.appComponent, ep.retainedComponent, (byte) 2);
        return new HiltViewModelFactory(keys, Objects.requireNonNull(appFactory), registry);
    }

    /**
     * The first null test skips locking once the component exists. The second test, under the
     * lock, stops two threads from each building a MainComponent.
     */
    public final MainComponent getComponent() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = new MainComponent(this);
                }
            }
        }
        return component;
    }

    /**
     * Performs super.onCreate, then fetches, or reuses across configuration changes, a
     * DefaultViewModelKey from the retained owner's store and puts its ViewModelState on the
     * component. If that state has no extras yet, it takes the extras source's default creation
     * extras, or reports an illegal state when setting them is not allowed.
     */
    public final void initViewModel(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainComponent component = getComponent();
        ViewModelStoreState state = component.retainedState;

        ComponentActivityBase owner = state.owner;
        MainActivity activity = state.activity;
        RetainedComponentFactory factory = new RetainedComponentFactory(activity, (byte) 0);

        ViewModelStore storeOwner = owner.getViewModelStore();
        CreationExtras extras = owner.getDefaultViewModelCreationExtras();
        ViewModelLookup viewModelStore = new ViewModelLookup(storeOwner, factory, extras);

        KClass key = Reflection.getOrCreateKotlinClass(DefaultViewModelKey.class);
        String keyStr = key.getQualifiedName();
        // getQualifiedName is null for local or anonymous classes, which cannot be view-model
        // keys, so this is reported as a bad argument and setup stops here.
        if (keyStr == null) {
            Assertions.illegalArgument("Local and anonymous classes can not be ViewModels");
            return;
        }

        // This matches the default-key string format of ViewModelProvider, so the instance is the
        // same one a standard provider lookup would return.
        String canonicalKey = ("androidx.lifecycle.ViewModelProvider.DefaultKey:") + keyStr;
        DefaultViewModelKey viewModelProvider = (DefaultViewModelKey) viewModelStore.get(key, canonicalKey);
        ViewModelState viewModelState = viewModelProvider.state;

        component.viewModelState = viewModelState;
        // Extras that are already set are left alone. onDestroy nulls them, so the next onCreate
        // refills them from the new activity.
        if (viewModelState.extras != null) {
            return;
        }

        CreationExtras store = component.extrasSource.getDefaultViewModelCreationExtras();

        if (viewModelState.canSetExtras) {
            viewModelState.extras = store;
        } else {
            Assertions.illegalState("setExtras should only be called for an Activity that extends ComponentActivity");
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Must come before anything else here, since it performs super.onCreate.
        initViewModel(savedInstanceState);
        int smallestScreenWidthDp = getResources().getConfiguration().smallestScreenWidthDp;
        // Uses portrait (1) when the smallest width is 1 to 599 dp and unspecified (-1) otherwise;
        // 0 means undefined and also leaves orientation free. For example, a 411 dp phone locks to
        // portrait and an 800 dp tablet does not.
        setRequestedOrientation(smallestScreenWidthDp >= 1  && smallestScreenWidthDp < 600 ? 1 : -1);
        // Builds two bar styles, one with zero scrim colors and one with the shared light and dark
        // scrims; both are handed to the controller with the chosen implementation.
        SystemBarStyle transparentStyle = new SystemBarStyle(0, 0, new DarkModeDetector((byte) 1));
        int lightScrim = EdgeToEdgeState.lightScrim;
        int darkScrim = EdgeToEdgeState.darkScrim;
        SystemBarStyle darkStyle = new SystemBarStyle(lightScrim, darkScrim, new DarkModeDetector((byte) 1));
        View view = getWindow().getDecorView();
        // The implementation is chosen once per process by SDK level (35, 30, 29, 28, or the base
        // class) and cached in the shared static, so later activities reuse it.
        if (EdgeToEdgeState.impl == null) {
            int sdkVersion = Build.VERSION.SDK_INT;
            EdgeToEdgeImpl edgeToEdgeImpl;
            if (sdkVersion >= 35) {
                edgeToEdgeImpl = new EdgeToEdgeApi35();
            } else if (sdkVersion >= 30) {
                edgeToEdgeImpl = new EdgeToEdgeApi30();
            } else if (sdkVersion >= 29) {
                edgeToEdgeImpl = new EdgeToEdgeApi29();
            } else if (sdkVersion >= 28) {
                edgeToEdgeImpl = new EdgeToEdgeApi28();
            } else {
                edgeToEdgeImpl = new EdgeToEdgeImpl();
            }
            EdgeToEdgeState.impl = edgeToEdgeImpl;
        }
        EdgeToEdgeImpl impl = EdgeToEdgeState.impl;

        EdgeToEdgeController controller = new EdgeToEdgeController(impl, transparentStyle, darkStyle, this, view);
        ViewGroup decorView = (ViewGroup) view;

        // Looks for a decor child already tagged with an EdgeToEdgeImpl. Only if none exists is a
        // hidden, non-drawing EdgeDecorView added, so calling onCreate again on the same decor
        // does not stack helpers. A null child inside the count throws IndexOutOfBoundsException.
        int index = 0;
        while (true) {
            if (index >= decorView.getChildCount()) {
                Context context = decorView.getContext();
                EdgeDecorView newChild = new EdgeDecorView(controller, context);
                newChild.setTag(impl);
                newChild.setVisibility(View.GONE);
                newChild.setWillNotDraw(true);
                decorView.addView(newChild);
                break;
            }

            int i1 = index + 1;
            View child = decorView.getChildAt(index);
            if (child == null) {
                throw new IndexOutOfBoundsException();
            }

            if (child.getTag() instanceof EdgeToEdgeImpl) {
                break;
            }
            index = i1;
        }
        controller.run();


        Window window = this.getWindow();
        Objects.requireNonNull(window);

        impl.adjustWindow(window);
        // Resolves the activity that answers a default HOME intent. isHomeDefault is true only
        // when that activity belongs to this package, and false when nothing resolves, since a
        // null package never equals our own.
        Intent homeIntent = new Intent("android.intent.action.MAIN")
                .addCategory("android.intent.category.HOME");
        ResolveInfo resolved = getPackageManager()
                .resolveActivity(homeIntent, PackageManager.MATCH_DEFAULT_ONLY);
        ActivityInfo activityInfo = resolved != null ? resolved.activityInfo : null;
        String homePackage = activityInfo != null ? activityInfo.packageName : null;
        isHomeDefault = Intrinsics.areEqual(homePackage, getPackageName());
        updateRunningHome(isHomeDefault);

        // Looks up the framework navigation-mode integer by name; an identifier of 0 means no such
        // resource, and the bars are then left as they are.
        int identifier = getResources().getIdentifier("config_navBarInteractionMode", "integer", "android");
        // Mode 2 is gesture navigation.
        if (identifier != 0 && getResources().getInteger(identifier) == 2 && isHomeDefault) {
            // Hides both system bars, lets a swipe show them for a short time, and attaches
            // WindowInsetsListener with the same controller to the decor view.
            View barDecor = getWindow().getDecorView();
            Window barWindow = getWindow();
            WindowInsetsControllerCompat insetsController = new WindowInsetsControllerCompat(barWindow, barDecor);
            WindowInsetsControllerCompat controllerImpl = insetsController;
            controllerImpl.hide(WindowInsetsCompat.Type.systemBars());
            controllerImpl.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            WindowInsetsListener insetsListener = new WindowInsetsListener(insetsController);
            ViewCompat.setOnApplyWindowInsetsListener(barDecor, insetsListener);
        }

        Intent intent = getIntent();
        // Read from the launch intent here and passed into MainActivityContent below.
        boolean hasHomeCategory = intent != null && intent.hasCategory("android.intent.category.HOME");

        // A fresh launch takes the route from the intent's OPEN_ROUTE extra. A recreation takes
        // the saved pending_route instead and ignores the old intent, so a route cleared before
        // recreation is not reopened. Null in either case leaves pendingRoute empty.
        String initialRoute = savedInstanceState == null
                ? ((intent = getIntent()) != null ? intent.getStringExtra("com.lornetor.app.extra.OPEN_ROUTE") : null)
                : savedInstanceState.getString("pending_route");
        pendingRoute.setValue(initialRoute);

        // Runs StartupTask variant 0 here; onStart runs variant 1 when no recreate is needed.
        CoroutineLauncher.launch(
                appScope,
                null,
                new StartupTask(this, null, (byte) 0),
                3
        );

        // If the content frame already holds a ComposeView, only its content is replaced.
        // Otherwise a new one is made, and the decor gets this activity as lifecycle,
        // view-model-store and saved-state owner wherever one is missing, before the view is set
        // as content.
        MainActivityContent content = new MainActivityContent(this, hasHomeCategory, (byte) 0);
        Function2 composable = ComposableLambdaKt.composableLambdaInstance(1370333141, true, content);
        ViewGroup.LayoutParams defaultParams = LayoutParamsDefaults.DEFAULT;

        ViewGroup root = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
        View child = root.getChildAt(0);
        ComposeView composeView = child instanceof ComposeView ? (ComposeView) child : null;
        if (composeView != null) {
            composeView.setParentCompositionContext(null);
            composeView.setContent(composable);
            return;
        }

        ComposeView newView = new ComposeView(this);
        newView.setParentCompositionContext(null);
        newView.setContent(composable);
        View decor = getWindow().getDecorView();

        if (ViewTreeLifecycleOwner.get(decor) == null) {
            decor.setTag(R.id.view_tree_lifecycle_owner, this);
        }

        if (ViewTreeViewModelStoreOwner.get(decor) == null) {
            decor.setTag(R.id.view_tree_view_model_store_owner, this);
        }

        if (ViewTreeSavedStateRegistryOwner.get(decor) == null) {
            decor.setTag(R.id.view_tree_saved_state_registry_owner, this);
        }

        setContentView(newView, LayoutParamsDefaults.DEFAULT);
    }

    @Override
    public final void onDestroy() {
        // Runs after the base teardown. It drops the retained state's extras so that state keeps
        // no reference to this activity's extras, and the next onCreate supplies fresh ones.
        super.onDestroy();
        ViewModelState state = getComponent().viewModelState;
        if (state != null) {
            state.extras = null;
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        // Repeats the default-HOME check and reports it. A HOME-category intent calls tryEmit on
        // homeEvents, which can drop the event when its single buffer slot is full. A non-null
        // OPEN_ROUTE replaces pendingRoute, while a missing extra keeps any earlier route.
        super.onNewIntent(intent);
        Intent homeIntent = new Intent("android.intent.action.MAIN")
                .addCategory("android.intent.category.HOME");
        ResolveInfo resolved = getPackageManager()
                .resolveActivity(homeIntent, PackageManager.MATCH_DEFAULT_ONLY);
        ActivityInfo activityInfo = resolved != null ? resolved.activityInfo : null;
        String homePackage = activityInfo != null ? activityInfo.packageName : null;
        boolean running = Intrinsics.areEqual(homePackage, getPackageName());
        updateRunningHome(running);
        if (intent.hasCategory("android.intent.category.HOME")) {
            homeEvents.tryEmit(Unit.INSTANCE);
        }
        String route = intent.getStringExtra("com.lornetor.app.extra.OPEN_ROUTE");
        if (route != null) {
            MutableStateFlow flow = pendingRoute;
            flow.getClass();
            flow.setValue(route);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Saves the route only when it is non-null; when the key is absent, onCreate reads back
        // null.
        super.onSaveInstanceState(outState);
        String route = (String) pendingRoute.getValue();
        if (route != null) {
            outState.putString("pending_route", route);
        }
    }

    @Override
    public final void onStart() {
        // Recomputes the default-HOME check. If it differs from the value stored by onCreate, for
        // example because the default launcher changed while the app was in the background, the
        // activity is recreated so onCreate redoes the bar setup; otherwise StartupTask variant 1
        // runs.
        super.onStart();
        Intent homeIntent = new Intent("android.intent.action.MAIN")
                .addCategory("android.intent.category.HOME");
        ResolveInfo resolved = getPackageManager()
                .resolveActivity(homeIntent, PackageManager.MATCH_DEFAULT_ONLY);
        ActivityInfo activityInfo = resolved != null ? resolved.activityInfo : null;
        String homePackage = activityInfo != null ? activityInfo.packageName : null;
        boolean running = Intrinsics.areEqual(homePackage, getPackageName());
        updateRunningHome(running);

        if (running != isHomeDefault) {
            recreate();
        } else {
            CoroutineLauncher.launch(
                    appScope,
                    null,
                    new StartupTask(this, null, (byte) 1),
                    3
            );
        }
    }
}

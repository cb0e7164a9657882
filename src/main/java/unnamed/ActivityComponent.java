/*
 * Holds the app-wide container, the retained component and one MainActivity. viewModelKeys reports
 * which ViewModels can be built, and injectMainActivity copies four values from the app
 * container's providers into that activity. Injection reads only appComponent; retainedComponent
 * and activity are stored but not read by these methods.
 */
package unnamed;

import com.lornetor.app.ui.MainActivity;

import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;

import java.util.HashMap;
import java.util.Map;

import kotlinx.coroutines.CoroutineScope;

/**
 * MainActivity's component: injects its fields and names the ViewModels that ComponentProvider
 * builds.
 */
public final class ActivityComponent implements dagger.hilt.android.components.ActivityComponent, GeneratedComponent, FactoryEntryPoint {
    public final ServiceContainer appComponent;
    public final RetainedComponent retainedComponent;
    public final MainActivity activity;

    public ActivityComponent(ServiceContainer appComponent, RetainedComponent retainedComponent, MainActivity activity) {
        this.appComponent = appComponent;
        this.retainedComponent = retainedComponent;
        this.activity = activity;
    }

    /**
     * Keyed by class name, in ComponentProvider's order, so no ViewModel class is loaded before it
     * is asked for.
     */
    @Override
    public final Map<Class<?>, Boolean> viewModelKeys() {
        // Every value is true, so each listed name counts as present, and a ViewModel missing from
        // this list is absent from the returned map.
        Map<String, Boolean> keys = new HashMap<>();
        keys.put("unnamed.NotificationJournalViewModel", true);
        keys.put("unnamed.AppUsageViewModel", true);
        keys.put("unnamed.ChangeRecorderViewModel", true);
        keys.put("unnamed.DockController", true);
        keys.put("unnamed.AppListViewModel", true);
        keys.put("unnamed.HomeViewModel", true);
        keys.put("unnamed.BackupViewModel", true);
        keys.put("unnamed.SchedulerViewModel", true);
        keys.put("unnamed.PolicyViewModel", true);
        keys.put("unnamed.AppPickerViewModel", true);
        keys.put("unnamed.AppLimitsViewModel", true);
        keys.put("unnamed.OnboardingViewModel", true);
        return LazyClassKeyMap.of(keys);
    }

    public final void injectMainActivity(MainActivity instance) {
        // Each field takes its own get() call. homeRepository and settings call
        // mainDispatcherProvider.get() separately, so whether they share one instance depends on
        // that provider's scoping.
        instance.appScope = (CoroutineScope) appComponent.notificationStore.get();
        instance.launcher = (AppTimerController) appComponent.dbProvider.get();
        instance.homeRepository = new HomeRepository((MainDispatcher) appComponent.mainDispatcherProvider.get());
        instance.settings = (MainDispatcher) appComponent.mainDispatcherProvider.get();
    }
}

/*
 * Per-ViewModel component built with a service container and a SavedStateHandle. It creates twelve
 * ComponentProviders, each given the container, this component and an index from 0 to 11. It hands
 * them to the Hilt ViewModel factory in a map keyed by ViewModel class name, and it reports no
 * assisted factories.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

public final class ViewModelDelegates implements ViewModelComponent, GeneratedComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {

    /**
     * SavedStateHandle given at creation; the providers get this component, through which they can
     * reach the handle.
     */
    public final SavedStateHandle owner;
    public final ComponentProvider lazyFirst;
    public final ComponentProvider lazySecond;
    public final ComponentProvider lazyThird;
    public final ComponentProvider lazyFourth;
    public final ComponentProvider lazyFifth;
    public final ComponentProvider lazySixth;
    public final ComponentProvider lazySeventh;
    public final ComponentProvider lazyEighth;
    public final ComponentProvider lazyNinth;
    public final ComponentProvider lazyTenth;
    public final ComponentProvider lazyEleventh;
    public final ComponentProvider lazyTwelfth;

    /**
     * Only the service container and the handle are kept; the RetainedComponent argument is not
     * stored.
     */
    public ViewModelDelegates(ServiceContainer serviceContainer, final RetainedComponent x90Var, SavedStateHandle storeOwner) {
        this.owner = storeOwner;
        // The provider with index n goes under the (n+1)th key of getHiltViewModelMap. For
        // example, index 0 is registered under NotificationJournalViewModel and index 11 under
        // OnboardingViewModel, so the indexes here and the key order there must change together.
        this.lazyFirst = new ComponentProvider(serviceContainer, this, 0);
        this.lazySecond = new ComponentProvider(serviceContainer, this, 1);
        this.lazyThird = new ComponentProvider(serviceContainer, this, 2);
        this.lazyFourth = new ComponentProvider(serviceContainer, this, 3);
        this.lazyFifth = new ComponentProvider(serviceContainer, this, 4);
        this.lazySixth = new ComponentProvider(serviceContainer, this, 5);
        this.lazySeventh = new ComponentProvider(serviceContainer, this, 6);
        this.lazyEighth = new ComponentProvider(serviceContainer, this, 7);
        this.lazyNinth = new ComponentProvider(serviceContainer, this, 8);
        this.lazyTenth = new ComponentProvider(serviceContainer, this, 9);
        this.lazyEleventh = new ComponentProvider(serviceContainer, this, 10);
        this.lazyTwelfth = new ComponentProvider(serviceContainer, this, 11);
    }

    /**
     * The Hilt factory builds a ViewModel of one of these classes through its provider. Keyed by
     * class name, in the same order as ActivityComponent.viewModelKeys.
     */
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
        // Keys are string literals naming each class, so renaming or moving a ViewModel class
        // needs its string updated here as well.
        Map<String, Provider<ViewModel>> providers = new HashMap<>();
        providers.put("unnamed.NotificationJournalViewModel", (Provider) lazyFirst);
        providers.put("unnamed.AppUsageViewModel", (Provider) lazySecond);
        providers.put("unnamed.ChangeRecorderViewModel", (Provider) lazyThird);
        providers.put("unnamed.DockController", (Provider) lazyFourth);
        providers.put("unnamed.AppListViewModel", (Provider) lazyFifth);
        providers.put("unnamed.HomeViewModel", (Provider) lazySixth);
        providers.put("unnamed.BackupViewModel", (Provider) lazySeventh);
        providers.put("unnamed.SchedulerViewModel", (Provider) lazyEighth);
        providers.put("unnamed.PolicyViewModel", (Provider) lazyNinth);
        providers.put("unnamed.AppPickerViewModel", (Provider) lazyTenth);
        providers.put("unnamed.AppLimitsViewModel", (Provider) lazyEleventh);
        providers.put("unnamed.OnboardingViewModel", (Provider) lazyTwelfth);
        // LazyClassKeyMap.of turns the string-keyed map into the Class-keyed map the factory
        // expects.
        return LazyClassKeyMap.of(providers);
    }

    /** No ViewModel here takes assisted arguments. */
    @Override
    public final Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        // Collections.emptyMap is immutable, so callers cannot add assisted entries to it.
        return Collections.emptyMap();
    }
}

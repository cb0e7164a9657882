package unnamed;

import java.util.Map;

/**
 * What the activity's ViewModel factory needs from the activity component: the classes of the
 * injected ViewModels.
 */
public interface FactoryEntryPoint {
    Map<Class<?>, Boolean> viewModelKeys();
}

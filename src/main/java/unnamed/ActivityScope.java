package unnamed;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Implemented by the app's components that hold a Hilt component. Extending the real interface
 * lets Hilt's own lookups (EntryPoints.get) reach the component through getComponentHolder().
 */
public interface ActivityScope extends GeneratedComponentManager<Object> {
    Object getComponentHolder();

    @Override
    default Object generatedComponent() {
        return getComponentHolder();
    }
}

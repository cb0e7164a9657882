package unnamed;

import android.content.Context;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Lookups of the app's singletons for objects that are built by hand rather than injected.
 */
public final class ViewModelActions {

    /**
     * The app component, read through the application that holds it. The app timer's engine
     * takes its providers from it.
     */
    public static ServiceHost forContext(Context context) {
        return (ServiceHost) ((GeneratedComponentManager<?>) context.getApplicationContext()).generatedComponent();
    }
}

package unnamed;

import com.lornetor.app.ui.MainActivity;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * MainActivity's component manager. It builds the activity component on first use, on top of
 * the retained component that survives recreation.
 */
public final class MainComponent implements GeneratedComponentManager<Object> {
    public final MainActivity activity;

    /** Finds or creates the retained component in the activity's ViewModelStore. */
    public final ViewModelStoreState retainedState;

    /** The activity whose default creation extras the retained state keeps. */
    public final ComponentActivityBase extrasSource;

    /** The retained state's holder, set by MainActivity.initViewModel and cleared in onDestroy. */
    public ViewModelState viewModelState;

    private volatile ActivityComponent component;
    private final Object lock = new Object();

    public MainComponent(MainActivity activity) {
        this.activity = activity;
        this.retainedState = new ViewModelStoreState(activity, activity);
        this.extrasSource = activity;
    }

    @Override
    public final Object generatedComponent() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    RetainedComponent retained = retainedState.generatedComponent();
                    component = new ActivityComponent(retained.appComponent, retained, activity);
                }
            }
        }
        return component;
    }
}

package unnamed;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The activity-retained component: one per activity across recreation, below the app's.
 */
public final class RetainedComponent implements ActivityRetainedComponent, GeneratedComponent {
    public final ServiceContainer appComponent;
    public final ViewModelState state;

    public RetainedComponent(ServiceContainer appComponent, ViewModelState state) {
        this.appComponent = appComponent;
        this.state = state;
    }
}

package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * Holds the settings store and the component's TaskScheduler (index 8; ComponentProvider case 7).
 * Nothing reads more of it so far.
 */
public final class SchedulerViewModel extends ViewModel {
    public final MainDispatcher settings;
    public final TaskScheduler appWidgets;

    public SchedulerViewModel(MainDispatcher settings, TaskScheduler scheduler) {
        this.settings = settings;
        this.appWidgets = scheduler;
    }
}

package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * Holds the settings store and the component's TaskScheduler (index 8; ComponentProvider case 7).
 * Nothing reads more of it so far.
 */
public final class SchedulerViewModel extends ViewModel {
    public final MainDispatcher settings;
    public final TaskScheduler scheduler;

    public SchedulerViewModel(MainDispatcher settings, TaskScheduler scheduler) {
        this.settings = settings;
        this.scheduler = scheduler;
    }
}

package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * Holds the settings repository and the recorder built over the context, the settings store and
 * the notification journal (ComponentProvider case 2). Nothing reads more of it so far.
 */
public final class ChangeRecorderViewModel extends ViewModel {
    public final SettingsRepository repository;
    public final ChangeRecorder recorder;

    public ChangeRecorderViewModel(SettingsRepository repository, ChangeRecorder recorder) {
        this.repository = repository;
        this.recorder = recorder;
    }
}

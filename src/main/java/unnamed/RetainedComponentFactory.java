package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.lornetor.app.ui.MainActivity;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Creates the ViewModel that holds the activity's retained component. Kind 0 is the only kind
 * built.
 */
public final class RetainedComponentFactory implements ViewModelProvider.Factory {
    public final MainActivity activity;
    public final byte kind;

    public RetainedComponentFactory(MainActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        ViewModelState state = new ViewModelState(extras);
        // The application's component, reached the way Hilt reaches it from any context.
        ServiceContainer app = (ServiceContainer) ((GeneratedComponentManager<?>) activity.getApplicationContext()).generatedComponent();
        return (T) new DefaultViewModelKey(new RetainedComponent(app, state), state);
    }
}

package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * The ViewModel that carries the retained component across activity recreation.
 */
public final class DefaultViewModelKey extends ViewModel {
    public final RetainedComponent component;
    public final ViewModelState state;

    public DefaultViewModelKey(RetainedComponent component, ViewModelState state) {
        this.component = component;
        this.state = state;
    }
}

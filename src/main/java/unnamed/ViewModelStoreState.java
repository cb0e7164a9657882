package unnamed;

import androidx.lifecycle.ViewModelProvider;

import com.lornetor.app.ui.MainActivity;

/**
 * The retained component's manager. The component lives in a ViewModel of the owner's
 * ViewModelStore, so a recreated activity gets the same one back.
 */
public final class ViewModelStoreState {
    public final ComponentActivityBase owner;
    public final MainActivity activity;

    public ViewModelStoreState(ComponentActivityBase owner, MainActivity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    public final RetainedComponent generatedComponent() {
        // Same factory and default key as MainActivity.initViewModel, so both find one ViewModel.
        ViewModelProvider provider = new ViewModelProvider(owner, new RetainedComponentFactory(activity, (byte) 0));
        return provider.get(DefaultViewModelKey.class).component;
    }
}

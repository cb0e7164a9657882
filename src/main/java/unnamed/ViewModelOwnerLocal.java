package unnamed;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

/** The view model store owner that the navigation entry or the activity provides. */
public final class ViewModelOwnerLocal {
    private ViewModelOwnerLocal() {
    }

    // Null when nothing provides an owner.
    public static ViewModelStoreOwner current(Composer composer) {
        return LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6);
    }
}

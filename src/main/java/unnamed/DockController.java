package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * The dock's view model. The dock actions (DockActionJob) add to and remove from the dock
 * repository through dockStore, in coroutines of this model's scope.
 */
public final class DockController extends ViewModel {
    public final StoreHolder<DockRepository> dockStore;

    public DockController(StoreHolder<DockRepository> dockStore) {
        this.dockStore = dockStore;
    }
}

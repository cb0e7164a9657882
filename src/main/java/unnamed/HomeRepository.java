package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

/**
 * The home layout's repository. The layout lives in the settings store (homeLayout and the
 * other home lists of CalmSettings).
 */
public final class HomeRepository {
    public final MainDispatcher store;

    private StateFlow<CalmSettings> state;

    public HomeRepository(MainDispatcher store) {
        this.store = store;
    }

    /**
     * The settings as a StateFlow for the home screen, shared from the first call on. It holds the
     * defaults until the store's first read arrives; its scope lives as long as this repository.
     */
    public final synchronized StateFlow<CalmSettings> state() {
        if (state == null) {
            CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault().plus(SupervisorKt.SupervisorJob(null)));
            state = FlowKt.stateIn(store.getFlow(), scope, SharingStarted.Companion.getEagerly(), new CalmSettings());
        }
        return state;
    }
}

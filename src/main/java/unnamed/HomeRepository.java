package unnamed;

/**
 * The home layout's repository. The layout lives in the settings store (homeLayout and the
 * other home lists of CalmSettings).
 */
public final class HomeRepository {
    public final MainDispatcher store;

    public HomeRepository(MainDispatcher store) {
        this.store = store;
    }
}

package unnamed;

/**
 * A use case's hold on one repository or store. The view models get a new one each (ComponentProvider
 * wraps the same repository again for each model) and reach the store through it.
 */
public final class StoreHolder<T> {
    public final T store;

    public StoreHolder(T store) {
        this.store = store;
    }
}

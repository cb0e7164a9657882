package unnamed;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * A dagger.Lazy over a provider: nothing is built until the first get(), and later calls return
 * the same value.
 */
public final class LazyInitializer<T> implements Lazy<T> {
    public final Lazy<T> lazy;

    public LazyInitializer(Lazy<T> lazy) {
        this.lazy = lazy;
    }

    public static <T> LazyInitializer<T> of(Provider<T> provider) {
        return new LazyInitializer<>(DoubleCheck.lazy(provider));
    }

    @Override
    public final T get() {
        return lazy.get();
    }
}

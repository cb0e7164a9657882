package unnamed;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * A singleton provider: the real DoubleCheck builds the value once, under a lock, and every
 * later get() returns that same value.
 */
public final class CachedProvider<T> implements Provider<T> {
    public final Provider<T> cached;

    public CachedProvider(Provider<T> source) {
        this.cached = DoubleCheck.provider(source);
    }

    @Override
    public final T get() {
        return cached.get();
    }
}

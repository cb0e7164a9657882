/*
 * Wraps a dependency source in a CachedProvider; the private constructor blocks instances.
 */
package unnamed;

import dagger.internal.Provider;

public final class Providers {
    private Providers() {}

    public static <T> CachedProvider<T> cached(Provider<T> source) {
        return new CachedProvider<>(source);
    }
}

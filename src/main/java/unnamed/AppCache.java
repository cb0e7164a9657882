package unnamed;

import java.util.List;
import kotlinx.serialization.KSerializer;

/**
 * Contents of apps_cache.json: the last app list read from the package manager, which seeds the
 * drawer at the next start before the live query finishes.
 */
public final class AppCache {
    public static final Companion Companion = new Companion();

    /** InstalledApp entries in drawer order. */
    public final List apps;

    public AppCache(List apps) {
        this.apps = apps;
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return AppCacheSerializer.INSTANCE;
        }
    }
}

package unnamed;

import kotlinx.serialization.json.Json;

/** The Json that reads and writes apps_cache.json. */
public final class AppCacheJson {
    public static final Json FORMAT = Json.Default;

    private AppCacheJson() {}
}

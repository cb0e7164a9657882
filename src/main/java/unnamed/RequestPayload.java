package unnamed;

/** The built-in home widgets (the app's own, not hosted app widgets). */
public enum RequestPayload {
    CLOCK,
    USAGE_DAY,
    USAGE_WEEK,
    FREQUENT_APPS,
    CATEGORY_SHELF,
    FAVORITES,
    BLOCKED_RECENT,
    SEARCH
}

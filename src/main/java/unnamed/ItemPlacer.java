package unnamed;

/**
 * Which journal entries the notifications screen lists. FilteredNotificationsUseCase switches on
 * the ordinal: 0 lists all, 1 only blocked entries, 2 only allowed ones, so the order matters.
 */
public enum ItemPlacer {
    ALL,
    BLOCKED,
    ALLOWED
}

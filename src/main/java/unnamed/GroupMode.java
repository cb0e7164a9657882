package unnamed;

/**
 * How the journal groups its entries. FilteredNotificationsUseCase switches on the ordinal: 0 groups
 * by day, 1 by topic, so the order matters.
 */
public enum GroupMode {
    TIME,
    TOPIC
}

package unnamed;

/**
 * Why the journal list is empty (JournalDerivedState.emptyReason); NONE while it shows entries.
 * The journal's empty state (JournalUiKt, as JournalEmptyReason) picks its text from it.
 */
public enum EmptyReason {
    NONE,
    // Other filters matched, but the app selection removed everything
    SELECTED_APPS_EMPTY,
    // JournalUiKt.JournalEmptyState picks its text by ordinal: 0 and 2 show the no-results text
    NO_MATCHES,
    // The hidden-only view with a blank query
    NOTHING_HIDDEN,
    // The shown-only view with a blank query
    NOTHING_SHOWN;
}

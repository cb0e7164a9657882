package unnamed;

/** Which notifications the journal keeps (CalmSettings.journalMode). */
public enum RetainMode {
    // Callers switch on the ordinal (NotificationJournal.addAll, JournalUiKt): hidden, all, off.
    HIDDEN_ONLY,
    ALL,
    OFF
}

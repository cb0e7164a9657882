package unnamed;

/** How the journal is trimmed: by journalRetentionDays or by journalMaxBytes. */
public enum JournalLimitMode {
    BY_TIME,
    BY_SIZE
}

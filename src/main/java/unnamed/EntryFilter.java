package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Decodes one journal line. A line that cannot be decoded (a torn last line, say) gives null
 * instead of throwing, so readEntries drops it.
 */
public final class EntryFilter implements Function1 {
    public final NotificationJournal journal;

    public EntryFilter(NotificationJournal journal) {
        this.journal = journal;
    }

    @Override
    public final Object invoke(Object line) {
        String json = (String) line;
        try {
            return journal.codec.decodeFromString(JournalEntry.Companion.serializer(), json);
        } catch (Exception ignored) {
            return null;
        }
    }
}

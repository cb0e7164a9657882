package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * One section of the journal list: the entries that share a day or a topic, under that title.
 * The key holds the group mode too, so a day and a topic with the same title stay apart.
 */
public final class NotificationGroup {
    public final String key;
    public final String title;
    public final List entries;

    public NotificationGroup(String key, String title, List entries) {
        this.key = key;
        this.title = title;
        this.entries = entries;
    }

    /** The entry a journal row shows for the group: its first. */
    public final JournalEntry entry() {
        return (JournalEntry) this.entries.get(0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NotificationGroup)) return false;
        NotificationGroup that = (NotificationGroup) other;
        return Intrinsics.areEqual(this.key, that.key) && Intrinsics.areEqual(this.title, that.title)
                && Intrinsics.areEqual(this.entries, that.entries);
    }

    @Override
    public final int hashCode() {
        return (this.key.hashCode() * 31 + this.title.hashCode()) * 31 + this.entries.hashCode();
    }

    @Override
    public final String toString() {
        return "NotificationGroup(key=" + this.key + ", title=" + this.title + ", entries=" + this.entries + ")";
    }
}

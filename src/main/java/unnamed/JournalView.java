/*
 * Holds the settings for a journal listing: a filter, a grouping mode, a search query, a set of
 * selected apps and an optional since value. The no-argument constructor gives the defaults:
 * BLOCKED filter, TIME grouping, empty query, no apps and no since value. Equality and hashing
 * cover all five fields.
 */
package unnamed;

import java.util.Set;
import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class JournalView {
    public final ItemPlacer filter;
    public final GroupMode groupMode;
    public final String query;
    public final Set<String> selectedApps;
    public final Long sinceFilter;

    public JournalView(ItemPlacer filter, GroupMode groupMode, String query, Set<String> selectedApps, Long sinceFilter) {
        // These getClass calls throw NullPointerException for a null filter, groupMode, query or
        // selectedApps. Only sinceFilter may be null.
        filter.getClass();
        groupMode.getClass();
        query.getClass();
        selectedApps.getClass();
        this.filter = filter;
        this.groupMode = groupMode;
        this.query = query;
        this.selectedApps = selectedApps;
        this.sinceFilter = sinceFilter;
    }

    public JournalView() {
        this(ItemPlacer.BLOCKED, GroupMode.TIME, "", EmptySet.INSTANCE, null);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof JournalView)) {
            return false;
        }
        JournalView journalView = (JournalView) other;
        // filter and groupMode are compared by reference and the rest by areEqual, so a null
        // sinceFilter equals only another null.
        if (this.filter != journalView.filter || this.groupMode != journalView.groupMode || !Intrinsics.areEqual(this.query, journalView.query) || !Intrinsics.areEqual(this.selectedApps, journalView.selectedApps) || !Intrinsics.areEqual(this.sinceFilter, journalView.sinceFilter)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Fields are folded in the order filter, groupMode, query, selectedApps, then sinceFilter,
        // with a null sinceFilter counting as 0.
        int hash = (this.selectedApps.hashCode() + HashUtils2.mixString((this.groupMode.hashCode() + (this.filter.hashCode() * 31)) * 31, 31, this.query)) * 31;
        Long l = this.sinceFilter;
        return hash + (l == null ? 0 : l.hashCode());
    }

    public String toString() {
        return "JournalView(filter=" + this.filter + ", groupMode=" + this.groupMode + ", query=" + this.query + ", selectedApps=" + this.selectedApps + ", sinceFilter=" + this.sinceFilter + ")";
    }
}

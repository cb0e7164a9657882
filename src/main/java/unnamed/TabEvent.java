/*
 * A value-style event that carries one tab index; its equality, hashing and text are all derived
 * from that index alone.
 */
package unnamed;

/** Opens the notifications panel on a tab: 0 rules, 1 the journal. */
public final class TabEvent implements JobRunner {
    public final int tab;

    public TabEvent(int tab) {
        this.tab = tab;
    }

    @Override
    public final boolean equals(Object other) {
        // Any two events with the same tab are equal, and Integer.hashCode gives them the same
        // hash.
        return this == other || (other instanceof TabEvent && ((TabEvent) other).tab == this.tab);
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.tab);
    }

    @Override
    public final String toString() {
        return "TabEvent(tab=" + this.tab + ")";
    }
}

/*
 * Pairs a label with a click callback and rejects null for either one at construction. Equality
 * and hash use both fields, so two entries with the same label are equal only when their callbacks
 * are equal.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DockMenuEntry {
    public final String label;
    public final Function0 onClick;

    public DockMenuEntry(final String label, final Function0 onClick) {
        // getClass() on a null reference throws NullPointerException, so after these two calls
        // equals, hashCode and toString can use both fields without null checks.
        label.getClass();
        onClick.getClass();
        this.label = label;
        this.onClick = onClick;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DockMenuEntry)) {
            return false;
        }
        final DockMenuEntry dockMenuEntry = (DockMenuEntry)o;
        return this.label.equals(dockMenuEntry.label) && this.onClick.equals(dockMenuEntry.onClick);
    }

    @Override
    public final int hashCode() {
        return this.onClick.hashCode() + this.label.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "DockMenuEntry(label=" + this.label + ", onClick=" + this.onClick + ")";
    }
}

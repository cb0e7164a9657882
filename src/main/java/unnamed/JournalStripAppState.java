/*
 * An immutable value pairing an AppStats with a selectedButEmpty flag. Equality, hashing and
 * toString all use both fields, and the one-argument constructor sets the flag to false.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class JournalStripAppState {
    public final AppStats app;
    public final boolean selectedButEmpty;

    public JournalStripAppState(AppStats app, boolean selectedButEmpty) {
        this.app = app;
        this.selectedButEmpty = selectedButEmpty;
    }

    public final AppStats getApp() {
        return this.app;
    }

    public final boolean getSelectedButEmpty() {
        return this.selectedButEmpty;
    }

    /** The strip icon's counts and name (JournalUiKt.TopAppItem). */
    public final AppStats stats() {
        return this.app;
    }

    /** A selected app with no matching entries: its icon is dimmed and has no badge. */
    public final boolean isEmpty() {
        return this.selectedButEmpty;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof JournalStripAppState) && Intrinsics.areEqual(this.app, ((JournalStripAppState) other).app) && this.selectedButEmpty == ((JournalStripAppState) other).selectedButEmpty;
        }
        return true;
    }

    public final int hashCode() {
        // The hash is app's hash times 31 plus the flag's hash, over the same fields that equals
        // compares. app must be non-null here, while equals goes through Intrinsics.areEqual.
        return Boolean.hashCode(this.selectedButEmpty) + (this.app.hashCode() * 31);
    }

    public final String toString() {
        return "JournalStripApp(app=" + this.app + ", selectedButEmpty=" + this.selectedButEmpty + ")";
    }

    public JournalStripAppState(AppStats app) {
        this(app, false);
    }
}

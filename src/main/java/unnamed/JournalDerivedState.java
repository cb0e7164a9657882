/*
 * Immutable bundle of values derived for one journal view: the visible, filtered, strip and
 * grouped lists, the reason shown when empty, the shown count and the set of redacted texts. Two
 * states compare equal only when all eight fields match.
 */
package unnamed;

import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class JournalDerivedState {
    public final JournalView view;
    public final List visible, filtered, strip;
    public final EmptyReason emptyReason;
    public final List grouped;
    public final int shownCount;
    public final Set redactedTexts;

    /**
     * Each list, emptyReason and redactedTexts are null-checked through getClass, which throws
     * NullPointerException before any field is assigned.
     */
    public JournalDerivedState(JournalView view, List visible, List filtered, List strip,
                               EmptyReason emptyReason, List grouped, int shownCount, Set redactedTexts) {
        visible.getClass();
        filtered.getClass();
        strip.getClass();
        emptyReason.getClass();
        grouped.getClass();
        redactedTexts.getClass();
        this.view = view;
        this.visible = visible;
        this.filtered = filtered;
        this.strip = strip;
        this.emptyReason = emptyReason;
        this.grouped = grouped;
        this.shownCount = shownCount;
        this.redactedTexts = redactedTexts;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof JournalDerivedState)) return false;
        JournalDerivedState that = (JournalDerivedState) other;
        // emptyReason is compared by reference; the lists and the set go through their own equals
        // via the null-tolerant Intrinsics.areEqual.
        return this.view.equals(that.view) && Intrinsics.areEqual(this.visible, that.visible)
                && Intrinsics.areEqual(this.filtered, that.filtered) && Intrinsics.areEqual(this.strip, that.strip)
                && this.emptyReason == that.emptyReason && Intrinsics.areEqual(this.grouped, that.grouped)
                && this.shownCount == that.shownCount && Intrinsics.areEqual(this.redactedTexts, that.redactedTexts);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, starting from view.hashCode()
        // * 31 and adding redactedTexts.hashCode() last without a further multiply, so states that
        // are equal hash alike.
        return this.redactedTexts.hashCode() + Concat.mixInt(this.shownCount,
                HashUtils.mixList(this.grouped,
                        (this.emptyReason.hashCode() + HashUtils.mixList(this.strip,
                                HashUtils.mixList(this.filtered,
                                        HashUtils.mixList(this.visible, this.view.hashCode() * 31, 31),
                                        31),
                                31)) * 31,
                        31),
                31);
    }

    @Override
    public final String toString() {
        return "JournalDerived(view=" + this.view + ", visible=" + this.visible + ", filtered=" + this.filtered
                + ", strip=" + this.strip + ", emptyReason=" + this.emptyReason + ", grouped=" + this.grouped
                + ", shownCount=" + this.shownCount + ", redactedTexts=" + this.redactedTexts + ")";
    }
}

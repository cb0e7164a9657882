/*
 * Immutable value holding a non-null feedbackSaving set, a bytesPerDay count and an optional nv1
 * pendingNarrowing. It provides copy with per-field defaults, field-wise equality, hashing and
 * toString.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class TransientState
{
    public final Set feedbackSaving;
    public final long bytesPerDay;
    public final nv1 pendingNarrowing;

    /**
     * A null feedbackSaving throws here, while pendingNarrowing may be null.
     */
    public TransientState(final Set feedbackSaving, final long bytesPerDay, final nv1 pendingNarrowing) {
        feedbackSaving.getClass();
        this.feedbackSaving = feedbackSaving;
        this.bytesPerDay = bytesPerDay;
        this.pendingNarrowing = pendingNarrowing;
    }

    /**
     * Builds a changed copy in which each set bit of n keeps the current field instead of the
     * argument: 1 keeps feedbackSaving, 2 keeps bytesPerDay and 4 keeps pendingNarrowing. Example:
     * n = 5 keeps the set and pendingNarrowing and takes the new bytesPerDay. A null
     * transientState or a null resulting set throws.
     */
    public static TransientState copy$default(final TransientState transientState, final LinkedHashSet set, long bytesPerDay, nv1 pendingNarrowing, final int n) {
        Set feedbackSaving = set;
        if ((n & 0x1) != 0x0) {
            feedbackSaving = transientState.feedbackSaving;
        }
        if ((n & 0x2) != 0x0) {
            bytesPerDay = transientState.bytesPerDay;
        }
        if ((n & 0x4) != 0x0) {
            pendingNarrowing = transientState.pendingNarrowing;
        }
        transientState.getClass();
        feedbackSaving.getClass();
        return new TransientState(feedbackSaving, bytesPerDay, pendingNarrowing);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TransientState)) {
            return false;
        }
        final TransientState transientState = (TransientState)o;
        return Intrinsics.areEqual(this.feedbackSaving, transientState.feedbackSaving) &&
                this.bytesPerDay == transientState.bytesPerDay &&
                Intrinsics.areEqual(this.pendingNarrowing, transientState.pendingNarrowing);
    }

    @Override
    public final int hashCode() {
        // The set's hash times 31 is combined with bytesPerDay through ao.b, then the
        // pendingNarrowing hash is added, counted as 0 when null.
        final int n = ao.b(this.feedbackSaving.hashCode() * 0x1f, 0x1f, this.bytesPerDay);
        final nv1 pendingNarrowing = this.pendingNarrowing;
        int hashCode;
        if (pendingNarrowing == null) {
            hashCode = 0;
        }
        else {
            hashCode = pendingNarrowing.hashCode();
        }
        return n + hashCode;
    }

    @Override
    public final String toString() {
        // The text label reads Transient, not the class name.
        return "Transient(feedbackSaving=" + this.feedbackSaving + ", bytesPerDay=" + this.bytesPerDay + ", pendingNarrowing=" + this.pendingNarrowing + ")";
    }
}

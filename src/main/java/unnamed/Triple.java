/*
 * Serializable immutable triple of three nullable values, with element-wise equality, a combined
 * hash and a parenthesized toString.
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class Triple implements Serializable
{
    public final Object first;
    public final Object second;
    public final Object third;

    public Triple(final Object first, final Object second, final Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Triple)) {
            return false;
        }
        final Triple triple = (Triple)o;
        // Each element is compared with Intrinsics.areEqual, so two null elements in the same
        // position count as equal.
        return Intrinsics.areEqual(this.first, triple.first) && Intrinsics.areEqual(this.second, triple.second) && Intrinsics.areEqual(this.third, triple.third);
    }

    @Override
    public final int hashCode() {
        // Combines the element hashes left to right with multiplier 31, counting null as 0; for
        // example, hashes 1, 2 and 3 give (1*31+2)*31+3 = 1026.
        final Object first = this.first;
        int hashCode = 0;
        int hashCode2;
        if (first == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = first.hashCode();
        }
        final int n = hashCode2 * 0x1f;
        final Object second = this.second;
        int hashCode3;
        if (second == null) {
            hashCode3 = 0;
        }
        else {
            hashCode3 = second.hashCode();
        }
        final int n2 = (n + hashCode3) * 0x1f;
        final Object third = this.third;
        if (third != null) {
            hashCode = third.hashCode();
        }
        return n2 + hashCode;
    }

    @Override
    public final String toString() {
        // Prints the three elements in order, for example (a, 1, null).
        return "(" + this.first + ", " + this.second + ", " + this.third + ')';
    }
}

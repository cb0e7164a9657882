/*
 * Immutable holder for four SlotValue fields, any of which may be null, with plain getters and
 * equals and hashCode based on all four fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class QuadValues {

    public final SlotValue getSecond() {
        return this.second;
    }

    public final SlotValue getThird() {
        return this.third;
    }

    public final SlotValue getFourth() {
        return this.fourth;
    }

    public final SlotValue getFirst() {
        return this.first;
    }

    public final SlotValue first;

    public final SlotValue second;

    public final SlotValue third;

    public final SlotValue fourth;

    public QuadValues(SlotValue first, SlotValue second, SlotValue third, SlotValue fourth) {
        super();
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final boolean equals(Object o) {
        // The same reference is always equal. Another object is equal only if it is a QuadValues
        // and all four fields match under areEqual, checked from first to fourth, where two nulls
        // count as equal.
        if(this != o) {
            if(o != null && o instanceof QuadValues) {
                QuadValues other = (QuadValues)o;
                if(!Intrinsics.areEqual(this.first, other.first)) {
                    return false;
                } else if(!Intrinsics.areEqual(this.second, other.second)) {
                    return false;
                } else if(!Intrinsics.areEqual(this.third, other.third)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.fourth, other.fourth);
                }
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        SlotValue first = this.first;
        // Combines the fields with a multiplier of 31, and a null field adds 0. For field hashes
        // 1, 2, 3, 4 the result is ((1*31+2)*31+3)*31+4 = 31810. Large values wrap silently in int
        // arithmetic. Because hashCode uses the same four fields as equals, equal objects give
        // equal hashes.
        int result = (first != null ? first.hashCode() : 0) * 31;
        SlotValue second = this.second;
        result = (result + (second != null ? second.hashCode() : 0)) * 31;
        SlotValue third = this.third;
        result = (result + (third != null ? third.hashCode() : 0)) * 31;
        SlotValue fourth = this.fourth;
        return result + (fourth != null ? fourth.hashCode() : 0);
    }
}

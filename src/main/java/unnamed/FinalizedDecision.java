/*
 * Holds a blocked flag, a reason, a category, an optional keyword and an optional explanation as
 * final fields, with getters, field-by-field equals and matching hashCode and toString.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FinalizedDecision {
    public final boolean blocked;
    public final DecisionReason reason;
    public final Category category;
    public final String keyword;
    public final DecisionExplanation explanation;

    /**
     * Stores the arguments without checks; reason and category must be non-null because hashCode
     * calls hashCode on them, while keyword and explanation may be null.
     */
    public FinalizedDecision(boolean blocked, DecisionReason reason, Category category, String keyword, DecisionExplanation explanation) {
        this.blocked = blocked;
        this.reason = reason;
        this.category = category;
        this.keyword = keyword;
        this.explanation = explanation;
    }

    public final boolean isBlocked() {
        return this.blocked;
    }

    public final Category getCategory() {
        return this.category;
    }

    public final DecisionExplanation getExplanation() {
        return this.explanation;
    }

    public final String getKeyword() {
        return this.keyword;
    }

    public final DecisionReason getReason() {
        return this.reason;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FinalizedDecision)) {
            return false;
        }
        FinalizedDecision finalizedDecision = (FinalizedDecision) other;
        // reason and category compare by reference with ==, while keyword and explanation go
        // through Intrinsics.areEqual, which accepts null on either side.
        return this.blocked == finalizedDecision.blocked && this.reason == finalizedDecision.reason && this.category == finalizedDecision.category && Intrinsics.areEqual(this.keyword, finalizedDecision.keyword) && Intrinsics.areEqual(this.explanation, finalizedDecision.explanation);
    }

    @Override
    public final int hashCode() {
        // Starts from Boolean.hashCode, which is 1231 for true and 1237 for false, then folds in
        // each later field with multiplier 31; a null keyword or explanation adds 0.
        int iHashCode = ((((Boolean.hashCode(this.blocked) * 31) + this.reason.hashCode()) * 31) + this.category.hashCode()) * 31;
        String str = this.keyword;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        DecisionExplanation decisionExplanation = this.explanation;
        return iHashCode2 + (decisionExplanation != null ? decisionExplanation.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "FinalizedDecision(blocked=" + this.blocked + ", reason=" + this.reason + ", category=" + this.category + ", keyword=" + this.keyword + ", explanation=" + this.explanation + ")";
    }
}

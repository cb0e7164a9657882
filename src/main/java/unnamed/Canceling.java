/*
 * Immutable pair of a verdict object and a DecisionReason, exposed through a() for the reason and
 * b() for the verdict, with value equality and a matching hash so equal pairs act as one key.
 */
package unnamed;

public final class Canceling implements CancelPlan {
    public final DecisionReason spamReason;
    public final Object verdict;

    public Canceling(Object verdict, DecisionReason spamReason) {
        this.verdict = verdict;
        this.spamReason = spamReason;
    }

    public final DecisionReason a() {
        return this.spamReason;
    }

    public final Object b() {
        return this.verdict;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            // The verdict is compared with equals, but the reason is compared by reference with
            // ==.
            return (other instanceof Canceling) && this.verdict.equals(((Canceling) other).verdict) && this.spamReason == ((Canceling) other).spamReason;
        }
        return true;
    }

    public final int hashCode() {
        // Hash is the verdict hash times 31 plus the reason hash, matching the two fields equals
        // checks.
        return this.spamReason.hashCode() + (this.verdict.hashCode() * 31);
    }

    public final String toString() {
        return "Canceling(verdict=" + this.verdict + ", spamReason=" + this.spamReason + ")";
    }
}

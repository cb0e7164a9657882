package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * The category a notification was filed under, where that verdict came from, and the hits that
 * support it (keywords, the channel id or name, the package, structural signs).
 */
public final class DecisionExplanation {
    public final Category category;
    public final Reason reason;
    public final List<String> hits;

    // Raw, because callers also pass Kotlin's empty list, which Java sees as a List<Void>
    @SuppressWarnings("unchecked")
    public DecisionExplanation(Category category, Reason reason, List hits) {
        this.category = category;
        this.reason = reason;
        this.hits = hits;
    }

    public final Category getCategory() {
        return this.category;
    }

    public final Reason getReason() {
        return this.reason;
    }

    public final List<String> getHits() {
        return this.hits;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DecisionExplanation)) {
            return false;
        }
        DecisionExplanation explanation = (DecisionExplanation) other;
        return this.category == explanation.category && this.reason == explanation.reason && Intrinsics.areEqual(this.hits, explanation.hits);
    }

    @Override
    public final int hashCode() {
        return (((this.category.hashCode() * 31) + this.reason.hashCode()) * 31) + this.hits.hashCode();
    }

    @Override
    public final String toString() {
        return "DecisionExplanation(category=" + this.category + ", reason=" + this.reason + ", hits=" + this.hits + ")";
    }
}

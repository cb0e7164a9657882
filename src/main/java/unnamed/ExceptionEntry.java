package unnamed;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

/**
 * One row of the rules tab's per-app exceptions: an installed app with its filter mode
 * (CalmSettings.appModes, SMART when absent) and its topic rules (appTopicRules, empty when absent).
 */
public final class ExceptionEntry {
    public final InstalledApp target;
    public final AppMode mode;
    public final Map topicRules;

    public ExceptionEntry(InstalledApp target, AppMode mode, Map topicRules) {
        this.target = target;
        this.mode = mode;
        this.topicRules = topicRules;
    }

    /** An app is an exception when its mode or its topic rules differ from the defaults. */
    public final boolean isException() {
        return this.mode != AppMode.SMART || !this.topicRules.isEmpty();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ExceptionEntry)) return false;
        ExceptionEntry that = (ExceptionEntry) other;
        return Intrinsics.areEqual(this.target, that.target) && this.mode == that.mode
                && Intrinsics.areEqual(this.topicRules, that.topicRules);
    }

    @Override
    public final int hashCode() {
        return (this.target.hashCode() * 31 + this.mode.hashCode()) * 31 + this.topicRules.hashCode();
    }

    @Override
    public final String toString() {
        return "ExceptionEntry(target=" + this.target + ", mode=" + this.mode + ", topicRules=" + this.topicRules + ")";
    }
}

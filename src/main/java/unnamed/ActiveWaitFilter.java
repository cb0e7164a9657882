/*
 * Stateful predicate over TaskEntry objects: it returns true for each entry until the first one
 * whose status is "waiting" and whose progress passes ProgressChecks.withinThreshold against
 * threshold, then false for that entry and every later one.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.BooleanRef;

public final class ActiveWaitFilter implements Function1 {
    /**
     * Shared with the creator of the filter; it is never set back to false here, so once tripped
     * the result stays latched.
     */
    public final BooleanRef flag;
    public final float threshold;

    public ActiveWaitFilter(float f, BooleanRef mutableFlag) {
        this.threshold = f;
        this.flag = mutableFlag;
    }

    @Override
    public final Object invoke(Object obj) {
        TaskEntry taskEntry = (TaskEntry) obj;
        boolean waiting = Intrinsics.areEqual(taskEntry.status(), "waiting");
        ProgressInfo progress = taskEntry.progress();
        boolean z = false;
        boolean withinThreshold;
        // An entry without progress counts as outside the threshold, so it cannot trip the latch.
        if (progress == null) {
            withinThreshold = false;
        } else {
            ProgressInfo progress2 = taskEntry.progress();
            progress2.getClass();
            withinThreshold = ProgressChecks.withinThreshold(progress2, this.threshold);
        }
        BooleanRef mutableFlag = this.flag;
        if (mutableFlag.value || waiting && withinThreshold) {
            z = true;
        }
        mutableFlag.value = z;
        return Boolean.valueOf(!z);
    }
}

package unnamed;

/**
 * Latching filter: returns true until an entry is "waiting" and within threshold; that entry and
 * every later one return false.
 */
public final class ActiveWaitFilter implements Callback1 {
    public final MutableFlag flag;
    public final float threshold;

    public ActiveWaitFilter(float f, MutableFlag mutableFlag) {
        this.threshold = f;
        this.flag = mutableFlag;
    }

    @Override
    public final Object invoke(Object obj) {
        TaskEntry taskEntry = (TaskEntry) obj;
        boolean waiting = KtChecks.areEqual(taskEntry.status(), "waiting");
        ProgressInfo progress = taskEntry.progress();
        boolean z = false;
        boolean withinThreshold;
        // An entry without progress never matches.
        if (progress == null) {
            withinThreshold = false;
        } else {
            ProgressInfo progress2 = taskEntry.progress();
            progress2.getClass();
            withinThreshold = ProgressChecks.withinThreshold(progress2, this.threshold);
        }
        MutableFlag mutableFlag = this.flag;
        if (mutableFlag.value || waiting && withinThreshold) {
            z = true;
        }
        mutableFlag.value = z;
        return Boolean.valueOf(!z);
    }
}

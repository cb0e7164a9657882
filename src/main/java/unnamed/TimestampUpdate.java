package unnamed;

import kotlin.jvm.functions.Function1;

/** Settings update by tag; tag 2 stores the time the last digest was sent. */
public final class TimestampUpdate implements Function1 {
    public final long time;
    public final int tag;

    public TimestampUpdate(long time, int tag) {
        this.time = time;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object obj) {
        // mask0 -1 keeps every field of the first word; mask1 0x2FFF keeps all but digestLastSentAt.
        return CalmSettings.copy((CalmSettings) obj, null, null, null, false, null, null, false, null, null, null, null, null, null, 0, null, 0L, null, false, null, false, false, 0, null, null, null, null, null, null, null, 0, 0, null, false, null, time, null, -1, 0x2FFF);
    }
}

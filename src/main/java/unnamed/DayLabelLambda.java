package unnamed;

import android.text.format.DateUtils;

import kotlin.jvm.functions.Function1;

/**
 * The journal's group title in day mode: the day of a timestamp as the system words it relative
 * to the clock reading the list was built with ("Today", "Yesterday", "3 days ago", then the
 * date). One reading serves the whole list, so every entry of a day gets the same title.
 */
public final class DayLabelLambda implements Function1 {
    public final long now;

    /** owner is the view model whose clock gave now; the label needs only that reading. */
    public DayLabelLambda(PolicyViewModel owner, long now, byte kind) {
        this.now = now;
    }

    @Override
    public final Object invoke(Object timestamp) {
        return DateUtils.getRelativeTimeSpanString(((Number) timestamp).longValue(), this.now, DateUtils.DAY_IN_MILLIS).toString();
    }
}

/*
 * Latches a flag on timer. While timer.q is false, each call to a() runs timer.i(), stores en.a's
 * result back into window.a, and sets q to the negation of timer.h for window.a plus window.b.
 */
package unnamed;

public final class TimedCondition implements i43 {
    public final xm2 timer;
    public final en window;

    public TimedCondition(final xm2 timer, final en window) {
        this.timer = timer;
        this.window = window;
    }

    @Override
    public final boolean a() {
        xm2 timer = this.timer;
        if (!timer.q) {
            timer.i();
            long n = en.a(this.timer.o, this.window.a);
            this.window.a = n;
            // Once set, the flag stays set and later calls return it directly
            en window = this.window;
            timer = this.timer;
            long startTimeNanos = n + window.b;
            final boolean b = timer.h(timer.n, startTimeNanos);
            timer.q = !b;
        }
        return timer.q;
    }
}

/*
 * A callback that runs two Function0 callbacks in order, first then second, and returns Unit; the
 * kind byte is stored, and every kind runs the same sequence.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PairAction implements Function0 {
    public final byte kind;
    public final Function0 first;
    public final Function0 second;

    public PairAction(Function0 start, Function0 end, byte kind) {
        super();
        this.kind = kind;
        this.first = start;
        this.second = end;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Function0 second = this.second;
        Function0 first = this.first;
        // An exception thrown by first stops second from running, since neither call is guarded.
        switch (kind) {
            case 0:
                first.invoke();
                second.invoke();
                return unit;
            default:
                first.invoke();
                second.invoke();
                return unit;
        }
    }
}

/*
 * Each invoke emits one Event carrying eventId to the sink, with event kind 3 when kind is 0 and
 * kind 2 otherwise.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TimedEventEmitter implements Function0 {
    public final byte kind;
    public final EventSink sink;
    public final int eventId;

    public TimedEventEmitter(EventSink eventBus, int i, byte b) {
        this.kind = b;
        this.sink = eventBus;
        this.eventId = i;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        int i = this.eventId;
        EventSink eventBus = this.sink;
        switch (b) {
            case 0:
                eventBus.emit(new Event((byte) 3, i));
                break;
            // Every kind except 0 lands here, so kind 1 and kind 5 both emit kind 2.
            default:
                eventBus.emit(new Event((byte) 2, i));
                break;
        }
        return unit;
    }
}

/*
 * Callback whose work depends on which constructor built it: one drives an AnimationController
 * from a frame time, the other sets a drag layer from a position value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateUpdater implements Function1 {

    // 0: advances an animation controller, 1: applies a progress value to a drag layer
    public final byte kind;
    public final float factor;
    public final Object target;

    /**
     * Builds the drag-layer variant; factor is the offset at position 0.
     */
    public StateUpdater(float factor, StateSource target) {
        this.kind = 1;
        this.factor = factor;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        float factor = this.factor;
        switch (kind) {
            case 0: {
                AnimationController controller = (AnimationController) target;
                long timeMillis = (Long) value;
                // A running controller gets no update from this call.
                boolean running = controller.isRunning();
                LongState startTime = controller.startTime;
                if (!running) {
                    // Long.MIN_VALUE marks an unset start time, so the first frame becomes the
                    // start and sets the holder's state to true.
                    if (startTime.getLongValue() == Long.MIN_VALUE) {
                        startTime.setLongValue(timeMillis);
                        ((ValueState) controller.holder.state).setValue(Boolean.TRUE);
                    }
                    long elapsed = timeMillis - startTime.getLongValue();
                    if (factor != 0.0F) {
                        // Elapsed time is divided by factor, so a start of 1,000 ms, a frame at
                        // 1,600 ms and factor 2 give 300; a factor of 0 leaves it undivided and is
                        // passed to onFrame as true.
                        elapsed = FloatUtils.roundToLong((double) elapsed / factor);
                    }
                    controller.advance(elapsed);
                    controller.onFrame(elapsed, factor == 0.0F);
                }
                return unit;
            }
            default: {
                StateSource position = (StateSource) target;
                DragState state = (DragState) value;
                state.setFraction(((Number) position.getValue()).floatValue());
                // The offset falls as the position rises; position 0.25 with factor 80 gives 60,
                // and position 1 gives 0.
                state.setOffset((1.0F - ((Number) position.getValue()).floatValue()) * factor);
                return unit;
            }
        }
    }

    /**
     * Builds the animation variant; factor scales elapsed time and 0 leaves it unscaled.
     */
    public StateUpdater(AnimationController target, float factor) {
        this.kind = 0;
        this.target = target;
        this.factor = factor;
    }
}

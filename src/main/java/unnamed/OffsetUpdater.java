/*
 * A no-argument callback that, when invoked, replaces the range on the captured Holder with a new
 * SizeRange built from dx and dy, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OffsetUpdater implements Function0 {
    public final Holder state;
    public final float dx;
    public final float dy;

    public OffsetUpdater(Holder state, float dx, float dy) {
        super();
        this.state = state;
        this.dx = dx;
        this.dy = dy;
    }

    @Override
    public final Object invoke() {
        SizeRange value = new SizeRange(this.dx, this.dy);
        Holder $this$update = this.state;
        Holder $this$update2 = $this$update;
        $this$update2.range = value;
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}

/*
 * Adapts a Boolean callback into a call on the target callback. The call passes a BooleanChange
 * that carries the value, the stored tag and a byte, which is 0 when this forwarder's variant is 0
 * and 1 for any other variant. Every call returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanCallbackForward implements Function1 {

    public BooleanCallbackForward(Function1 targetCallback, String tag, byte variant) {
        this.variant = variant;
        callback = targetCallback;
        this.tag = tag;
    }

    public final byte variant;

    @Override
    public final Object invoke(Object o) {
        if(this.variant == 0) {
            boolean value = (Boolean) o;
            this.callback.invoke(new BooleanChange(value, this.tag, (byte) 0));
            return Unit.INSTANCE;
        } else {
            boolean value = (Boolean) o;
            this.callback.invoke(new BooleanChange(value, this.tag, (byte) 1));
            return Unit.INSTANCE;
        }
    }

    public final Function1 callback;

    public final String tag;
}

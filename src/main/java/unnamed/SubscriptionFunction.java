/*
 * One-argument function whose tag selects between two uses of the stored fields. Tag 0 ignores its
 * argument: it builds an le0 from the enabled flag, the item list and the b62 holder, passes it to
 * holder.o.a, and returns an oe0 made from the holder and that le0. Any other tag reads source as
 * a label and items as a Function0. It wraps the action and the flag in a b80 and then in a
 * labelled t90, and hands that one-element list to g03.f with the i03 argument.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SubscriptionFunction implements Function1 {

    public final byte tag;
    public final Object source;
    public final boolean enabled;
    public final Object items;

    public SubscriptionFunction(Object source, boolean enabled, Object items, byte tag) {
        this.tag = tag;
        this.source = source;
        this.enabled = enabled;
        this.items = items;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.tag) {
            case 0: {
                b62 holder = (b62) this.source;
                List list = (List) this.items;
                le0 callback = new le0(this.enabled, list, holder);
                holder.o.a(callback);
                oe0 disposable = new oe0(holder, callback);
                return disposable;
            }
            default: {
                String label = (String) this.source;
                Function0 action = (Function0) this.items;
                i03 receiver = (i03) p1;
                // A null receiver fails here with a NullPointerException, before anything is
                // built.
                receiver.getClass();
                boolean enabled = this.enabled;
                b80 handler = new b80((byte) 1, action, enabled);
                t90 node = new t90(label, handler);
                List modifier = CollectionsKt.listOf(node);
                g03.f(receiver, modifier);
                return Unit.INSTANCE;
            }
        }
    }
}

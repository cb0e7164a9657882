/*
 * Defers a call on one of host's two members. Kind 0 calls host.a.h with payload's a and b fields,
 * any other kind calls host.b.h with the same pair, and invoke returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionRunnable implements Function0 {
    public final byte kind;
    public final fi0 host;
    public final tf payload;

    public ActionRunnable(final fi0 host, final tf payload, final byte kind) {
        this.kind = kind;
        this.host = host;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        final tf payload = this.payload;
        final fi0 host = this.host;
        switch (this.kind) {
            default:
                host.b.h(payload.a, payload.b);
                return Unit.INSTANCE;
            case 0:
                host.a.h(payload.a, payload.b);
                return Unit.INSTANCE;
        }
    }
}

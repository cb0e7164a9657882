/*
 * Wraps a no-argument method reference as a Function0. Invoke casts the stored receiver to
 * PolicyViewModel, calls its dismissNarrowing and returns Unit, without ever reading kind.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** Method references without an argument; kind 5 is the view model's dismissNarrowing. */
public final class NullaryMethodRef extends FunctionReferenceImpl implements Function0 {
    public final byte kind;

    public NullaryMethodRef(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ((PolicyViewModel) this.receiver).dismissNarrowing();
        return Unit.INSTANCE;
    }
}

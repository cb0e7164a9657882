/*
 * Continuation frame for a suspending call run by an OwnerScope: its fields hold state between
 * resumptions, and invokeSuspend stores the result, sets the top bit of resultBits and re-enters
 * owner.resume with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnedContinuation extends ContinuationImpl {
    public Object saved;
    public TextRange2 continuation;
    public int label;
    public int labelBits;
    public Object result;
    public int resultBits;
    public final OwnerScope owner;

    public OwnedContinuation(OwnerScope owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultBits |= 0x80000000;
        return owner.resume(null, null, this);
    }
}

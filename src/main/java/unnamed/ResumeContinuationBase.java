/*
 * Continuation frame for UsageLoader.load. On resume it stores the result, sets the top bit of
 * labelFlags to mark a resumption, and re-enters load with itself; label is left untouched here.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuationBase extends ContinuationImpl {
    public int label;
    public Object result;
    public int labelFlags;
    public final UsageLoader owner;

    public ResumeContinuationBase(UsageLoader usageLoader, Continuation continuationBase) {
        super(continuationBase);
        this.owner = usageLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelFlags |= Integer.MIN_VALUE;
        return this.owner.load(this);
    }
}

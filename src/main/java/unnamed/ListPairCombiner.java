/*
 * A suspend lambda of three arguments that combines two inputs into one result. Each invoke
 * creates a new instance bound to the given continuation, stores the inputs in list and value, and
 * runs invokeSuspend at once. Variant 0 pairs two lists into a CategoryKeywords. Variant 1 copies
 * a GroupData's four fields, plus a list, into a GroupResult.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class ListPairCombiner extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public ListPairCombiner(int arity, Continuation continuation, byte variant) {
        super(arity, continuation);
        this.variant = variant;
    }

    public final byte variant;

    public List list;

    public Object value;

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        if(this.variant == 0) {
            // Each call works on its own new instance, so concurrent calls never share list and
            // value.
            ListPairCombiner combiner = new ListPairCombiner(3, (Continuation)o2, (byte) 0);
            combiner.list = (List)o;
            combiner.value = (List)o1;
            return combiner.invokeSuspend(Unit.INSTANCE);
        } else {
            ListPairCombiner combiner = new ListPairCombiner(3, (Continuation)o2, (byte) 1);
            combiner.value = (GroupData)o;
            // Variant 1 takes its arguments in the other order: the GroupData comes first and the
            // list second.
            combiner.list = (List)o1;
            return combiner.invokeSuspend(Unit.INSTANCE);
        }

    }

    @Override
    public final Object invokeSuspend(Object result) {
        if(this.variant == 0) {
            List first = this.list;
            List second = (List)this.value;
            // Checks the resumed result first and throws if it is a failure, before any result is
            // built.
            UiUtils.throwIfFailure(result);
            return new CategoryKeywords(first, second);
        } else {
            GroupData data = (GroupData)this.value;
            List items = this.list;
            UiUtils.throwIfFailure(result);
            return new GroupResult(data.first, data.second, data.third, data.fourth, items);
        }
    }
}

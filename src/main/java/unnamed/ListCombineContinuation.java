/*
 * Suspend lambda of arity 5 that bundles its first three arguments into a kotlin.Triple. invoke
 * creates a fresh instance bound to the given continuation, stores the list, the RetainMode and
 * the JournalView in its fields and runs invokeSuspend directly. invokeSuspend reads them back and
 * returns the Triple without suspending.
 */
package unnamed;

import java.util.List;
import kotlin.ResultKt;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function5;

public final class ListCombineContinuation extends SuspendLambda implements Function5<Object, Object, Object, Object, Object, Object> {

    public List values;
    public RetainMode first;
    public JournalView second;

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
        List values = (List) p1;
        RetainMode first = (RetainMode) p2;
        JournalView second = (JournalView) p3;
        ((Number) p4).intValue();
        Continuation continuation = (Continuation) p5;
        // A new instance per call keeps stored arguments from carrying over between invocations on
        // this object.
        ListCombineContinuation listCombineContinuation = new ListCombineContinuation(5, continuation);
        listCombineContinuation.values = values;
        listCombineContinuation.first = first;
        listCombineContinuation.second = second;
        return listCombineContinuation.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        List values = this.values;
        RetainMode first = this.first;
        JournalView second = this.second;
        // invoke passes Unit.INSTANCE, which never fails this check; a failed result handed in by
        // a resume is rethrown.
        ResultKt.throwOnFailure(result);
        return new Triple(values, first, second);
    }

    /**
     * The arity 5 matches the five parameters of Function5.
     */
    public ListCombineContinuation(int arity, Continuation completion) {
        super(arity, completion);
    }
}

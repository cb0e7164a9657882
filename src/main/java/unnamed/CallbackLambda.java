/*
 * Forwards a two-argument call to the inherited receiver's d method, unboxing the second argument
 * to an int and passing it first; returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CallbackLambda extends l3 implements Function2 {
    @Override
    public final Object invoke(Object a, Object b) {
	c01 composer = (c01)a;
	int flags = ((Number)b).intValue();
	((q30)e).d(flags, composer);
	return Unit.INSTANCE;
    }

    public CallbackLambda(int arity, Object receiver, Class ownerClass, String name, String signature, int flags){
	super(arity, receiver, ownerClass, name, signature, flags);
    }
}

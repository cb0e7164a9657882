/*
 * Adapts a two-argument function reference into a call on the receiver held by
 * FunctionReferenceImpl. invoke casts the arguments to a String and an AppPolicyChange and passes
 * them to PolicyViewModel.showPolicyUpdated, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * kind selects one of four handlers (0 and 1 moved to ActionHandler5Rest). The receiver supplied to the superclass decides which object
 * each one acts on.
 */
public final class ActionHandler5 extends FunctionReferenceImpl implements Function2 {
    public final byte kind;

    /**
     * All arguments except kind go straight to the superclass, which keeps the receiver that
     * invoke later casts to PolicyViewModel.
     */
    public ActionHandler5(final int n, final Object o, final Class clazz, final String s, final String s2, final int n2, final byte kind) {
        super(n, o, clazz, s, s2, n2);
        this.kind = kind;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Kind 2 and every other kind run identical code, so the value of kind does not change the
        // outcome.
        switch (this.kind) {
            case 2: {
                final String s2 = (String)o;
                final AppPolicyChange wh = (AppPolicyChange)o2;
                // getClass() throws a NullPointerException for a null argument before the view
                // model is reached.
                s2.getClass();
                wh.getClass();
                ((PolicyViewModel)this.receiver).showPolicyUpdated(s2, wh);
                return Unit.INSTANCE;
            }
            default: {
                final String s3 = (String)o;
                final AppPolicyChange wh2 = (AppPolicyChange)o2;
                s3.getClass();
                wh2.getClass();
                ((PolicyViewModel)this.receiver).showPolicyUpdated(s3, wh2);
                return Unit.INSTANCE;
            }
        }
    }
}

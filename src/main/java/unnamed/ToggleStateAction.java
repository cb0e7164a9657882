/*
 * Zero-argument action on one d52 state, chosen by tag. Tags 2, 4 to 10 and the default clear the
 * state to null. Tags 1, 11 to 14 and 16 write false, tag 15 writes true, and tag 3 goes through
 * StateUtils.I with true; all of these return Unit. Tags 0, 17, 18 and 19 read the state and
 * return something derived from it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToggleStateAction implements Function0 {
    public final byte tag;
    public final d52 state;

    public ToggleStateAction(d52 mutableState, byte b) {
        this.tag = b;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        oo1 oo1Var = null;
        switch (this.tag) {
            case 0:
                // Returns the stored Boolean; the booleanValue call throws NullPointerException
                // when the state holds null.
                Boolean bool = (Boolean) this.state.getValue();
                bool.booleanValue();
                return bool;
            case 1:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 3:
                // Delegates to StateUtils.I with true instead of calling setValue directly.
                StateUtils.I(this.state, true);
                return Unit.INSTANCE;
            case 4:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 5:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 6:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 7:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 8:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 9:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 10:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 11:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 12:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 13:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 14:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 15:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 16:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 17:
                // The state holds a Function0, which is called, and its result is cast to es1.
                return (es1) ((Function0) this.state.getValue()).invoke();
            case 18:
                // The stored Function1 is wrapped in a ft1, not called.
                return new ft1((Function1) this.state.getValue());
            case 19:
                oo1 oo1Var2 = (oo1) this.state.getValue();
                // A null state is reported through uf1.d and Check.d; oo1Var stays null and is
                // returned only if those calls return.
                if (oo1Var2 != null) {
                    oo1Var = oo1Var2;
                } else {
                    uf1.d("Required value was null.");
                    Check.d();
                }
                return oo1Var;
            default:
                // Covers tags above 19 and negative tags, clearing the state to null.
                this.state.setValue(null);
                return Unit.INSTANCE;
        }
    }
}

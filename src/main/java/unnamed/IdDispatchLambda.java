package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * One class serves several two-argument callbacks; only opcode 1, the timer screen's restart, is
 * kept here, the others are in IdDispatchLambdaRest. The opcode picks which screen or icon button is
 * built, and owner is passed to each of them.
 */
public final class IdDispatchLambda implements Function2 {
    public final byte opcode;

    /**
     * entryArg is not stored; only the opcode and the owner are kept.
     */
    public IdDispatchLambda(Function0 owner_, int entryArg, byte opcodeArg){
        this.opcode = opcodeArg;
        this.owner = owner_;
    }

    public IdDispatchLambda(Function0 owner_, byte opcodeArg){
        this.opcode = opcodeArg;
        this.owner = owner_;
    }

    /**
     * a must be a c01 and b an Integer, or the casts throw. Every branch returns do3.a.
     */
    @Override
    public final Object invoke(Object a, Object b) {
        byte opcode = this.opcode;
        Function0 owner = this.owner;
        boolean flag = false;
        Unit unit = Unit.INSTANCE;
        switch(opcode) {
            case 1: {
                Object composer = (Composer)a;
                ((Integer)b).getClass();
                TimerSettingsKt.TimerSetupScreen(owner, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }

        }
        // The other opcodes are in IdDispatchLambdaRest, out of the build: nothing here creates them.
        throw new IllegalStateException("opcode " + opcode);
    }

    /**
     * Assigned in both constructors, so it is never left unset.
     */
    public final Function0 owner;
}

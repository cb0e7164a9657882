package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The opcodes of IdDispatchLambda that nothing in the build creates (all but 1), moved here
 * verbatim from IdDispatchLambda; this class stays out of the build.
 * One class serves several two-argument callbacks. The opcode picks which screen or icon button is
 * built, and owner is passed to each of them.
 */
public final class IdDispatchLambdaRest implements Function2 {
    public final byte opcode;

    /**
     * entryArg is not stored; only the opcode and the owner are kept.
     */
    public IdDispatchLambdaRest(Function0 owner_, int entryArg, byte opcodeArg){
        this.opcode = opcodeArg;
        this.owner = owner_;
    }

    public IdDispatchLambdaRest(Function0 owner_, byte opcodeArg){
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
            case 0: {
                c01 composer = (c01)a;
                ((Integer)b).getClass();
                // The cast and getClass() on b throw if it is null or not an Integer. Its value is
                // never used, and RecomposeScopeImplKt.updateChangedFlags(1) is passed in its place.
                ViewModelActions.ActionsScreen(owner, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }

	    case 2: {
		int flags = (Integer)b;
		Object composer = a;
		flag = true;
		// N receives bit 0 of flags and whether the low two bits differ from 2. For example, flags
		// 2 gives (0, false) and flags 3 gives (1, true). When N returns false, Q() runs and j7.m
		// is not called.
		if(((c01)composer).N(flags & 1, (flags & 3) != 2 ? flag : false)) {
		    q30 content = ComposeDefaults.iconContent1;
		    // Cases 2 to 14 differ only in the content constant. Keep the other j7.m arguments the
		    // same across all of them.
		    j7.m(owner, null, false, null, null, null, content, (c01)composer, 805306368, 510);
		    return unit;
		}
		((c01)composer).Q();
		return unit;
	    }

	    case 3: {
		int flags = (Integer)b;
		Object composer = a;
		flag = true;
		if(((c01)composer).N(flags & 1, (flags & 3) != 2 ? flag : false)) {
		    q30 content = ShelfKeys.iconContent;
		    j7.m(owner, null, false, null, null, null, content, (c01)composer, 805306368, 510);
		    return unit;
		}
		((c01)composer).Q();
		return unit;
	    }

            case 4: {
                int flags = (Integer)b;
                Object composer = a;
                flag = true;
                if (((c01)composer).N(flags & 1, (flags & 3) != 2 ? flag : false)) {
                    q30 content = TabKeys.iconContent;
                    j7.m(owner, null, false, null, null, null, content, (c01)composer, 805306368, 510);
                    return unit;
                }
                ((c01)composer).Q();
                return unit;
            }

            case 5: {
                int flags = (Integer)b;
                Object composer = a;
                flag = true;
                if (((c01)composer).N(flags & 1, (flags & 3) != 2 ? flag : false)) {
                    q30 content = ComposeDefaults.iconContent2;
                    j7.m(owner, null, false, null, null, null, content, (c01)composer, 805306368, 510);
                    return unit;
                }
                ((c01)composer).Q();
                return unit;
            }

            case 6: {
                int flags = (Integer)b;
                Object composer = a;
                flag = true;
                if (((c01)composer).N(flags & 1, (flags & 3) != 2 ? flag : false)) {
                    q30 content = ComposeDefaults.iconContent3;
                    j7.m(owner, null, false, null, null, null, content, (c01)composer, 805306368, 510);
                    return unit;
                }
                ((c01)composer).Q();
                return unit;
            }

	    case 7: {
		int flags = (Integer)b;
		Object composer = a;
		flag = true;
		if(((c01)composer).N(flags & 1, (flags & 3) != 2 ? flag : false)) {
		    q30 content = ComposeDefaults.iconContent4;
		    j7.m(owner, null, false, null, null, null, content, (c01)composer, 805306368, 510);
		    return unit;
		}
		((c01)composer).Q();
		return unit;
	    }

	    case 8: {
		int flags = (Integer)b;
		Object composer = a;
		flag = true;
		if(((c01)composer).N(flags & 1, (flags & 3) != 2 ? flag : false)) {
		    q30 content = ComposeDefaults.iconContent5;
		    j7.m(owner, null, false, null, null, null, content, (c01)composer, 805306368, 510);
		    return unit;
		}
		((c01)composer).Q();
		return unit;
	    }

	    case 9: {
		int flags = (Integer)b;
		Object composer = a;
		flag = true;
		if(((c01)composer).N(flags & 1, (flags & 3) != 2 ? flag : false)) {
		    q30 content = ComposeDefaults.iconContent6;
		    j7.m(owner, null, false, null, null, null, content, (c01)composer, 805306368, 510);
		    return unit;
		}
		((c01)composer).Q();
		return unit;
	    }

	    case 10: {
		int flags = (Integer)b;
		Object composer = a;
		flag = true;
		if(((c01)composer).N(flags & 1, (flags & 3) != 2 ? flag : false)) {
		    q30 content = ComposeDefaults.iconContent7;
		    j7.m(owner, null, false, null, null, null, content, (c01)composer, 805306368, 510);
		    return unit;
		}
		((c01)composer).Q();
		return unit;
	    }

	    case 11: {
		int flags = (Integer)b;
		Object composer = a;
		flag = true;
		if(((c01)composer).N(flags & 1, (flags & 3) != 2 ? flag : false)) {
		    q30 content = ComposeDefaults.iconContent8;
		    j7.m(owner, null, false, null, null, null, content, (c01)composer, 805306368, 510);
		    return unit;
		}
		((c01)composer).Q();
		return unit;
	    }

	    case 12: {
		int flags = (Integer)b;
		Object composer = a;
		flag = true;
		if(((c01)composer).N(flags & 1, (flags & 3) != 2 ? flag : false)) {
		    q30 content = ComposeDefaults.iconContent9;
		    j7.m(owner, null, false, null, null, null, content, (c01)composer, 805306368, 510);
		    return unit;
		}
		((c01)composer).Q();
		return unit;
	    }

	    case 13: {
		int flags = (Integer)b;
		Object composer = a;
		flag = true;
		if(((c01)composer).N(flags & 1, (flags & 3) != 2 ? flag : false)) {
		    q30 content = ComposeDefaults.iconContent10;
		    j7.m(owner, null, false, null, null, null, content, (c01)composer, 805306368, 510);
		    return unit;
		}
		((c01)composer).Q();
		return unit;
	    }

            case 14: {
                int flags = (Integer)b;
                Object composer = a;
                flag = true;
                if (((c01)composer).N(flags & 1, (flags & 3) != 2 ? flag : false)) {
                    q30 content = ComposeDefaults.iconContent11;
                    j7.m(owner, null, false, null, null, null, content, (c01)composer, 805306368, 510);
                    return unit;
                }
                ((c01)composer).Q();
                return unit;
            }

	    case 15: {
		c01 composer = (c01)a;
		((Integer)b).getClass();
		ScrollActions.PrimaryScrollAction(owner, composer, RecomposeScopeImplKt.updateChangedFlags(1));
		return unit;
	    }

	    case 16: {
		c01 composer = (c01)a;
		((Integer)b).getClass();
		ScrollActions.SecondaryScrollAction(owner, composer, RecomposeScopeImplKt.updateChangedFlags(1));
		return unit;
	    }

	    // Any opcode not listed above, including negative values or values above 16, builds the
	    // welcome route.
	    default: {
		Object composer = (c01)a;
		((Integer)b).getClass();
		WelcomeKt.WelcomeRoute(owner, (c01)composer, RecomposeScopeImplKt.updateChangedFlags(1));
		return unit;
	    }
	}
    }

    /**
     * Assigned in both constructors, so it is never left unset.
     */
    public final Function0 owner;
}

/*
 * Implements a Kotlin one-argument function whose behaviour is fixed by the mode byte given at
 * construction. Modes 0 to 2 combine a number read from an ef3 state with the low 32 bits of its
 * packed h() value into a Bounds, or return null when that number is missing. Mode 9 builds a
 * Placement from a three-element list. Mode 11 builds two flows whose mappers are new instances of
 * this class in modes 12 and 13, then combines them. The other modes cast, mark, invalidate or set
 * an option on their argument, or copy CalmSettings, and return Unit.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionHandler6 implements Function1 {
    /**
     * Selects the branch taken by invoke; it is final, so an instance keeps one behaviour for its
     * whole life.
     */
    public final byte mode;

    @Override
    public final Object invoke(Object obj) {
        switch (mode) {
            case 0:
                ef3 state = (ef3) obj;
                Bounds bounds = null;
                Number number = state.f();
                if (number != null) {
                    int intValue = number.intValue();
                    long packed = state.h();
                    int i = Defaults.packedComponent;
                    // Masking with 0xFFFFFFFF keeps only the low 32 bits of the packed long. For
                    // example, packed 0x0000000500000014 gives low 20, and f() = 50 then yields
                    // Bounds(0, 30).
                    int low = (int) (4294967295L & packed);
                    bounds = new Bounds(0, intValue - low);
                }
                return bounds;
            case 1:
                ef3 state2 = (ef3) obj;
                Bounds bounds2 = null;
                Number number2 = state2.d();
                if (number2 != null) {
                    int intValue = number2.intValue();
                    long packed = state2.h();
                    int i = Defaults.packedComponent;
                    int low = (int) (4294967295L & packed);
                    // Here the difference is reversed and placed in the first slot: with low 20
                    // and d() = 50 the result is Bounds(-30, 0).
                    bounds2 = new Bounds(low - intValue, 0);
                }
                return bounds2;
            case 2:
                ef3 state3 = (ef3) obj;
                Bounds bounds3 = null;
                Number number3 = state3.c();
                if (number3 != null) {
                    int intValue = number3.intValue();
                    long packed = state3.h();
                    int i = Defaults.packedComponent;
                    int low = (int) (4294967295L & packed);
                    // Same arithmetic as mode 0, but the number comes from c() instead of f().
                    bounds3 = new Bounds(0, intValue - low);
                }
                return bounds3;
            case 3:
                List items = (List) obj;
                // Modes 3 to 5 only cast the argument, so a wrong type throws ClassCastException,
                // and then return Unit.
                return Unit.INSTANCE;
            case 4:
                KeyPress keyPress = (KeyPress) obj;
                return Unit.INSTANCE;
            case 5:
                DrawDelegate drawDelegate = (DrawDelegate) obj;
                return Unit.INSTANCE;
            case 6:
            case 7:
                // Modes 6 and 7 share this branch.
                NodeOps.invalidate((DrawDelegate) obj);
                return Unit.INSTANCE;
            case 8:
                DrawDelegate target = (DrawDelegate) obj;
                NodeItem[] components = NodeOps.ITEMS;
                Option option = Options.DEFAULT;
                // Stores Options.DEFAULT on the target with Unit as its value.
                target.setOption(option, Unit.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                List list = (List) obj;
                Object first = list.get(0);
                // Each getClass() call makes a null element fail with NullPointerException before
                // the cast. The list needs at least three elements, typed Integer, Integer and
                // Boolean, or the get or the cast throws.
                first.getClass();
                int firstValue = ((Integer) first).intValue();
                Object second = list.get(1);
                second.getClass();
                int secondValue = ((Integer) second).intValue();
                Object third = list.get(2);
                third.getClass();
                return new Placement(firstValue, secondValue, ((Boolean) third).booleanValue());
            case 10:
                Flagged flagged = (Flagged) obj;
                flagged.getClass();
                // The getClass() call just above makes a null argument fail before the flag is
                // set.
                flagged.dirty = true;
                return Unit.INSTANCE;
            case 11:
                ((Trigger) obj).getClass();
                // Each flow gets a FlowMapper that wraps a new handler: mode 12 divides its input
                // by 6, and mode 13 negates its input and then divides by 6.
                fr0 left = FlowBuilders.create(jt.a(), 2).a(new fr0(new FlowConfig(null, new FlowCollectorBinding(new FlowMapper(new ActionHandler6((byte) 12), (byte) 0), jt.a()), null, null, null, 125)));
                xr0 right = FlowBuilders.createState(jt.b(), 2).a(new xr0(new FlowConfig(null, new FlowCollectorBinding(new FlowMapper(new ActionHandler6((byte) 13), (byte) 2), jt.b()), null, null, null, 125)));
                return StringMatcher.combine(left, right);
            case 12:
                // Integer division truncates toward zero, so 20 gives 3 and -20 gives -3.
                return Integer.valueOf(((Integer) obj).intValue() / 6);
            case 13:
                // Unary minus applies before the division, so 20 gives -3 and -20 gives 3.
                return Integer.valueOf(-((Integer) obj).intValue() / 6);
            case 14:
                ((DrawDelegate) obj).getClass();
                return Unit.INSTANCE;
            default:
                CalmSettings calmSettings = (CalmSettings) obj;
                // Any mode outside 0 to 14 treats the argument as CalmSettings and returns the
                // copy that CalmSettings.copy builds from it, with Boolean.TRUE among the
                // arguments.
                return CalmSettings.copy(calmSettings, null, null, null, false, null, null, false, null, null, null, null, null, null, 0, null, 0L, null, false, null, false, false, 0, null, null, null, null, null, null, null, 0, 0, null, false, null, 0L, Boolean.TRUE, -1, 8191);
        }
    }

    public ActionHandler6(byte b) {
        mode = b;
    }
}

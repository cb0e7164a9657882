/*
 * Two-argument Compose lambda over a Function0 whose behavior is fixed by the constructor used:
 * the one-argument constructor sets mode 1, and the two-argument one sets mode 0 and ignores its
 * int. Mode 0 hands the content to i51.Q with changed flags from updateChangedFlags(1). Mode 1
 * asks the composer whether to run the body, then calls mi1.f with the content, or makes only the
 * bracketing calls when the content is null.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentWrapperFunction implements Function2 {

    public final byte mode;
    public final Function0 content;

    public ContentWrapperFunction(Function0 content) {
        this.mode = 1;
        this.content = content;
    }

    public ContentWrapperFunction(Function0 content, int unused) {
        this.mode = 0;
        this.content = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Every mode other than 0 falls into default, and the constructors only ever set 0 or 1.
        switch (this.mode) {
            case 0: {
                c01 composer = (c01) p1;
                ((Integer) p2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                i51.Q(this.content, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                c01 composer = (c01) p1;
                int n = (Integer) p2;
                // The body runs only when N, given n & 1 and whether the low two bits differ from
                // 2, returns true; for n = 2 that second argument is false, and whenever N returns
                // false, Q() is called instead.
                if (composer.N(n & 1, (n & 3) != 2)) {
                    Function0 content = this.content;
                    if (content != null) {
                        // Each branch calls W with its own key and then p(false), so both paths
                        // make the same pair of calls, differing only in the key.
                        composer.W(735963039);
                        mi1.f(content, null, false, null, null, mi1.c, composer, 1572864, 62);
                        composer.p(false);
                    } else {
                        composer.W(736271520);
                        composer.p(false);
                    }
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
        }
    }
}

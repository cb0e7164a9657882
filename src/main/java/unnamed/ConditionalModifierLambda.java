/*
 * Composed modifier step. It reads a long from the composition local xg3.a and remembers a db
 * built from that long, the action and enabled. It then applies the db through CoroutineLauncher.p
 * to the incoming modifier and returns the result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ConditionalModifierLambda implements Function3 {
    public final Function0 action;
    public final boolean enabled;

    public ConditionalModifierLambda(Function0 action, boolean z) {
        this.action = action;
        this.enabled = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        r22 composed = (r22) obj;
        c01 composer = (c01) obj2;
        ((Integer) obj3).intValue();
        composer.W(-196777734);
        long j = ((wg3) composer.j(xg3.a)).a;
        boolean e = composer.e(j);
        boolean z = this.enabled;
        // The remembered db is rebuilt only when the long, the action or enabled has changed, or
        // when no value is stored yet.
        boolean f = e | composer.f(this.action) | composer.g(z);
        Object K = composer.K();
        if (f || K == i50.a) {
            K = new db(j, this.action, z);
            composer.g0(K);
        }
        r22 p = CoroutineLauncher.p(composed, (Function1) K);
        composer.p(false);
        return p;
    }
}

/*
 * Wraps a ComposableLambda call and its four stored arguments as a two-argument function that
 * takes a composer, so the body can be run again with those same arguments.
 */
package unnamed;

public final class ChildContentLambda implements Function2 {
    public final int flags;
    public final ComposableLambda host;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;

    public ChildContentLambda(ComposableLambda composableLambda, Object arg1, Object arg2, Object arg3, Object arg4, int flags) {
        this.host = composableLambda;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The incoming changed value is only null-checked above and otherwise ignored. The stored
        // flags go through updateChangedFlags and then have the low bit forced on, so a result of
        // 4 becomes 5.
        int changed = RecomposeFlags.updateChangedFlags(this.flags) | 1;
        this.host.n(this.arg1, this.arg2, this.arg3, this.arg4, composer, changed);
        return Unit.a;
    }
}

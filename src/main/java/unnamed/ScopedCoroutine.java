/*
 * Runs a block as a coroutine: the constructor builds its continuation with nb0.p, and c0 starts
 * it through mi1.G; a failure, unwrapped from tf0 when wrapped, is reported to g as yr2 and then
 * rethrown.
 */
package unnamed;

public final class ScopedCoroutine extends b83 {

    public final q70 continuation;

    public ScopedCoroutine(p80 context, jz0 block) {
        super(context, false);
        this.continuation = nb0.p(this, this, block);
    }

    @Override
    public final void c0() {
        try {
            q70 continuation = this.continuation;
            try {
                mi1.G(nb0.y(continuation), do3.a);
            } catch (Throwable e) {
                Throwable cause = e;
                if (cause instanceof tf0) {
                    cause = ((tf0) cause).e;
                }
                g(new yr2(cause));
                throw cause;
            }
        } catch (Throwable e2) {
            // Rethrows the same throwable unwrapped, checked or not.
            throw rethrowUnchecked(e2);
        }
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

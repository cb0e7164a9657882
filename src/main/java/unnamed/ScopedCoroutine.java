package unnamed;

import kotlin.Result.Failure;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ScopedCoroutine extends b83 {

    public final Continuation continuation;

    public ScopedCoroutine(p80 context, Function2 block) {
        super(context, false);
        // The continuation is built once here, and c0 resumes it with unit.
        this.continuation = nb0.p(this, this, block);
    }

    @Override
    public final void c0() {
        try {
            Continuation continuation = this.continuation;
            try {
                // A failure during resume is unwrapped from tf0 to its cause, recorded through g
                // as a yr2, and then rethrown.
                mi1.G(nb0.y(continuation), Unit.INSTANCE);
            } catch (Throwable e) {
                Throwable cause = e;
                if (cause instanceof tf0) {
                    cause = ((tf0) cause).e;
                }
                g(new Failure(cause));
                throw cause;
            }
        } catch (Throwable e2) {
            throw rethrowUnchecked(e2);
        }
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged, checked ones
        // included.
        throw (T) thrown;
    }
}

/*
 * Static setup that sets DEFAULT_FLAGS to 0 and calls traceCoroutineCaller. It then looks up the
 * canonical names of ContinuationRoot and of this class. When a lookup ends in a FailureResult, it
 * falls back to a fixed Kotlin coroutine class name.
 */
package unnamed;

public abstract class CoroutineStackTraceUtil {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        ComposeHelpersKt.traceCoroutineCaller();
        Object objE;
        try {
            objE = ContinuationRoot.class.getCanonicalName();
        } catch (Throwable th) {
            objE = new FailureResult(th);
        }
        String baseContinuationName = (String) (Results.failureOf(objE) != null
                ? "kotlin.coroutines.jvm.internal.BaseContinuationImpl" : objE);
        Object objE2;
        try {
            objE2 = CoroutineStackTraceUtil.class.getCanonicalName();
        } catch (Throwable th2) {
            objE2 = new FailureResult(th2);
        }
        String stackTraceRecoveryName = (String) (Results.failureOf(objE2) != null
                ? "kotlinx.coroutines.internal.StackTraceRecoveryKt" : objE2);
    }
}

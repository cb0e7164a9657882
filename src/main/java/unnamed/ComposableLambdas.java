package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** Remembered, tracked composable lambdas, as the Compose compiler emits them. */
public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    // 54 marks key, tracked and block as static arguments, which they are at every call site.
    public static ComposableLambda rememberLambda(int key, Object block, Composer composer) {
        // A Kotlin composable lambda is already one; wrapped again, its arity checks would fail.
        if (block instanceof ComposableLambda) {
            return (ComposableLambda) block;
        }
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }
}

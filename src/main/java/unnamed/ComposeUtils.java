package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** Compose helpers for Java composables. */
public final class ComposeUtils {
    private ComposeUtils() {
    }

    /** A remembered, tracked composable lambda (the same as ComposableLambdas.rememberLambda). */
    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }
}

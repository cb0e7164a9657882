/*
 * Holds one shared composable lambda, CONTENT, wrapping LambdaBody.INSTANCE.
 */
package unnamed;

public abstract class ComposableSingletons {
    public static final ComposableLambda CONTENT =
            new ComposableLambda(-91331245, false, LambdaBody.INSTANCE);
}

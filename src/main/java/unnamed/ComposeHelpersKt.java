package unnamed;

/**
 * Holder of shared Compose helpers (statics that several screens call). It is left non-final
 * because StateHolder extends it.
 */
public abstract class ComposeHelpersKt {
}

package unnamed;

/**
 * Where StateHolder's initialisation stands. Only the starting value is named by the code.
 */
public enum InitState {
    NotInitialized
}

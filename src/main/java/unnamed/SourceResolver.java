package unnamed;

/**
 * Implementations return the suspend block that resolves the given source.
 */
public interface SourceResolver {
    SuspendBlock resolveSource(MutableCounterState source);
}

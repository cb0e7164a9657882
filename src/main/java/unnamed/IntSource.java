package unnamed;

/**
 * A count that can be read at any time. BackupViewModel keeps `source::read` for the diagnostic
 * report's Embedder.failures line.
 */
public interface IntSource {
    int read();
}

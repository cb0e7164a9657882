package unnamed;

/**
 * Each request owns a separate Buffer, and its counter and timestamp start at zero.
 */
public final class PendingRequest {
    public ProviderHolder provider;
    public RequestSource source;
    public long lastUpdated = 0L;
    public int retryCount = 0;
    public final Buffer buffer = new Buffer();
}

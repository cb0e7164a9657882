/*
 * Mutable per-request state: last update time and retry count, both starting at zero.
 */
package unnamed;

public final class PendingRequest {
    public long lastUpdated = 0L;
    public int retryCount = 0;
}

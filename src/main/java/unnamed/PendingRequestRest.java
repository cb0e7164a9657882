package unnamed;

/**
 * PendingRequest's fields that nothing reads, moved out of the build: their types (ProviderHolder,
 * RequestSource, Buffer) are missing.
 */
public final class PendingRequestRest {
    public ProviderHolder provider;
    public RequestSource source;
    public final Buffer buffer = new Buffer();
}

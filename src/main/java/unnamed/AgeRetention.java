package unnamed;

/**
 * A journal limit given in days: entries older than maxAgeDays are pruned.
 */
public final class AgeRetention implements CachePolicy {
    public final int maxAgeDays;

    public AgeRetention(int maxAgeDays) {
        this.maxAgeDays = maxAgeDays;
    }
}

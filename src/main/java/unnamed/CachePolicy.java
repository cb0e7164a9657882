package unnamed;

/**
 * How the notification journal is limited: by age (AgeRetention) or by size (SizeCachePolicy).
 * NotificationJournal tells the two apart with instanceof.
 */
public interface CachePolicy {
}

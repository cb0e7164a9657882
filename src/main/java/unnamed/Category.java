package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * What a notification is about. The journal stores the constant's name, so a constant must never be
 * renamed; the order only sets how lists of categories are shown.
 */
public enum Category {
    PROMO(true, false, true),
    NEWS(true, false, true),
    SOCIAL(true, false, true),
    GAMES(true, false, true),
    JOBS(true, false, true),
    // Personal messages, one-time codes and payments are never muted by a category or template rule
    PERSONAL(false, true, true),
    OTP(false, true, true),
    FINANCE(false, true, true),
    // Device chatter is not worth a line in the digest of hidden notifications
    BATTERY(true, false, false),
    DOWNLOADS(true, false, false),
    UPDATES(true, false, false),
    SYSTEM_NOISE(true, false, false),
    // The fallback for anything unclassified stays allowed, so it cannot be muted as a whole
    GENERAL(false, false, true);

    /** Every category in declaration order; the entries list of the Kotlin callers. */
    public static final List<Category> entries = Collections.unmodifiableList(Arrays.asList(values()));
    /** The same list under the name other callers use. */
    public static final List<Category> ALL = entries;

    /** The user may mute this category, per app or as a whole. */
    public final boolean mutable;
    /** The same flag as mutable: a "hide similar" template may only hide a mutable category. */
    public final boolean hideable;
    /** One of the categories that SensitiveCategoryRegistry protects. */
    public final boolean sensitive;
    /** Hidden notifications of this category are counted in the digest. */
    public final boolean inDigest;

    Category(boolean mutable, boolean sensitive, boolean inDigest) {
        this.mutable = mutable;
        this.hideable = mutable;
        this.sensitive = sensitive;
        this.inDigest = inDigest;
    }

    public static List<Category> a() {
        return entries;
    }

    public static List<Category> all() {
        return entries;
    }
}

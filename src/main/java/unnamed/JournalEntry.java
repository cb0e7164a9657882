/*
 * Holds one notification decision as an immutable value with 27 serialized fields plus a derived
 * key. The plain constructor takes every value and computes key. The mask constructor, used while
 * decoding, substitutes defaults for absent elements and then rejects the entry if any of the
 * first five were missing. copyWith rebuilds an entry, changing only id and feedback. equals and
 * hashCode cover the same 27 fields and leave out key, which is itself derived from packageName,
 * timestamp and id.
 */
package unnamed;

import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * One journaled notification, one JSON line of the journal (serial name
 * com.lornetor.app.data.FilteredNotification). The 27 fields are in element order of
 * FilteredNotificationSerializer; equals and hashCode cover exactly those, as a data class does.
 */
public final class JournalEntry {
    public static final FilteredNotificationCompanion Companion = new FilteredNotificationCompanion();

    /** Element serializers that are not primitive or String; only categoryEvidence (18) has one. */
    public static final Lazy[] childSerializers = new Lazy[27];

    static {
        // PUBLICATION mode lets concurrent first reads each build a serializer, but every reader
        // then sees the single value that was published first; the other 26 slots stay null.
        childSerializers[18] = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
                () -> BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE));
    }

    public final String packageName;
    public final String appLabel;
    public final String title;
    public final String text;
    public final long timestamp;
    public final boolean blocked;
    public final String reasonCode;
    public final String reasonArg;
    public final String reason;
    public final String category;
    public final String classifierVersion;
    /** Sequence id given by NotificationJournal; 0 until the journal assigns one. */
    public final long id;
    public final String feedback;
    public final String channelId;
    public final String channelName;
    public final String androidCategory;
    /**
     * Holds -1 when the stored line lacked this element.
     */
    public final int channelImportance;
    public final String categorySource;
    /**
     * A list of strings, decoded through the ListSerializer registered in slot 18; it becomes the
     * empty list when the element is absent.
     */
    public final List categoryEvidence;
    public final boolean hasProgress;
    public final boolean foregroundService;
    public final boolean onlyAlertOnce;
    public final boolean localOnly;
    /**
     * Holds -1 when absent, the same as channelImportance.
     */
    public final int actionsCount;
    public final boolean hasPeople;
    public final boolean hasConversationTitle;
    public final boolean mediaPlayer;

    /**
     * Identity of one recorded notification: the journal dedupes merged lists by it and the
     * screens find an entry by it. Not a serialized element and not part of equals.
     */
    public final String key;

    public JournalEntry(String packageName, String appLabel, String title, String text, long timestamp, boolean blocked, String reasonCode, String reasonArg, String reason, String category, String classifierVersion, long id, String feedback, String channelId, String channelName, String androidCategory, int channelImportance, String categorySource, List categoryEvidence, boolean hasProgress, boolean foregroundService, boolean onlyAlertOnce, boolean localOnly, int actionsCount, boolean hasPeople, boolean hasConversationTitle, boolean mediaPlayer) {
        this.packageName = packageName;
        this.appLabel = appLabel;
        this.title = title;
        this.text = text;
        this.timestamp = timestamp;
        this.blocked = blocked;
        this.reasonCode = reasonCode;
        this.reasonArg = reasonArg;
        this.reason = reason;
        this.category = category;
        this.classifierVersion = classifierVersion;
        this.id = id;
        this.feedback = feedback;
        this.channelId = channelId;
        this.channelName = channelName;
        this.androidCategory = androidCategory;
        this.channelImportance = channelImportance;
        this.categorySource = categorySource;
        this.categoryEvidence = categoryEvidence;
        this.hasProgress = hasProgress;
        this.foregroundService = foregroundService;
        this.onlyAlertOnce = onlyAlertOnce;
        this.localOnly = localOnly;
        this.actionsCount = actionsCount;
        this.hasPeople = hasPeople;
        this.hasConversationTitle = hasConversationTitle;
        this.mediaPlayer = mediaPlayer;
        // For example, packageName a.b, timestamp 1000 and id 7 give the key a.b|1000|7, so giving
        // an entry a new id through copyWith also gives it a new key.
        this.key = packageName + "|" + timestamp + "|" + id;
    }

    /**
     * Used by FilteredNotificationSerializer: bit n of seen is set when element n was read.
     * Elements 0 to 4 are required; every other absent element takes the default that the
     * serializer leaves out when writing.
     */
    public JournalEntry(int seen, String packageName, String appLabel, String title, String text, long timestamp, boolean blocked, String reasonCode, String reasonArg, String reason, String category, String classifierVersion, long id, String feedback, String channelId, String channelName, String androidCategory, int channelImportance, String categorySource, List categoryEvidence, boolean hasProgress, boolean foregroundService, boolean onlyAlertOnce, boolean localOnly, int actionsCount, boolean hasPeople, boolean hasConversationTitle, boolean mediaPlayer) {
        // Bit n stands for element n, from 0x20 for blocked (element 5) up to 0x4000000 for
        // mediaPlayer (element 26). An absent blocked defaults to true, while every other absent
        // boolean becomes false through the && test. For example, seen 0x3F keeps the decoded
        // blocked value but sets reasonCode to LEGACY, reasonArg to null, classifierVersion to
        // legacy and both counts to -1.
        this(packageName, appLabel, title, text, timestamp,
                (seen & 0x20) != 0 ? blocked : true,
                (seen & 0x40) != 0 ? reasonCode : "LEGACY",
                (seen & 0x80) != 0 ? reasonArg : null,
                (seen & 0x100) != 0 ? reason : "",
                (seen & 0x200) != 0 ? category : "",
                (seen & 0x400) != 0 ? classifierVersion : "legacy",
                (seen & 0x800) != 0 ? id : 0L,
                (seen & 0x1000) != 0 ? feedback : "",
                (seen & 0x2000) != 0 ? channelId : "",
                (seen & 0x4000) != 0 ? channelName : "",
                (seen & 0x8000) != 0 ? androidCategory : "",
                (seen & 0x10000) != 0 ? channelImportance : -1,
                (seen & 0x20000) != 0 ? categorySource : "",
                (seen & 0x40000) != 0 ? categoryEvidence : EmptyList.INSTANCE,
                (seen & 0x80000) != 0 && hasProgress,
                (seen & 0x100000) != 0 && foregroundService,
                (seen & 0x200000) != 0 && onlyAlertOnce,
                (seen & 0x400000) != 0 && localOnly,
                (seen & 0x800000) != 0 ? actionsCount : -1,
                (seen & 0x1000000) != 0 && hasPeople,
                (seen & 0x2000000) != 0 && hasConversationTitle,
                (seen & 0x4000000) != 0 && mediaPlayer);
        // 0x1F covers bits 0 to 4, packageName through timestamp. The defaults above are applied
        // before this check, so a line missing only title (seen 0x1B) is still assigned and then
        // throws, with the descriptor naming the missing element.
        if ((seen & 0x1F) != 0x1F) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0x1F, FilteredNotificationSerializer.INSTANCE.getDescriptor());
        }
    }

    /**
     * Copy with a new id or feedback: mask bit 11 set keeps the entry's own id, bit 12 set its own
     * feedback (ItemUpdateCoroutine passes a feedback label with bit 12 clear).
     */
    public static JournalEntry copyWith(JournalEntry entry, long id, Object feedback, int mask) {
        // Every other field carries over unchanged, and the constructor recomputes key from the
        // chosen id. For example, mask 0x800 with feedback WRONG keeps the old id and replaces
        // feedback, while mask 0 replaces both with the arguments.
        return new JournalEntry(entry.packageName, entry.appLabel, entry.title, entry.text, entry.timestamp, entry.blocked, entry.reasonCode, entry.reasonArg, entry.reason, entry.category, entry.classifierVersion, (mask & 0x800) != 0 ? entry.id : id, (mask & 0x1000) != 0 ? entry.feedback : (String) feedback, entry.channelId, entry.channelName, entry.androidCategory, entry.channelImportance, entry.categorySource, entry.categoryEvidence, entry.hasProgress, entry.foregroundService, entry.onlyAlertOnce, entry.localOnly, entry.actionsCount, entry.hasPeople, entry.hasConversationTitle, entry.mediaPlayer);
    }

    public final boolean equals(Object object) {
        // This reference check is a shortcut that skips the field-by-field comparison for the same
        // object.
        if (this == object) {
            return true;
        }
        if (!(object instanceof JournalEntry)) {
            return false;
        }
        JournalEntry other = (JournalEntry) object;
        // The fields compared here are exactly those hashed below, so equal entries produce equal
        // hash codes; key is not compared, because it follows from packageName, timestamp and id.
        return Intrinsics.areEqual(packageName, other.packageName) && Intrinsics.areEqual(appLabel, other.appLabel)
                && Intrinsics.areEqual(title, other.title) && Intrinsics.areEqual(text, other.text)
                && timestamp == other.timestamp && blocked == other.blocked
                && Intrinsics.areEqual(reasonCode, other.reasonCode) && Intrinsics.areEqual(reasonArg, other.reasonArg)
                && Intrinsics.areEqual(reason, other.reason) && Intrinsics.areEqual(category, other.category)
                && Intrinsics.areEqual(classifierVersion, other.classifierVersion) && id == other.id
                && Intrinsics.areEqual(feedback, other.feedback) && Intrinsics.areEqual(channelId, other.channelId)
                && Intrinsics.areEqual(channelName, other.channelName) && Intrinsics.areEqual(androidCategory, other.androidCategory)
                && channelImportance == other.channelImportance && Intrinsics.areEqual(categorySource, other.categorySource)
                && Intrinsics.areEqual(categoryEvidence, other.categoryEvidence) && hasProgress == other.hasProgress
                && foregroundService == other.foregroundService && onlyAlertOnce == other.onlyAlertOnce
                && localOnly == other.localOnly && actionsCount == other.actionsCount && hasPeople == other.hasPeople
                && hasConversationTitle == other.hasConversationTitle && mediaPlayer == other.mediaPlayer;
    }

    public final int hashCode() {
        // Boxes all 27 fields into a fresh array on each call, and Arrays.hashCode counts a null
        // string or list as 0; any field added to equals has to be added here too.
        return java.util.Arrays.hashCode(new Object[]{packageName, appLabel, title, text, timestamp, blocked, reasonCode, reasonArg, reason, category, classifierVersion, id, feedback, channelId, channelName, androidCategory, channelImportance, categorySource, categoryEvidence, hasProgress, foregroundService, onlyAlertOnce, localOnly, actionsCount, hasPeople, hasConversationTitle, mediaPlayer});
    }
}

/*
 * Encodes and decodes JournalEntry objects as a 27-element structure with kotlinx.serialization.
 * The static block creates the single INSTANCE and the descriptor every method shares, whose
 * element indices follow the order of the add calls. deserialize gathers elements into locals and
 * sets one mask bit per element seen, passing the mask and the values to the JournalEntry
 * constructor; serialize always writes elements 0 to 4 and the rest only when the format asks for
 * defaults or the value differs from a fixed constant. childSerializers gives one serializer per
 * index in that order, taking index 18 from JournalEntry's lazy array.
 */
package unnamed;

import java.util.List;
import kotlin.Lazy;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class FilteredNotificationSerializer implements GeneratedSerializer {
    public static final FilteredNotificationSerializer INSTANCE;
    /**
     * Shared by deserialize, serialize and getDescriptor; an element's index is its position among
     * the add calls, so reordering them changes the indices used in all three methods.
     */
    private static final DescriptorBuilder descriptor;

    static {
        // The instance is created before the descriptor because the descriptor is built with a
        // reference to it.
        FilteredNotificationSerializer filteredNotificationSerializer = new FilteredNotificationSerializer();
        INSTANCE = filteredNotificationSerializer;
        // The count 27 must equal the number of add calls below.
        DescriptorBuilder serialDescriptor = new DescriptorBuilder("com.lornetor.app.data.FilteredNotification", filteredNotificationSerializer, 27);
        // The flag is false for exactly elements 0 to 4, the ones serialize writes
        // unconditionally, and true for every later element.
        serialDescriptor.add("packageName", false);
        serialDescriptor.add("appLabel", false);
        serialDescriptor.add("title", false);
        serialDescriptor.add("text", false);
        serialDescriptor.add("timestamp", false);
        // blocked is the first element with the true flag; from here to index 26 serialize may
        // leave an element out and deserialize keeps its starting value if it is absent.
        serialDescriptor.add("blocked", true);
        serialDescriptor.add("reasonCode", true);
        serialDescriptor.add("reasonArg", true);
        serialDescriptor.add("reason", true);
        serialDescriptor.add("category", true);
        serialDescriptor.add("classifierVersion", true);
        serialDescriptor.add("id", true);
        serialDescriptor.add("feedback", true);
        serialDescriptor.add("channelId", true);
        serialDescriptor.add("channelName", true);
        serialDescriptor.add("androidCategory", true);
        serialDescriptor.add("channelImportance", true);
        serialDescriptor.add("categorySource", true);
        serialDescriptor.add("categoryEvidence", true);
        serialDescriptor.add("hasProgress", true);
        serialDescriptor.add("foregroundService", true);
        serialDescriptor.add("onlyAlertOnce", true);
        serialDescriptor.add("localOnly", true);
        serialDescriptor.add("actionsCount", true);
        serialDescriptor.add("hasPeople", true);
        serialDescriptor.add("hasConversationTitle", true);
        serialDescriptor.add("mediaPlayer", true);
        descriptor = serialDescriptor;
    }

    /**
     * Elements are read in whatever order the decoder yields them, until -1. Any index outside 0
     * to 26 throws UnknownFieldException.
     */
    @Override
    public final Object deserialize(Decoder decoder) {
        // Every element read goes through this composite decoder, and endStructure must be called
        // on it after the loop ends.
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // Only slot 18 of this lazy array is used here, for the categoryEvidence list.
        Lazy[] childSerializers = JournalEntry.childSerializers;
        // Each local starts at null, 0 or false; an element the input lacks keeps that starting
        // value and leaves its mask bit clear.
        String reasonArg = null;
        String packageName = null;
        String appLabel = null;
        String title = null;
        String text = null;
        String reasonCode = null;
        String reason = null;
        String category = null;
        String classifierVersion = null;
        String feedback = null;
        String channelId = null;
        String channelName = null;
        String androidCategory = null;
        String categorySource = null;
        // id starts at 0L, the same value serialize treats as its default and leaves out.
        long timestamp = 0L;
        long id = 0L;
        // Bit i is set when element i is read, e.g. reading only packageName, appLabel and
        // timestamp (indices 0, 1, 4) gives 1 | 2 | 0x10 = 0x13.
        int mask = 0;
        boolean blocked = false;
        // channelImportance and actionsCount start at 0 here although serialize compares them with
        // -1; only their mask bits, 65536 and 8388608, record whether they were read.
        int channelImportance = 0;
        boolean hasProgress = false;
        boolean foregroundService = false;
        boolean onlyAlertOnce = false;
        boolean localOnly = false;
        int actionsCount = 0;
        boolean hasPeople = false;
        boolean hasConversationTitle = false;
        boolean mediaPlayer = false;
        boolean reading = true;
        List categoryEvidence = null;
        while (reading) {
            // If the decoder yields an index more than once, the later value overwrites the
            // earlier one and the mask bit stays set.
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    // continue returns to the while test, which now ends the loop because reading
                    // is false.
                    continue;
                case 0:
                    packageName = composite.decodeStringElement(descriptor, 0);
                    mask |= 1;
                    continue;
                case 1:
                    appLabel = composite.decodeStringElement(descriptor, 1);
                    mask |= 2;
                    continue;
                case 2:
                    title = composite.decodeStringElement(descriptor, 2);
                    mask |= 4;
                    continue;
                case 3:
                    text = composite.decodeStringElement(descriptor, 3);
                    mask |= 8;
                    continue;
                case 4:
                    timestamp = composite.decodeLongElement(descriptor, 4);
                    mask |= 0x10;
                    continue;
                case 5:
                    blocked = composite.decodeBooleanElement(descriptor, 5);
                    mask |= 0x20;
                    continue;
                case 6:
                    reasonCode = composite.decodeStringElement(descriptor, 6);
                    mask |= 0x40;
                    continue;
                case 7:
                    // The only nullable element: it decodes with StringSerializer through the
                    // nullable call and passes the previous value as the old value.
                    reasonArg = (String) composite.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, reasonArg);
                    mask |= 0x80;
                    continue;
                case 8:
                    reason = composite.decodeStringElement(descriptor, 8);
                    mask |= 0x100;
                    continue;
                case 9:
                    category = composite.decodeStringElement(descriptor, 9);
                    mask |= 0x200;
                    continue;
                case 10:
                    classifierVersion = composite.decodeStringElement(descriptor, 10);
                    mask |= 0x400;
                    continue;
                case 11:
                    id = composite.decodeLongElement(descriptor, 11);
                    mask |= 0x800;
                    continue;
                case 12:
                    feedback = composite.decodeStringElement(descriptor, 12);
                    mask |= 0x1000;
                    continue;
                case 13:
                    channelId = composite.decodeStringElement(descriptor, 13);
                    mask |= 0x2000;
                    continue;
                case 14:
                    channelName = composite.decodeStringElement(descriptor, 14);
                    mask |= 0x4000;
                    continue;
                case 15:
                    androidCategory = composite.decodeStringElement(descriptor, 15);
                    // From here the masks are written in decimal but keep the same rule: 32768 is
                    // 1 << 15, and the last one, 67108864, is 1 << 26.
                    mask |= 32768;
                    continue;
                case 16:
                    channelImportance = composite.decodeIntElement(descriptor, 16);
                    mask |= 65536;
                    continue;
                case 17:
                    categorySource = composite.decodeStringElement(descriptor, 17);
                    mask |= 131072;
                    continue;
                case 18:
                    // Uses the lazily resolved serializer from slot 18 and hands over any list
                    // already read as the old value.
                    categoryEvidence = (List) composite.decodeSerializableElement(descriptor, 18, (KSerializer) childSerializers[18].getValue(), categoryEvidence);
                    mask |= 262144;
                    continue;
                case 19:
                    hasProgress = composite.decodeBooleanElement(descriptor, 19);
                    mask |= 524288;
                    continue;
                case 20:
                    foregroundService = composite.decodeBooleanElement(descriptor, 20);
                    mask |= 1048576;
                    continue;
                case 21:
                    onlyAlertOnce = composite.decodeBooleanElement(descriptor, 21);
                    mask |= 2097152;
                    continue;
                case 22:
                    localOnly = composite.decodeBooleanElement(descriptor, 22);
                    mask |= 4194304;
                    continue;
                case 23:
                    actionsCount = composite.decodeIntElement(descriptor, 23);
                    mask |= 8388608;
                    continue;
                case 24:
                    hasPeople = composite.decodeBooleanElement(descriptor, 24);
                    mask |= 16777216;
                    continue;
                case 25:
                    hasConversationTitle = composite.decodeBooleanElement(descriptor, 25);
                    mask |= 33554432;
                    continue;
                case 26:
                    mediaPlayer = composite.decodeBooleanElement(descriptor, 26);
                    mask |= 67108864;
                    continue;
                default:
                    // An unexpected index stops decoding here, before endStructure runs and before
                    // any JournalEntry is built.
                    throw new UnknownFieldException(index);
            }
        }
        // Reached only after the -1 end marker, so the structure is closed before the result is
        // built.
        composite.endStructure(descriptor);
        // The mask goes first, followed by all 27 values in descriptor order; swapping two
        // arguments of the same type would still compile but misplace data.
        return new JournalEntry(mask, packageName, appLabel, title, text, timestamp, blocked, reasonCode, reasonArg, reason, category, classifierVersion, id, feedback, channelId, channelName, androidCategory, channelImportance, categorySource, categoryEvidence, hasProgress, foregroundService, onlyAlertOnce, localOnly, actionsCount, hasPeople, hasConversationTitle, mediaPlayer);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Resolved only to supply index 18; every other slot uses a shared built-in serializer.
        Lazy[] childSerializers = JournalEntry.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        // Entry i must match element i of the descriptor and the decode call used for it; only
        // index 7 is wrapped as nullable, mirroring the nullable decode in deserialize.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, longSerializer, BooleanSerializer.INSTANCE, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, stringSerializer, stringSerializer, longSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, IntSerializer.INSTANCE, stringSerializer, (KSerializer) childSerializers[18].getValue(), BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, IntSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE};
    }

    /**
     * Elements 0 to 4 are always written. Every later element is written when shouldEncodeElementDefault is
     * true, or when its value differs from the constant it is compared with here.
     */
    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // Any object that is not a JournalEntry fails this cast with ClassCastException before
        // anything is written.
        JournalEntry notification = (JournalEntry) obj;
        String appLabel = notification.appLabel;
        boolean mediaPlayer = notification.mediaPlayer;
        boolean hasConversationTitle = notification.hasConversationTitle;
        boolean hasPeople = notification.hasPeople;
        int actionsCount = notification.actionsCount;
        boolean localOnly = notification.localOnly;
        boolean onlyAlertOnce = notification.onlyAlertOnce;
        boolean foregroundService = notification.foregroundService;
        boolean hasProgress = notification.hasProgress;
        List categoryEvidence = notification.categoryEvidence;
        String categorySource = notification.categorySource;
        int channelImportance = notification.channelImportance;
        String androidCategory = notification.androidCategory;
        String channelName = notification.channelName;
        String channelId = notification.channelId;
        String feedback = notification.feedback;
        long id = notification.id;
        // All writes go into this composite encoder, which endStructure closes at the end.
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        Lazy[] childSerializers = JournalEntry.childSerializers;
        composite.encodeStringElement(descriptor, 0, notification.packageName);
        String label = appLabel;
        composite.encodeStringElement(descriptor, 1, label);
        String title = notification.title;
        composite.encodeStringElement(descriptor, 2, title);
        String text = notification.text;
        composite.encodeStringElement(descriptor, 3, text);
        composite.encodeLongElement(descriptor, 4, notification.timestamp);
        // blocked is written when false and skipped when true unless defaults are requested, e.g.
        // blocked = true gives no element 5 in the output.
        if (composite.shouldEncodeElementDefault(descriptor, 5) || !notification.blocked) {
            composite.encodeBooleanElement(descriptor, 5, notification.blocked);
        }
        // reasonCode is omitted when it equals "LEGACY"; note the uppercase constant here against
        // the lowercase "legacy" used for classifierVersion.
        if (composite.shouldEncodeElementDefault(descriptor, 6) || !Intrinsics.areEqual(notification.reasonCode, "LEGACY")) {
            composite.encodeStringElement(descriptor, 6, notification.reasonCode);
        }
        // reasonArg is written only when non-null, unless defaults are requested, and goes through
        // the nullable path.
        if (composite.shouldEncodeElementDefault(descriptor, 7) || notification.reasonArg != null) {
            composite.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, notification.reasonArg);
        }
        // This check and those for elements 9, 12 to 15 and 17 skip a string equal to the empty
        // string.
        if (composite.shouldEncodeElementDefault(descriptor, 8) || !Intrinsics.areEqual(notification.reason, "")) {
            composite.encodeStringElement(descriptor, 8, notification.reason);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 9) || !Intrinsics.areEqual(notification.category, "")) {
            composite.encodeStringElement(descriptor, 9, notification.category);
        }
        // classifierVersion is omitted when it equals the lowercase "legacy".
        if (composite.shouldEncodeElementDefault(descriptor, 10) || !Intrinsics.areEqual(notification.classifierVersion, "legacy")) {
            composite.encodeStringElement(descriptor, 10, notification.classifierVersion);
        }
        // id is omitted when it is zero.
        if (composite.shouldEncodeElementDefault(descriptor, 11) || id != 0) {
            composite.encodeLongElement(descriptor, 11, id);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 12) || !Intrinsics.areEqual(feedback, "")) {
            composite.encodeStringElement(descriptor, 12, feedback);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 13) || !Intrinsics.areEqual(channelId, "")) {
            composite.encodeStringElement(descriptor, 13, channelId);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 14) || !Intrinsics.areEqual(channelName, "")) {
            composite.encodeStringElement(descriptor, 14, channelName);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 15) || !Intrinsics.areEqual(androidCategory, "")) {
            composite.encodeStringElement(descriptor, 15, androidCategory);
        }
        // The constant for channelImportance is -1, not 0, so an importance of 0 is still written;
        // actionsCount at index 23 uses -1 the same way.
        if (composite.shouldEncodeElementDefault(descriptor, 16) || channelImportance != -1) {
            composite.encodeIntElement(descriptor, 16, channelImportance);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 17) || !Intrinsics.areEqual(categorySource, "")) {
            composite.encodeStringElement(descriptor, 17, categorySource);
        }
        // categoryEvidence is skipped when it equals the empty list.
        if (composite.shouldEncodeElementDefault(descriptor, 18) || !Intrinsics.areEqual(categoryEvidence, EmptyList.INSTANCE)) {
            // Uses the same lazily resolved slot-18 serializer that deserialize reads with.
            composite.encodeSerializableElement(descriptor, 18, (KSerializer) childSerializers[18].getValue(), categoryEvidence);
        }
        // This check and those for indices 20, 21, 22, 24, 25 and 26 write a boolean only when it
        // is true, the reverse of blocked at index 5.
        if (composite.shouldEncodeElementDefault(descriptor, 19) || hasProgress) {
            composite.encodeBooleanElement(descriptor, 19, hasProgress);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 20) || foregroundService) {
            composite.encodeBooleanElement(descriptor, 20, foregroundService);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 21) || onlyAlertOnce) {
            composite.encodeBooleanElement(descriptor, 21, onlyAlertOnce);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 22) || localOnly) {
            composite.encodeBooleanElement(descriptor, 22, localOnly);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 23) || actionsCount != -1) {
            composite.encodeIntElement(descriptor, 23, actionsCount);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 24) || hasPeople) {
            composite.encodeBooleanElement(descriptor, 24, hasPeople);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 25) || hasConversationTitle) {
            composite.encodeBooleanElement(descriptor, 25, hasConversationTitle);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 26) || mediaPlayer) {
            composite.encodeBooleanElement(descriptor, 26, mediaPlayer);
        }
        // Closes the structure opened at the start; nothing is written after it.
        composite.endStructure(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // Returns the static descriptor, so every caller sees the same element list and indices.
        return descriptor;
    }
}

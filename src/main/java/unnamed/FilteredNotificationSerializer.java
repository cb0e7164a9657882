package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Element indices 0 to 26 must line up in four places: the descriptor, b(), the decoder switch and
 * the encoder.
 */
public final class FilteredNotificationSerializer implements o01 {
    public static final FilteredNotificationSerializer INSTANCE;
    private static final z03 descriptor;

    static {
        FilteredNotificationSerializer filteredNotificationSerializer = new FilteredNotificationSerializer();
        INSTANCE = filteredNotificationSerializer;
        // The count 27 must equal the number of l calls below.
        zk2 serialDescriptor = new zk2("com.lornetor.app.data.FilteredNotification", filteredNotificationSerializer, 27);
        // The flag passed with each name marks optionality. The first five elements are required;
        // the rest may be absent.
        serialDescriptor.l("packageName", false);
        serialDescriptor.l("appLabel", false);
        serialDescriptor.l("title", false);
        serialDescriptor.l("text", false);
        serialDescriptor.l("timestamp", false);
        serialDescriptor.l("blocked", true);
        serialDescriptor.l("reasonCode", true);
        serialDescriptor.l("reasonArg", true);
        serialDescriptor.l("reason", true);
        serialDescriptor.l("category", true);
        serialDescriptor.l("classifierVersion", true);
        serialDescriptor.l("id", true);
        serialDescriptor.l("feedback", true);
        serialDescriptor.l("channelId", true);
        serialDescriptor.l("channelName", true);
        serialDescriptor.l("androidCategory", true);
        serialDescriptor.l("channelImportance", true);
        serialDescriptor.l("categorySource", true);
        serialDescriptor.l("categoryEvidence", true);
        serialDescriptor.l("hasProgress", true);
        serialDescriptor.l("foregroundService", true);
        serialDescriptor.l("onlyAlertOnce", true);
        serialDescriptor.l("localOnly", true);
        serialDescriptor.l("actionsCount", true);
        serialDescriptor.l("hasPeople", true);
        serialDescriptor.l("hasConversationTitle", true);
        serialDescriptor.l("mediaPlayer", true);
        descriptor = serialDescriptor;
    }

    /**
     * Elements are read in whatever order the decoder yields them, until -1. Any index outside 0
     * to 26 throws fo3.
     */
    @Override
    public final Object a(qb0 decoder) {
        o50 composite = decoder.A(descriptor);
        hq1[] childSerializers = FilteredNotification.childSerializers;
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
        long timestamp = 0L;
        long id = 0L;
        // Bit n of mask records that element n was read. Reading only packageName and timestamp
        // gives 1 | 0x10 = 0x11.
        int mask = 0;
        boolean blocked = false;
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
            int index = composite.h(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    continue;
                case 0:
                    packageName = composite.m(descriptor, 0);
                    mask |= 1;
                    continue;
                case 1:
                    appLabel = composite.m(descriptor, 1);
                    mask |= 2;
                    continue;
                case 2:
                    title = composite.m(descriptor, 2);
                    mask |= 4;
                    continue;
                case 3:
                    text = composite.m(descriptor, 3);
                    mask |= 8;
                    continue;
                case 4:
                    timestamp = composite.z(descriptor, 4);
                    mask |= 0x10;
                    continue;
                case 5:
                    blocked = composite.r(descriptor, 5);
                    mask |= 0x20;
                    continue;
                case 6:
                    reasonCode = composite.m(descriptor, 6);
                    mask |= 0x40;
                    continue;
                case 7:
                    // reasonArg is read through its own serializer, and the previously read value
                    // is passed along.
                    reasonArg = (String) composite.g(descriptor, 7, oa3.a, reasonArg);
                    mask |= 0x80;
                    continue;
                case 8:
                    reason = composite.m(descriptor, 8);
                    mask |= 0x100;
                    continue;
                case 9:
                    category = composite.m(descriptor, 9);
                    mask |= 0x200;
                    continue;
                case 10:
                    classifierVersion = composite.m(descriptor, 10);
                    mask |= 0x400;
                    continue;
                case 11:
                    id = composite.z(descriptor, 11);
                    mask |= 0x800;
                    continue;
                case 12:
                    feedback = composite.m(descriptor, 12);
                    mask |= 0x1000;
                    continue;
                case 13:
                    channelId = composite.m(descriptor, 13);
                    mask |= 0x2000;
                    continue;
                case 14:
                    channelName = composite.m(descriptor, 14);
                    mask |= 0x4000;
                    continue;
                case 15:
                    androidCategory = composite.m(descriptor, 15);
                    mask |= 32768;
                    continue;
                case 16:
                    channelImportance = composite.v(descriptor, 16);
                    mask |= 65536;
                    continue;
                case 17:
                    categorySource = composite.m(descriptor, 17);
                    mask |= 131072;
                    continue;
                case 18:
                    // categoryEvidence uses the serializer held at childSerializers[18], the same
                    // one b() and the encoder use.
                    categoryEvidence = (List) composite.u(descriptor, 18, (nn1) childSerializers[18].getValue(), categoryEvidence);
                    mask |= 262144;
                    continue;
                case 19:
                    hasProgress = composite.r(descriptor, 19);
                    mask |= 524288;
                    continue;
                case 20:
                    foregroundService = composite.r(descriptor, 20);
                    mask |= 1048576;
                    continue;
                case 21:
                    onlyAlertOnce = composite.r(descriptor, 21);
                    mask |= 2097152;
                    continue;
                case 22:
                    localOnly = composite.r(descriptor, 22);
                    mask |= 4194304;
                    continue;
                case 23:
                    actionsCount = composite.v(descriptor, 23);
                    mask |= 8388608;
                    continue;
                case 24:
                    hasPeople = composite.r(descriptor, 24);
                    mask |= 16777216;
                    continue;
                case 25:
                    hasConversationTitle = composite.r(descriptor, 25);
                    mask |= 33554432;
                    continue;
                case 26:
                    mediaPlayer = composite.r(descriptor, 26);
                    mask |= 67108864;
                    continue;
                default:
                    throw new fo3(index);
            }
        }
        // Fields never read keep the null, 0 or false set above. mask tells the constructor which
        // fields came from input.
        composite.p(descriptor);
        return new FilteredNotification(mask, packageName, appLabel, title, text, timestamp, blocked, reasonCode, reasonArg, reason, category, classifierVersion, id, feedback, channelId, channelName, androidCategory, channelImportance, categorySource, categoryEvidence, hasProgress, foregroundService, onlyAlertOnce, localOnly, actionsCount, hasPeople, hasConversationTitle, mediaPlayer);
    }

    @Override
    public final nn1[] b() {
        hq1[] childSerializers = FilteredNotification.childSerializers;
        oa3 stringSerializer = oa3.a;
        zx1 longSerializer = zx1.a;
        return new nn1[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, longSerializer, wp.a, stringSerializer, t1.Y(stringSerializer), stringSerializer, stringSerializer, stringSerializer, longSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, ph1.a, stringSerializer, (nn1) childSerializers[18].getValue(), wp.a, wp.a, wp.a, wp.a, ph1.a, wp.a, wp.a, wp.a};
    }

    /**
     * Elements 0 to 4 are always written. Every later element is written when w(descriptor) is
     * true, or when its value differs from the constant it is compared with here.
     */
    @Override
    public final void c(kotlinx.serialization.json.internal.b encoder, Object obj) {
        FilteredNotification notification = (FilteredNotification) obj;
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
        kotlinx.serialization.json.internal.b composite = encoder.a(descriptor);
        hq1[] childSerializers = FilteredNotification.childSerializers;
        composite.u(descriptor, 0, notification.packageName);
        String label = appLabel;
        composite.u(descriptor, 1, label);
        String title = notification.title;
        composite.u(descriptor, 2, title);
        String text = notification.text;
        composite.u(descriptor, 3, text);
        composite.n(descriptor, 4, notification.timestamp);
        // Unlike the other flags, blocked is skipped when true and written only when false.
        if (composite.w(descriptor) || !notification.blocked) {
            composite.c(descriptor, 5, notification.blocked);
        }
        // reasonCode is skipped when it equals "LEGACY" and classifierVersion when it equals
        // "legacy". These literals must match what readers assume for absent elements.
        if (composite.w(descriptor) || !Intrinsics.areEqual(notification.reasonCode, "LEGACY")) {
            composite.u(descriptor, 6, notification.reasonCode);
        }
        if (composite.w(descriptor) || notification.reasonArg != null) {
            composite.p(descriptor, 7, oa3.a, notification.reasonArg);
        }
        if (composite.w(descriptor) || !Intrinsics.areEqual(notification.reason, "")) {
            composite.u(descriptor, 8, notification.reason);
        }
        if (composite.w(descriptor) || !Intrinsics.areEqual(notification.category, "")) {
            composite.u(descriptor, 9, notification.category);
        }
        if (composite.w(descriptor) || !Intrinsics.areEqual(notification.classifierVersion, "legacy")) {
            composite.u(descriptor, 10, notification.classifierVersion);
        }
        // id is skipped at 0. channelImportance and actionsCount are skipped at -1, not 0.
        if (composite.w(descriptor) || id != 0) {
            composite.n(descriptor, 11, id);
        }
        if (composite.w(descriptor) || !Intrinsics.areEqual(feedback, "")) {
            composite.u(descriptor, 12, feedback);
        }
        if (composite.w(descriptor) || !Intrinsics.areEqual(channelId, "")) {
            composite.u(descriptor, 13, channelId);
        }
        if (composite.w(descriptor) || !Intrinsics.areEqual(channelName, "")) {
            composite.u(descriptor, 14, channelName);
        }
        if (composite.w(descriptor) || !Intrinsics.areEqual(androidCategory, "")) {
            composite.u(descriptor, 15, androidCategory);
        }
        if (composite.w(descriptor) || channelImportance != -1) {
            composite.l(16, channelImportance, descriptor);
        }
        if (composite.w(descriptor) || !Intrinsics.areEqual(categorySource, "")) {
            composite.u(descriptor, 17, categorySource);
        }
        // categoryEvidence is skipped when ni1.m matches it against iq0.e.
        if (composite.w(descriptor) || !Intrinsics.areEqual(categoryEvidence, iq0.e)) {
            composite.q(descriptor, 18, (nn1) childSerializers[18].getValue(), categoryEvidence);
        }
        if (composite.w(descriptor) || hasProgress) {
            composite.c(descriptor, 19, hasProgress);
        }
        if (composite.w(descriptor) || foregroundService) {
            composite.c(descriptor, 20, foregroundService);
        }
        if (composite.w(descriptor) || onlyAlertOnce) {
            composite.c(descriptor, 21, onlyAlertOnce);
        }
        if (composite.w(descriptor) || localOnly) {
            composite.c(descriptor, 22, localOnly);
        }
        if (composite.w(descriptor) || actionsCount != -1) {
            composite.l(23, actionsCount, descriptor);
        }
        if (composite.w(descriptor) || hasPeople) {
            composite.c(descriptor, 24, hasPeople);
        }
        if (composite.w(descriptor) || hasConversationTitle) {
            composite.c(descriptor, 25, hasConversationTitle);
        }
        if (composite.w(descriptor) || mediaPlayer) {
            composite.c(descriptor, 26, mediaPlayer);
        }
        // Closes the structure; this must come after the last element write.
        composite.v(descriptor);
    }

    @Override
    public final z03 d() {
        return descriptor;
    }
}

/*
 * Immutable record of one notification's text, channel and flag values, with value-based equals,
 * hashCode and toString. All seventeen fields are compared, hashed and printed. packageName, title
 * and text are dereferenced directly in equals and hashCode, so those three must be non-null; the
 * other strings and channelImportance may be null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationContent {
    public final String packageName;
    public final String title;
    public final String text;
    public final String category;
    public final boolean isOngoing;
    public final boolean isMessaging;
    public final String channelId;
    public final String channelName;
    /**
     * Boxed so the importance can be absent; a null is compared with Intrinsics.areEqual and
     * hashes as 0.
     */
    public final Integer channelImportance;
    public final int actionsCount;
    public final boolean hasPeople;
    public final boolean hasProgress;
    public final boolean isForegroundService;
    public final boolean onlyAlertOnce;
    public final boolean isLocalOnly;
    public final boolean hasConversationTitle;
    public final boolean isMediaPlayer;


    /**
     * Argument order differs from field order. After channelImportance come hasProgress,
     * isForegroundService, onlyAlertOnce and isLocalOnly, then the int actionsCount, then
     * hasPeople, hasConversationTitle and isMediaPlayer. Swapped booleans still compile, so match
     * each argument by position with care.
     */
    public NotificationContent(String str, String str2, String str3, String str4, boolean z, boolean z2, String str5, String str6, Integer num, boolean z3, boolean z4, boolean z5, boolean z6, int i, boolean z7, boolean z8, boolean z9) {
        this.packageName = str;
        this.title = str2;
        this.text = str3;
        this.category = str4;
        this.isOngoing = z;
        this.isMessaging = z2;
        this.channelId = str5;
        this.channelName = str6;
        this.channelImportance = num;
        this.hasProgress = z3;
        this.isForegroundService = z4;
        this.onlyAlertOnce = z5;
        this.isLocalOnly = z6;
        this.actionsCount = i;
        this.hasPeople = z7;
        this.hasConversationTitle = z8;
        this.isMediaPlayer = z9;
    }


    /**
     * Only packageName, text and title have accessors; the other fields are read directly.
     */
    public final String getPackageName() {
        return this.packageName;
    }

    public final String getText() {
        return this.text;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationContent)) {
            return false;
        }
        NotificationContent notificationContent = (NotificationContent) obj;
        // Nullable fields go through Intrinsics.areEqual, which treats two nulls as equal; the
        // three required strings use String.equals.
        return this.packageName.equals(notificationContent.packageName) && this.title.equals(notificationContent.title) && this.text.equals(notificationContent.text) && Intrinsics.areEqual(this.category, notificationContent.category) && this.isOngoing == notificationContent.isOngoing && this.isMessaging == notificationContent.isMessaging && Intrinsics.areEqual(this.channelId, notificationContent.channelId) && Intrinsics.areEqual(this.channelName, notificationContent.channelName) && Intrinsics.areEqual(this.channelImportance, notificationContent.channelImportance) && this.hasProgress == notificationContent.hasProgress && this.isForegroundService == notificationContent.isForegroundService && this.onlyAlertOnce == notificationContent.onlyAlertOnce && this.isLocalOnly == notificationContent.isLocalOnly && this.actionsCount == notificationContent.actionsCount && this.hasPeople == notificationContent.hasPeople && this.hasConversationTitle == notificationContent.hasConversationTitle && this.isMediaPlayer == notificationContent.isMediaPlayer;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running value by 31 and adds the next field's hash, in
        // constructor order. A null adds 0, Boolean.hashCode gives 1231 for true and 1237 for
        // false, and int overflow wraps as usual.
        int iB = (((this.packageName.hashCode() * 31) + this.title.hashCode()) * 31 + this.text.hashCode()) * 31;
        String str = this.category;
        int iA = ((((iB + (str == null ? 0 : str.hashCode())) * 31) + Boolean.hashCode(this.isOngoing)) * 31 + Boolean.hashCode(this.isMessaging)) * 31;
        String str2 = this.channelId;
        int hashCode = (iA + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.channelName;
        int hashCode2 = (hashCode + (str3 == null ? 0 : str3.hashCode())) * 31;
        Integer num = this.channelImportance;
        int iA2 = (((((hashCode2 + (num != null ? num.hashCode() : 0)) * 31 + Boolean.hashCode(this.hasProgress)) * 31 + Boolean.hashCode(this.isForegroundService)) * 31 + Boolean.hashCode(this.onlyAlertOnce)) * 31 + Boolean.hashCode(this.isLocalOnly)) * 31;
        int iA3 = ((((iA2 + Integer.hashCode(this.actionsCount)) * 31 + Boolean.hashCode(this.hasPeople)) * 31) + Boolean.hashCode(this.hasConversationTitle)) * 31;
        // The last field is added without another multiply; the trailing factor of 31 comes from
        // the line above.
        return Boolean.hashCode(this.isMediaPlayer) + iA3;
    }

    @Override
    public final String toString() {
        // Fields are printed in constructor order, and null values appear as the text null.
        StringBuilder builderN = new StringBuilder("NotificationContent(packageName=").append(this.packageName).append(", title=").append(this.title).append(", text=");
        builderN.append(this.text).append(", category=").append(this.category).append(", isOngoing=");
        builderN.append(this.isOngoing);
        builderN.append(", isMessaging=");
        builderN.append(this.isMessaging);
        builderN.append(", channelId=");
        builderN.append(this.channelId).append(", channelName=").append(this.channelName).append(", channelImportance=");
        builderN.append(this.channelImportance);
        builderN.append(", hasProgress=");
        builderN.append(this.hasProgress);
        builderN.append(", isForegroundService=");
        builderN.append(this.isForegroundService);
        builderN.append(", onlyAlertOnce=");
        builderN.append(this.onlyAlertOnce);
        builderN.append(", isLocalOnly=");
        builderN.append(this.isLocalOnly);
        builderN.append(", actionsCount=");
        builderN.append(this.actionsCount);
        builderN.append(", hasPeople=");
        builderN.append(this.hasPeople);
        builderN.append(", hasConversationTitle=");
        builderN.append(this.hasConversationTitle);
        builderN.append(", isMediaPlayer=");
        builderN.append(this.isMediaPlayer);
        builderN.append(")");
        return builderN.toString();
    }
}

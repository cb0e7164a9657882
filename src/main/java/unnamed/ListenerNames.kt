package unnamed

/**
 * What the service knows of a notification, built with the names the service reads them by.
 * NotificationContent is a Java class, whose constructor takes its values by position only.
 * category stands after the flags here, so that this signature differs from the constructor's.
 */
fun NotificationContent(
    packageName: String,
    title: String,
    text: String,
    isOngoing: Boolean,
    isMessagingStyle: Boolean,
    category: String?,
    channelId: String?,
    channelName: String?,
    importance: Int?,
    hasProgress: Boolean,
    isForegroundServiceUpdate: Boolean,
    isOnlyAlertOnce: Boolean,
    isLocalOnly: Boolean,
    actionsCount: Int,
    hasPeople: Boolean,
    hasConversationTitle: Boolean,
    isMediaSession: Boolean,
): NotificationContent = NotificationContent(
    packageName, title, text, category, isOngoing, isMessagingStyle, channelId, channelName, importance,
    hasProgress, isForegroundServiceUpdate, isOnlyAlertOnce, isLocalOnly, actionsCount, hasPeople,
    hasConversationTitle, isMediaSession,
)

/**
 * The model cache's key: a notification's content as the model is asked about it. The Java
 * LlmRequestIdentity (key, postTime, content) is the gate's request; the service builds this one
 * under the same name from four strings.
 */
data class CacheKey(val key: String, val label: String, val title: String, val text: String)

fun LlmRequestIdentity(key: String, label: String, title: String, text: String): CacheKey =
    CacheKey(key, label, title, text)

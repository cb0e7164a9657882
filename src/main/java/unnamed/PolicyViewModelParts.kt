package unnamed

import android.content.Context
import android.content.res.Resources
import com.lornetor.app.R
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref

/*
 * What PolicyViewModel (the notification screen's view model) keeps and computes, under the names
 * its decompiled body uses.
 */

/** Runs the step on one input; the step is a suspend lambda compiled as a plain Function2. */
suspend fun FilteredNotificationsUseCase.step(input: Any?): Any? =
    suspendCoroutineUninterceptedOrReturn { continuation -> invoke(input, continuation) }

/** The resources the screen's texts are made with (FilteredNotificationsUseCase reads resources). */
class ResourceProvider(context: Context) {
    @JvmField
    val resources: Resources = context.resources

    /**
     * The journal's group title in topic mode: the entry's category title, or "Other" for a
     * category this version does not know, as the digest words it.
     */
    fun groupTopicLabel(entry: JournalEntry): String {
        val category = Category.entries.firstOrNull { it.name == entry.category }
        return resources.getString(if (category != null) CategoryTitles.titleRes(category) else R.string.digest_topic_other)
    }
}

/** The rules tab's per-app part: recent journal entries by app, and the app rows. */
class NotificationsState(@JvmField val recentByApp: Map<*, *>, @JvmField val tiles: List<*>)

/**
 * Apps whose exception is being added (package names), and the app added last with a number that
 * grows with each add, so the screen can bring each new row into view once.
 */
data class PendingApps(val apps: List<String>, val addedId: Long, val added: String?)

/** Everything the notification screen draws. */
data class PolicyUiState(
    val settings: CalmSettings,
    // The journal's entries and the installed apps, as they are now
    val entries: List<*>,
    val apps: List<*>,
    val recentByApp: Map<*, *>,
    val tiles: List<*>,
    val journal: JournalDerivedState,
    val pendingApps: List<String>,
    val addedId: Long,
    val added: String?,
)

/**
 * Settings edit that gives one app a filter mode and leaves the replaced mode in [previous]; a
 * missing entry counts as SMART. SMART is stored by removing the entry, so the map holds only
 * modes that differ from it.
 */
class FormatUpdater(
    private val previous: Ref.ObjectRef<Any?>,
    private val packageName: String,
    private val mode: AppMode,
) : (CalmSettings) -> CalmSettings {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(settings: CalmSettings): CalmSettings {
        val appModes = settings.appModes as Map<String, Any?>
        previous.element = appModes[packageName] ?: AppMode.SMART
        val modes: Map<String, Any?> =
            if (mode == AppMode.SMART) appModes - packageName else appModes + (packageName to mode)
        // Mask bit 16 (appModes) is clear, so only the modes change.
        return CalmSettings.copy(settings, null, null, null, false, modes, null, false, null, null, null, null, null, null,
            0, null, 0L, null, false, null, false, false, 0, null, null, null, null, null, null, null, 0, 0, null, false,
            null, 0L, null, -17, 16383)
    }
}

/** Settings edit that puts back one app's topic rules; an empty map removes the entry. */
class TopicRulesRestore(
    private val packageName: String,
    private val topicRules: Map<*, *>,
) : (CalmSettings) -> CalmSettings {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(settings: CalmSettings): CalmSettings {
        val rules = settings.appTopicRules as Map<String, Any?>
        val restored = if (topicRules.isEmpty()) rules - packageName else rules + (packageName to topicRules)
        // Mask bit 4096 (appTopicRules) is clear, so only the topic rules change.
        return CalmSettings.copy(settings, null, null, null, false, null, null, false, null, null, null, restored, null, null,
            0, null, 0L, null, false, null, false, false, 0, null, null, null, null, null, null, null, 0, 0, null, false,
            null, 0L, null, -4097, 16383)
    }
}

/**
 * Stores the user's word on the entry (JournalEntry.feedback) in the file and the list shown, by the
 * entry's id (ItemUpdateCoroutine kind 1).
 */
suspend fun NotificationJournal.setFeedback(entry: JournalEntry, feedback: String) {
    suspendCoroutineUninterceptedOrReturn<Any?> { completion -> ItemUpdateCoroutine(feedback, arrayListOf(entry.id), this, null).invoke(null, completion) }
}

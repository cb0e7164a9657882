package unnamed

import kotlin.jvm.internal.Ref

/**
 * Settings edit that gives one app a filter mode and its topic rules. It leaves the replaced
 * values in [previousMode] and [previousOverrides], and sets [changed] only when something differs.
 */
class ModeEdit(
    private val previousMode: Ref.ObjectRef<Any?>,
    private val key: String,
    private val previousOverrides: Ref.ObjectRef<Any?>,
    private val mode: AppMode,
    private val overrides: Map<String, Any?>,
    private val changed: Ref.BooleanRef,
) : (CalmSettings) -> CalmSettings {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(settings: CalmSettings): CalmSettings {
        // An app without an entry is SMART and has no topic rules.
        val oldMode = settings.appModes[key] as AppMode? ?: AppMode.SMART
        val oldOverrides = settings.appTopicRules[key] as Map<String, Any?>? ?: emptyMap()
        previousMode.element = oldMode
        previousOverrides.element = oldOverrides
        if (oldMode == mode && oldOverrides == overrides) return settings
        changed.element = true
        val modes = LinkedHashMap(settings.appModes as Map<String, Any?>)
        modes[key] = mode
        val topics = LinkedHashMap(settings.appTopicRules as Map<String, Any?>)
        topics[key] = overrides
        // Mask bits 16 (appModes) and 4096 (appTopicRules) are clear, so only those two change.
        return CalmSettings.copy(settings, null, null, null, false, modes, null, false, null, null, null, topics, null, null,
            0, null, 0L, null, false, null, false, false, 0, null, null, null, null, null, null, null, 0, 0, null, false,
            null, 0L, null, 0xFFFFEFEF.toInt(), 0x3FFF)
    }
}

/** The mode edit could not be stored. */
object UpdateFailed

/** The mode edit was stored; [undo] is null when it changed nothing. */
data class UpdateDone(val undo: UndoRecord?)

/** What one mode edit replaced, enough to put it back. */
data class UndoRecord(
    val key: String,
    val previousMode: AppMode,
    val mode: AppMode,
    val previousOverrides: Map<String, Any?>,
    val overrides: Map<String, Any?>,
)

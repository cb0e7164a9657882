package unnamed

import androidx.compose.runtime.MutableState

/*
 * What NotificationExplanationRenderer builds for one journal row: the explanation it words, and
 * the row's callbacks, each a small function object with the kind that picks its action.
 */

/** The explanation line's parts: the topic's title, the reason's text and its argument, if any. */
class Explanation(@JvmField val categoryRes: Int, @JvmField val textRes: Int, @JvmField val argument: String?)

/** What the journal rows act through: the screen's view model and its journal actions. */
class IconProvider(@JvmField val viewModel: PolicyViewModel, @JvmField val actions: JournalActions)

/** An entry's action that hands the entry to a state of the tab (kind 1 open, 2 snooze, 0 dismiss). */
class JournalActionLambda(private val entry: JournalEntry, private val state: MutableState<Any?>, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        state.value = entry
    }
}

/** An app's mode from its row: kind 1 lets the app through, 2 hides all of it, 3 and 0 set it back to smart. */
class GroupAction(private val provider: IconProvider, private val group: NotificationGroup, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        val entry = group.entry()
        when (kind.toInt()) {
            1 -> provider.actions.allowApp.invoke(entry)
            2 -> provider.viewModel.launchSetting(entry.packageName, AppMode.MUTE_ALL)
            else -> provider.viewModel.launchSetting(entry.packageName, AppMode.SMART)
        }
    }
}

/**
 * An entry's correction: kind 0 stores it as a template, so that like notifications follow it; kind
 * 1 marks the decision correct.
 */
class EntryAction(private val provider: IconProvider, private val entry: JournalEntry, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        if (kind.toInt() == 0) provider.actions.giveFeedback.invoke(entry)
        else provider.viewModel.setEntryFeedback(entry, "CORRECT")
    }
}

/** Opens the entry's app (kind 6), for an entry whose own tap intent is gone. */
class AppActionLambda(private val context: android.content.Context, private val entry: JournalEntry, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        val intent = context.packageManager.getLaunchIntentForPackage(entry.packageName) ?: return
        context.startActivity(intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}

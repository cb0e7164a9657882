package unnamed

import android.util.Log
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector

/**
 * kind selects which branch of emit runs and how target is cast. Kind 6, the journal's limit, is in
 * ActionHandler4; these kinds wait for their callers.
 */
class ActionHandler4Rest(@JvmField val target: Any, @JvmField val kind: Byte) : FlowCollector<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind.toInt()) {
            0 -> {
                val controller = target as RefreshController
                val dispatcher = Dispatchers.IO
                val task = RefreshTask(controller, null, 1)
                val scope = controller.scope
                // Launched in the controller's scope, so emit returns without waiting for the
                // refresh.
                CoroutineBuilders.launchTask(scope, dispatcher, task, 2)
            }
            1 -> {
                val interaction = value as UiInteraction
                val interactions = target as InteractionList
                // Each end event removes the start event it pairs with, so the list holds only
                // interactions still active.
                when (interaction) {
                    is HoverEnter -> interactions.add(interaction)
                    is HoverExit -> interactions.remove(interaction.enter())
                    is FocusGained -> interactions.add(interaction)
                    is FocusLost -> interactions.remove(interaction.focus())
                    is PressStart -> interactions.add(interaction)
                    is PressEnd -> interactions.remove(interaction.releasedPress())
                    is PressCancel -> interactions.remove(interaction.cancelledPress())
                }
            }
            2 -> {
                val session = target as ReconnectingSession
                // Skips the restart while the job is still pending.
                if (session.job.state() !is PendingState) {
                    session.restart(true)
                }
            }
            3 -> {
                val forwarder = target as ChannelForwarder
                // Null is swapped for a sentinel so it can still be sent as an element.
                val element = value ?: Sentinels.NULL
                forwarder.channel.sendValue(element)
            }
            4 -> {
                val holder = target as ValueHolder
                holder.value = value
                // Stores the first value, then throws to stop the collection.
                throw FlowAbortException(this)
            }
            5 -> {
                val text = value as String
                val state = target as EditableState<String>
                state.value = text
            }
            7 -> {
                val model = target as ProgressModel
                val floatValue = (value as Number).toFloat()
                model.animator.moveTo(floatValue)
            }
            else -> {
                val settings = value as CalmSettings
                val listener = target as SettingsListener
                listener.onSettingsChanged(settings)
            }
        }
    }
}

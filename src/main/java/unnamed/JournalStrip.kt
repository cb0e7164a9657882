package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

/*
 * The small pieces that JournalUiKt.TopAppItem, an app of the journal's top-app strip, calls.
 */

/** A selection change runs the item's toggle, whatever the new value. */
class ToggleLambda(private val onToggle: Function0<*>, @Suppress("UNUSED_PARAMETER") kind: Byte) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        onToggle.invoke()
        return Unit
    }
}

/** What a screen reader says for the item. */
class SemanticsLambda(private val description: String, @Suppress("UNUSED_PARAMETER") kind: Byte) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = description
    }
}

/** A Role by its index (Role is a value class that Java cannot make). */
object SemanticRole {
    private val roles = listOf(Role.Button, Role.Checkbox, Role.Switch, Role.RadioButton, Role.Tab, Role.Image)

    @JvmStatic
    @JvmName("of")
    fun of(index: Int): Role? = roles[index]
}

/** The count on the item's badge. */
class BadgeText(private val text: String, @Suppress("UNUSED_PARAMETER") kind: Byte) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = composing(composer, changed) { Text(text) }
}

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.lornetor.app.R

/*
 * What ComposeLambdaHolder's digest times (kind 2) are made of: the rows, their labels and the
 * callbacks that open the time editor. The editor's state holds the index of the time being edited,
 * NEW_DIGEST_TIME for a new one, or null.
 */

/** The editor state's value for a time still to be added. */
const val NEW_DIGEST_TIME = -1

/** A time's tap: edit the time at [index] (kind 0). */
class DigestCallback(private val index: Int, private val state: MutableState<Any?>, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        state.value = index
    }
}

/** The add row's tap: edit a new time (kind 10). */
class AddDigestCallback(private val state: MutableState<Any?>, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        state.value = NEW_DIGEST_TIME
    }
}

/** A digest time's label (kind 0): the minutes of the day as the device writes times. */
class HourLabel(private val context: android.content.Context, private val minutes: Int, private val kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composing(composer, 0) {
        Text(timeLabel(context, minutes), style = MaterialTheme.typography.bodyLarge)
    }
}

/** A time's trailing part while more than one is set (kind 1): its remove button. */
class DigestRow(private val kind: Byte, private val index: Int, private val viewModel: PolicyViewModel, private val times: List<*>) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composing(composer, 0) {
        val minutes = (times[index] as Number).toInt()
        TextButton(onClick = { viewModel.setDigestTimes(times.filterIndexed { i, _ -> i != index }.map { (it as Number).toInt() }) }) {
            Text(stringResource(R.string.notif_rules_remove, timeLabel(LocalContext.current, minutes)))
        }
    }
}

/**
 * The digest section's rows: a time with its trailing part, and the add row. The caller's flags
 * describe its own arguments, not the row's content, so the content runs with none: given them, it
 * would skip and keep a removed time's trailing part.
 */
object DigestCard {
    @JvmStatic
    fun item(
        selected: Boolean, onClick: () -> Unit, label: ComposableLambda, modifier: Modifier, dense: Boolean,
        trailing: ComposableLambda?, a: Any?, b: Any?, c: Any?, d: Any?, composer: Composer, changed: Int,
    ) = composing(composer, 0) {
        Row(
            modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(Modifier.weight(1f)) { (label as @Composable () -> Unit)() }
            if (trailing != null) (trailing as @Composable () -> Unit)()
        }
    }

    @JvmStatic
    fun addItem(
        onClick: () -> Unit, icon: Any, modifier: Modifier, dense: Boolean, label: Int, a: Any?, b: Any?, c: Any?, d: Any?,
        composer: Composer, changed: Int, mask: Int,
    ) = composing(composer, 0) {
        TextButton(onClick = onClick, modifier = modifier.padding(horizontal = 8.dp)) {
            (icon as @Composable () -> Unit)()
            Text(stringResource(label))
        }
    }
}

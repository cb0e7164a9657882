@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.lornetor.app.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/*
 * What PickerContent's exception picker (kind 0) is made of: the sheet's close, the search field's
 * setter, the list's rows, and the material parts it calls.
 */

/** Closes the picker: the sheet slides away, then the caller's dismiss runs. */
class ListItems(private val onDismiss: () -> Unit, private val scope: CoroutineScope, private val sheet: SheetState) : () -> Unit {
    override fun invoke() {
        scope.launch { sheet.hide() }.invokeOnCompletion { onDismiss() }
    }
}

/** The search field's change: the query takes the typed text (kind 3). */
class StateSetter(private val state: MutableState<Any?>, private val kind: Byte) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        state.value = value
    }
}

/** The picker's rows (kind 0): one per app, by its label; a tap closes the sheet and hands the app on. */
class PickerContentItems(
    private val apps: List<*>, private val scope: CoroutineScope, private val sheet: SheetState,
    private val onSelect: (Any?) -> Any?, private val kind: Byte,
) : (LazyListScope) -> Unit {
    override fun invoke(list: LazyListScope) {
        list.items(apps) { app ->
            val item = app as InstalledApp
            Text(item.label, Modifier.fillMaxWidth().clickable {
                scope.launch { sheet.hide() }.invokeOnCompletion { onSelect(item) }
            }.padding(vertical = 12.dp))
        }
    }
}

/** The picker's fixed parts and the material calls it makes. */
object PickerSingletons {
    @JvmField
    val iconButtonContent: @Composable () -> Unit = { Text("✕") }

    @JvmField
    val searchLabel: @Composable () -> Unit = { Text(stringResource(R.string.notif_exception_search)) }

    @JvmField
    val searchIcon: @Composable () -> Unit = { Text("⌕") }

    /** IconButton(onClick) { content }. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun iconButton(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, colors: Any?, interactionSource: Any?,
        content: @Composable () -> Unit, composer: Composer, changed: Int, mask: Int,
    ) = composing(composer, 0) {
        IconButton(onClick = onClick, content = content)
    }

    /** OutlinedTextField(value, onValueChange, modifier, label, leadingIcon, singleLine). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun textField(
        value: String, onValueChange: (Any?) -> Any?, modifier: Modifier, readOnly: Boolean, textStyle: Any?,
        placeholder: Any?, label: @Composable () -> Unit, leadingIcon: @Composable () -> Unit, trailingIcon: Any?,
        prefix: Any?, suffix: Any?, supportingText: Any?, singleLine: Boolean, maxLines: Int, minLines: Int,
        visualTransformation: Any?, keyboardOptions: Any?, composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = composing(composer, 0) {
        OutlinedTextField(
            value = value, onValueChange = { onValueChange(it) }, modifier = modifier, label = label,
            leadingIcon = leadingIcon, singleLine = singleLine,
        )
    }
}

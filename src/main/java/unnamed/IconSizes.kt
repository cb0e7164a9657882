package unnamed

import androidx.compose.ui.unit.dp

/** Icon sizes of drawIcon. */
object IconSizes {
    // The Material default icon size; the first commit does not give the value.
    val DEFAULT = 24.dp
}

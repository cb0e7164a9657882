@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import android.text.format.DateUtils
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.dp

/*
 * The small pieces that the category shelf (ShelfContentLambda) calls and nobody held.
 */

object EdgeGeometry {
    /** clickable(enabled, onClickLabel, role, onClick); mask 15 leaves the first three at their defaults. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Any?, onClick: Function0<*>, mask: Int): Modifier =
        modifier.clickable { onClick.invoke() }

    /** The spans a resize may give [item] (ShelfDragResolver): a widget's, one cell up to the grid; an app or folder has none. */
    @JvmStatic
    fun tileFor(item: AppItem, columns: Int, rows: Int): Point2? =
        if (item.type == ItemType.APP || item.type == ItemType.FOLDER) null else Point2(1, columns, 1, rows)
}

/** The semantics of an app on the shelf: its label, which is what a screen reader says for it. */
class AppLabelFn(private val app: InstalledApp, @Suppress("UNUSED_PARAMETER") variant: Byte) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = app.label
    }
}

/**
 * An app's use today along the foot of its icon on the shelf (the icon's box holds both): a thin
 * track, filled by the share of an hour that the app was used; an app without use today shows the
 * empty track.
 */
object UsageBar {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun draw(millis: Long?, modifier: Modifier?, style: DrawStyle, flag: Boolean, composer: Composer, changed: Int, mask: Int) =
        composing(composer, 0) {
            val track = MaterialTheme.colorScheme.surfaceVariant
            val fill = MaterialTheme.colorScheme.primary
            Canvas(with(BoxScopeInstance) { (modifier ?: Modifier).matchParentSize() }) {
                val height = 3.dp.toPx()
                val top = Offset(0f, size.height - height)
                drawRect(track, top, Size(size.width, height), style = style)
                if (millis != null) {
                    val share = (millis.toFloat() / DateUtils.HOUR_IN_MILLIS).coerceIn(0f, 1f)
                    drawRect(fill, top, Size(size.width * share, height), style = style)
                }
            }
        }
}

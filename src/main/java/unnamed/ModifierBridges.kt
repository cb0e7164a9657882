package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Badge
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * Modifiers that take a Color: Java holders (ListHelper) reach them here, since the Kotlin names
 * are mangled for the value class.
 */
object ModifierBridges {
    // color is the packed Color value that Java code carries as a long.
    @JvmStatic
    fun background(modifier: Modifier, color: Long, shape: Shape): Modifier =
        modifier.background(Color(color.toULong()), shape)

    @JvmStatic
    fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
        modifier.border(width.dp, Color(color.toULong()), shape)

    /** The color with its alpha set, packed again. */
    @JvmStatic
    fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    /** material3's Badge in color; a contentColor of 0 takes the one that goes with it. */
    @JvmStatic
    fun badge(modifier: Modifier, color: Long, contentColor: Long, content: Function3<RowScope, Composer, Int, Unit>, composer: Composer, changed: Int) =
        composing(composer, changed) {
            val container = Color(color.toULong())
            Badge(modifier, container, if (contentColor == 0L) contentColorFor(container) else Color(contentColor.toULong())) {
                content.invoke(this, currentComposer, 0)
            }
        }
}

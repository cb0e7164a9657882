package unnamed

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/**
 * Modifiers that take a Color: Java holders (ListHelper) reach them here, since the Kotlin names
 * are mangled for the value class.
 */
object ModifierBridges {
    // color is the packed Color value that Java code carries as a long.
    @JvmStatic
    fun background(modifier: Modifier, color: Long, shape: Shape): Modifier =
        modifier.background(Color(color.toULong()), shape)
}

package unnamed

import androidx.compose.ui.Modifier

/**
 * Padding for the Java composables, as j7 gives it to the Kotlin ones: Dp is a value class, so
 * Java reaches padding through these. K pads all sides, M (horizontal, vertical) and O (start,
 * top, end, bottom); a set mask bit keeps that side at 0.
 */
object ComposeMetrics {
    @JvmStatic
    fun K(modifier: Modifier, all: Float): Modifier = j7.K(modifier, all)

    @JvmStatic
    fun M(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        j7.M(modifier, horizontal, vertical, mask)

    @JvmStatic
    fun O(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        j7.O(modifier, start, top, end, bottom, mask)
}

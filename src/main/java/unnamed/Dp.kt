package unnamed

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

/** Dp for the Java composables: Dp is a value class, so Java holds its value as a float of dp. */
object Dp {
    /** compareTo: below zero when [a] is less than [b]. */
    @JvmStatic fun a(a: Float, b: Float): Int = a.dp.compareTo(b.dp)

    /** The scope's maxWidth. */
    @JvmStatic fun maxWidth(scope: BoxWithConstraintsScope): Float = scope.maxWidth.value

    /** Density.toPx of a Dp given as a float. */
    @JvmStatic fun toPx(density: Density, dp: Float): Float = with(density) { dp.dp.toPx() }
}

package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

/**
 * The UI composition locals that Java composables read, and the Dp conversions that Java cannot
 * call by their mangled names.
 */
object UiLocals {
    @JvmField
    val density: ProvidableCompositionLocal<Density> = LocalDensity

    // dp given as a plain float, since Java cannot build a Dp.
    @JvmStatic
    fun toPx(density: Density, dp: Float): Float = with(density) { dp.dp.toPx() }

    @JvmStatic
    fun roundToPx(density: Density, dp: Float): Int = with(density) { dp.dp.roundToPx() }
}

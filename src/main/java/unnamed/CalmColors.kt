package unnamed

import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf

/** The app's own colours that its Java screens read (packed Color values). */
class CalmColors(@JvmField val accent: Long)

object ColorLocals {
    /** The app's colours, read off the theme's colour scheme: accent is its primary colour. */
    @JvmField
    val LOCAL_COLORS: CompositionLocal<CalmColors> =
        compositionLocalWithComputedDefaultOf { CalmColors(schemeLocal.currentValue.primary.value.toLong()) }
}

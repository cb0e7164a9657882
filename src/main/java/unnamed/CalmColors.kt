package unnamed

import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf

/**
 * The app's own colours that its Java screens read (packed Color values); the journal's top-app
 * badges count hidden entries in hiddenBadge and shown ones in shownBadge.
 */
class CalmColors(@JvmField val accent: Long, @JvmField val hiddenBadge: Long, @JvmField val shownBadge: Long)

object ColorLocals {
    /** The app's colours, read off the theme's colour scheme: accent is its primary colour, a hidden count its error colour. */
    @JvmField
    val LOCAL_COLORS: CompositionLocal<CalmColors> = compositionLocalWithComputedDefaultOf {
        val scheme = schemeLocal.currentValue
        CalmColors(scheme.primary.value.toLong(), scheme.error.value.toLong(), scheme.primary.value.toLong())
    }
}

@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.unit.sp

/** sp sizes as packed TextUnit values, the form Java passes them in. */
object SpUnits {
    @JvmStatic
    fun of(value: Int): Long = value.sp.packedValue

    @JvmStatic
    fun ofDouble(value: Double): Long = value.sp.packedValue
}

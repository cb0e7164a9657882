package unnamed

import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/** The colour filters DockIcons draws an icon with (grey when highlighted), and its bitmap painter. */
object ImageFilters {
    @JvmField
    val normal: ColorFilter? = null

    @JvmField
    val grayscale: ColorFilter = ColorFilter.colorMatrix(ColorMatrix().apply { setToSaturation(0f) })

    /** A painter of the whole bitmap; [packedSize] holds the width in its high 32 bits, the height in its low. */
    @JvmStatic
    fun painter(bitmap: ImageBitmap, packedSize: Long): Painter =
        BitmapPainter(bitmap, IntOffset.Zero, IntSize((packedSize shr 32).toInt(), packedSize.toInt()))
}

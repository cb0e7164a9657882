package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/**
 * ImageVector.Builder for the Java icon code, whose sizes (Dp) and tint (Color) are value classes
 * that Java cannot pass. mask is Kotlin's default mask: a set bit 32 leaves the tint at its default,
 * and the blend mode always keeps its default (the callers pass mask 96).
 */
class VectorIconBuilder(
    name: String,
    defaultWidth: Float,
    defaultHeight: Float,
    viewportWidth: Float,
    viewportHeight: Float,
    tintColor: Long,
    @Suppress("UNUSED_PARAMETER") tintBlendMode: Int,
    autoMirror: Boolean,
    mask: Int,
) {
    private val builder = ImageVector.Builder(
        name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight,
        tintColor = if (mask and 32 != 0) Color.Unspecified else Color(tintColor.toULong()),
        autoMirror = autoMirror,
    )

    fun build(): ImageVector = builder.build()

    companion object {
        /** A path of [nodes] filled with [fill]; its other attributes keep their defaults. */
        @JvmStatic
        fun addPath(builder: VectorIconBuilder, nodes: List<PathNode>, fill: SolidBrush) {
            builder.builder.addPath(nodes, fill = SolidColor(Color(fill.color.toULong())))
        }
    }
}

/** A solid fill of one packed Color, for VectorIconBuilder.addPath. */
class SolidBrush(val color: Long)

object VectorDefaults {
    /** PathFillType.NonZero, a vector path's default fill type. */
    @JvmField
    val DEFAULT_FILL: Int = 0
}

object ColorValues {
    /** The icons' fill: black, as Material's icons draw it before their tint. */
    @JvmField
    val ICON_COLOR: Long = Color.Black.value.toLong()
}

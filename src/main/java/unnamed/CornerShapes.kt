package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** Rounded shapes from a radius in dp, which Java cannot pass as a Dp. */
object CornerShapes {
    @JvmStatic
    fun rounded(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)
}

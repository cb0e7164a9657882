package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.addPathNodes
import androidx.compose.ui.unit.dp

/** The drawer's category icons that the first commit builds outside its chips. */
object IconCache {
    /** The drawer's Other category chip icon (Material's Outlined.MoreHoriz), built once. */
    private val otherIcon: ImageVector by lazy {
        ImageVector.Builder("Outlined.MoreHoriz", 24.dp, 24.dp, 24f, 24f)
            .addPath(
                addPathNodes(
                    "M6,10c-1.1,0 -2,0.9 -2,2s0.9,2 2,2 2,-0.9 2,-2 -0.9,-2 -2,-2zM18,10c-1.1,0 -2,0.9 -2,2s0.9,2 2,2 2,-0.9 2,-2 -0.9,-2 -2,-2zM12,10c-1.1,0 -2,0.9 -2,2s0.9,2 2,2 2,-0.9 2,-2 -0.9,-2 -2,-2z",
                ),
                fill = SolidColor(Color.Black),
            )
            .build()
    }

    @JvmStatic
    fun otherCategoryIcon(): ImageVector = otherIcon
}

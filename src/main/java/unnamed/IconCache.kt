package unnamed

import android.content.Context
import android.util.LruCache
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.addPathNodes
import androidx.compose.ui.unit.dp
import java.io.File

/**
 * The grey icons as the package-removal task (BackgroundTaskCoroutine 6) reads them: memory
 * entries keyed by package and files/gray_icons/<pkg>-<ver>-<size>.png. GrayIconCache, which
 * makes them, stays out of the build, so these are its cache's names on their own.
 */
object IconCache {
    val memory = LruCache<String, Any>(512)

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

    // The directory GrayIconCache resolved for its loads and saves; it is out of the build, so
    // none is known here and the task resolves the directory itself.
    val directory: File? = null

    fun resolveDirectory(context: Context): File? =
        try {
            File(context.filesDir, "gray_icons")
        } catch (e: Throwable) {
            null
        }

    // Null for names that are not package-version-size.png; a package name has no '-'.
    fun parseFileName(name: String): IconFileName? {
        val parts = name.removeSuffix(".png").split("-")
        if (parts.size != 3 || parts[1].toLongOrNull() == null) return null
        return IconFileName(parts[0])
    }
}

/** The package part of a cached icon's file name. */
class IconFileName(val packageName: Any?)

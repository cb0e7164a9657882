package unnamed

import android.content.Context
import android.util.LruCache
import java.io.File

/**
 * The icon cache under the names that the package-removal task (BackgroundTaskCoroutine 6) reads:
 * GrayIconCache holds the memory entries and the files/gray_icons directory.
 */
object IconCache {
    val memory: LruCache<String, *>
        get() = GrayIconCache.memoryCache

    // Null until a load or save has resolved the directory in this process.
    val directory: File?
        get() = GrayIconCache.cacheDirectory

    fun resolveDirectory(context: Context): File? = GrayIconCache.cacheDir(context)

    // Null for names that are not package-version-size.png.
    fun parseFileName(name: String): IconFileName? =
        GrayIconCache.parseFileName(name)?.let { IconFileName(it.first) }
}

/** The package part of a cached icon's file name. */
class IconFileName(val packageName: Any?)

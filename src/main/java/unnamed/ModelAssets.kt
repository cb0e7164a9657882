package unnamed

import android.content.Context
import kotlinx.coroutines.sync.Mutex

/**
 * The embedding model bundled as an asset. The native runtime needs a real file, so loadModelFile copies
 * it to noBackupFilesDir; [mutex] keeps two copies from racing on the same file.
 */
class ModelAssets(val context: Context) {
    val mutex = Mutex()

    // Length of the bundled model, or null when the asset can't be opened as a file descriptor (for
    // instance when it is stored compressed); null forces a fresh copy.
    fun expectedSize(): Long? = try {
        context.assets.openFd(MODEL_ASSET).use { it.length }
    } catch (e: Exception) {
        null
    }
}

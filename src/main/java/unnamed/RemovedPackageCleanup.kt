package unnamed

import android.content.Context
import java.io.File

/**
 * What InstalledAppsRepository calls when a package is really removed (not replaced): its
 * grayscale icons, files/gray_icons/<pkg>-<ver>-<size>.png, go. Forgetting its usage data and
 * layout entries is BackgroundTaskCoroutine 6, which needs the usage and layout stores.
 */
class RemovedPackageCleanup(val context: Context) : (String) -> Unit {
    override fun invoke(packageName: String) {
        // A package name has no '-', so the prefix matches this package's files only. A failed
        // delete is ignored.
        val files = File(context.filesDir, "gray_icons").listFiles() ?: return
        for (file in files) {
            if (file.name.startsWith("$packageName-")) file.delete()
        }
    }
}

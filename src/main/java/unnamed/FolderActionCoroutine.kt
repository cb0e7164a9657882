@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.res.Resources
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope

/**
 * The public constructor used sets kind, and the meaning of owner and arg1 to arg5 differs for
 * each kind. Kinds 0 and 1 are in FolderActionCoroutineRest, which nothing builds; kind 2 is the
 * hub's collector of the backup view model's events.
 */
class FolderActionCoroutine private constructor(
    val kind: Int,
    val owner: Any?,
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    val arg4: Any?,
    val arg5: Any?,
) {
    constructor(
        viewModel: BackupViewModel,
        scope: CoroutineScope,
        first: ActivityResultLauncher<String>,
        second: ActivityResultLauncher<String>,
        host: SnackbarHostState,
        controller: Resources,
    ) : this(2, viewModel, scope, first, second, host, controller)

    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(source: CoroutineScope) {
        when (kind) {
            else -> {
                val viewModel = owner as BackupViewModel
                val coroutine = BackupEventCollector(
                    arg1 as CoroutineScope,
                    arg2 as ActivityResultLauncher<String>,
                    arg3 as ActivityResultLauncher<String>,
                    arg4 as SnackbarHostState,
                    arg5 as Resources,
                )
                // This suspends for as long as events keep emitting, and BackupEventCollector handles
                // each one.
                viewModel.events.collect(coroutine)
            }
        }
    }
}

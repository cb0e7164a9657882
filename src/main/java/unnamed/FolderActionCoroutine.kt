@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.res.Resources
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.material3.SnackbarHostState
import com.lornetor.app.R
import kotlin.Result.Failure
import kotlinx.coroutines.CoroutineScope

/**
 * The public constructor used sets kind, and the meaning of owner and arg1 to arg5 differs for
 * each kind. Kind 1 takes an app out of a user folder on home (AppListUpdate kind 2: onto the
 * cell nearest the folder; a folder left with one app becomes that app), kind 2 collects the
 * backup view model's events for the hub; kind 0 is in FolderActionCoroutineRest, which nothing builds.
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

    constructor(
        viewModel: HomeViewModel,
        name: String,
        source: String,
        target: String,
        size: LayoutSize,
    ) : this(1, null, viewModel, name, source, target, size)

    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(source: CoroutineScope) {
        when (kind) {
            1 -> {
                val homeViewModel = arg1 as HomeViewModel
                val name = arg2 as String
                val uri = arg3 as String
                val parent = arg4 as String
                val service = arg5 as LayoutSize
                // Any throwable from applyFilters becomes FailureResult, and so does a result of
                // the wrong type.
                val created: Any = try {
                    homeViewModel.callbacks.operations.applyFilters(
                        AppListUpdate(uri, parent, null, null, service.columns, service.rows),
                    ) as TextChange
                } catch (e: Throwable) {
                    Failure(e)
                }
                val createdValue = if (created is Failure) null else created as TextChange
                // A failed insert is always shown as the no-space message.
                if (createdValue == null) {
                    homeViewModel.showMessage(R.string.home_no_space)
                } else {
                    homeViewModel.showResult(
                        StringResource(
                            R.string.home_folder_extracted,
                            listOf(name),
                        ),
                        createdValue,
                    )
                }
            }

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

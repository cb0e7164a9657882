@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.lornetor.app.R
import kotlin.Result.Failure

/**
 * Kinds 0 and 1 of FolderActionCoroutine (a dock drop's wait, an app taken out of a folder) and
 * their constructors, moved here verbatim; nothing creates them, and this class stays out of the
 * build.
 */
class FolderActionCoroutineRest private constructor(
    val kind: Int,
    val owner: Any?,
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    val arg4: Any?,
    val arg5: Any?,
) {
    constructor(
        viewModel: HomeViewModel,
        name: String,
        source: String,
        target: String,
        size: LayoutSize,
    ) : this(1, null, viewModel, name, source, target, size)

    /**
     * For kind 0, arg1 holds from, arg2 holds to, arg3 holds onMoving, arg4 holds items and arg5
     * holds the listener.
     */
    constructor(
        onMoving: (Any?) -> Any?,
        from: Int?,
        to: Int?,
        items: List<DockItem>,
        listener: PositionListener,
    ) : this(0, null, from, to, onMoving, items, listener)

    suspend operator fun invoke(source: WorkScope) {
        when (kind) {
            0 -> {
                val onMoving = arg3 as (Any?) -> Any?
                val items = arg4 as List<DockItem>
                // The moving flag is cleared before any check, so every early return below leaves
                // it false.
                onMoving.invoke(false)
                val from = arg1 as Int?
                val to = arg2 as Int?
                if (from == null || to == null || from.toInt() == to.toInt()) {
                    return
                }
                if (to.toInt() !in items.indices) {
                    return
                }
                if (from.toInt() !in items.indices) {
                    return
                }
                // After a 500 ms wait, only a drop onto a non-folder entry sets moving again and
                // resets the position to 0.
                ComposeMetrics.wait(500L)

                if (items[to].type != EntryType.FOLDER) {
                    onMoving.invoke(true)
                    (arg5 as PositionTracker).setPosition(0)
                }
            }

            1 -> {
                val homeViewModel = arg1 as HomeViewModel
                val name = arg2 as String
                val uri = arg3 as String
                val parent = arg4 as String
                val service = arg5 as LayoutSize
                // Any throwable from createEntry becomes FailureResult, and so does a result of
                // the wrong type.
                val created: Any = try {
                    homeViewModel.repository.dao.createEntry(
                        NotificationInfo(uri, parent, null, null, service.width, service.height),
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
                            LabelResolver.formatArgs(name),
                        ),
                        createdValue,
                    )
                }
            }
        }
    }
}

@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.lornetor.app.R
import kotlin.Result.Failure

/**
 * Kind 0 of FolderActionCoroutine (a dock drop's wait) and its constructor, moved here verbatim;
 * nothing creates it, and this class stays out of the build.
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
        }
    }
}

/*
 * Resizes one home page through repository.dao and then trims a favorites page whose items no
 * longer fit. invokeSuspend is a small state machine: label 1 resumes with resizePage's result,
 * which is cast to Boolean, and label 2 resumes after updatePage and simply ends the run. A false
 * result shows home_no_space and leaves the items as they are.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import com.lornetor.app.R
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class FavoritesPageLoader(
    @JvmField val homeModel: HomeViewModel,
    @JvmField val pageItem: HomePage,
    @JvmField val pageIndex: Int,
    @JvmField val columnCount: Int,
    @JvmField val gridSize: PageSize,
    continuation: Continuation<*>?
) : SuspendLambda(2, continuation as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    @JvmField var label: Byte = 0

    override fun invoke(o: Any?, o1: Any?): Any? {
        val scope = o as CoroutineScope
        return (create(scope, o1 as Continuation<*>) as FavoritesPageLoader).invokeSuspend(Result.success(Unit))
    }

    /**
     * create ignores the scope value and copies the constructor values, so each invoke runs a
     * fresh instance from label 0.
     */
    override fun create(value: Any?, q: Continuation<*>): Continuation<Unit> =
        FavoritesPageLoader(homeModel, pageItem, pageIndex, columnCount, gridSize, q)

    override fun invokeSuspend(o: Result<Any?>): Any? {
        val repository = homeModel.repository
        val items = pageItem.items
        val suspended = COROUTINE_SUSPENDED
        val resized: Any?
        when (label.toInt()) {
            0 -> {
                o.getOrThrow()
                val id = pageItem.id
                val width = gridSize.width
                val height = gridSize.height
                label = 1
                resized = repository.dao.resizePage(id, pageIndex, columnCount, width, height, this)
                if (resized === suspended) {
                    return suspended
                }
            }
            1 -> {
                o.getOrThrow()
                resized = o.getOrThrow()
            }
            2 -> {
                o.getOrThrow()
                return Unit
            }
            else -> {
                yl.f("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        if (!(resized as Boolean)) {
            homeModel.showMessage(R.string.home_no_space)
            return Unit
        }
        if (pageItem.type == PageType.FAVORITES && items.isNotEmpty()) {
            // Favorites that no longer fit the resized grid are dropped from the end.
            val limits = HomeUtils.gridLimits(PageType.FAVORITES)
            // Capacity is rp1.h of pageIndex with the width limits times rp1.h of columnCount with
            // the height limits. With results 4 and 5 the capacity is 20, so 23 items send
            // b10.B0(items, 20) to updatePage, while 18 items change nothing.
            val columns = rp1.h(pageIndex, limits.minWidth, limits.maxWidth)
            val capacity = rp1.h(columnCount, limits.minHeight, limits.maxHeight) * columns
            if (items.size > capacity) {
                val id = pageItem.id
                val kept = b10.B0(items, capacity)
                label = 2
                val updated = repository.dao.updatePage(id, null, kept, null, this)
                // Only a COROUTINE_SUSPENDED result from updatePage suspends; any other result
                // ends with Unit.
                if ((if (updated !== suspended) Unit else updated) === suspended) {
                    return suspended
                }
            }
        }
        return Unit
    }
}

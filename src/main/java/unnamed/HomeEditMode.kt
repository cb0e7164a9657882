package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.mutableStateOf
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Ref

/**
 * The item in edit mode: a drag from one of its corners or edges (ShelfDragResolver's hit test) resizes
 * it through ComposeLambdaHolder kind 3 (GridState's minX, minY, spanX and spanY, and isEditing while the
 * rect is invalid); let go, the tracker's Drop saves the new rect, and a rect it refuses leaves the item as
 * it was. The dot marks its bottom-right corner.
 */
@Composable
fun BoxScope.ResizeCorner(item: AppItem, grid: GridState, items: List<AppItem>, size: LayoutSize, onResize: (AppItem) -> Unit) {
    val held = remember { Ref.ObjectRef<Any?>() }
    val corner = remember { Ref.ObjectRef<Any?>() }
    val limits = remember { Ref.ObjectRef<Any?>() }
    val itemsState = remember { mutableStateOf(items) }.apply { value = items }
    val resize = remember(grid) { ComposeLambdaHolder(grid, corner, limits, itemsState, 3) }
    val invalid = grid.isEditing.value == true
    Box(
        Modifier.matchParentSize().pointerInput(item, grid, size) {
            val resolver = ShelfDragResolver(held, corner, limits, grid, 32.dp.toPx(), 16.dp.toPx(), 24.dp.toPx(), null, item, itemsState)
            var total = 0L
            detectDragGesturesAfterLongPress(
                onDragStart = { start ->
                    total = 0L
                    grid.bounds = Bounds(item.column, item.row, item.width, item.height)
                    val hit = resolver.invoke(start)
                    if (hit is DragResolveResult_ResultCorner) grid.dispatch(ResizeQuery(item.id, hit.corner), 0L)
                },
                onDragEnd = {
                    if (corner.element != null) {
                        val candidate = grid.resized(item)
                        corner.element = null
                        if (grid.dispatch(DropQuery(candidate, itemsState.value, size.columns, size.rows), 0L).any { it is DropId }) onResize(candidate)
                    }
                    grid.isEditing.value = false
                },
                onDragCancel = {
                    corner.element = null
                    grid.isEditing.value = false
                },
            ) { change, amount ->
                // A press away from the corners and edges resizes nothing.
                if (corner.element == null) return@detectDragGesturesAfterLongPress
                change.consume()
                total = Offset.plus(total, amount.packedValue)
                resize.invoke(change, Offset(0L), Offset(total))
            }
        },
    )
    Box(
        Modifier.align(Alignment.BottomEnd).size(24.dp).testTag("resize:${editKey(item)}")
            .background(if (invalid) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.primary, CircleShape),
    )
}

/** Gives the item the cell and span of [resized], a rect the tracker let through. */
suspend fun HomeViewModel.resizeItem(resized: AppItem) {
    repository.update { settings ->
        val items = HomeLayout.getVisibleItems(settings)
        if (items.filterIsInstance<AppItem>().none { it.id == resized.id }) return@update settings
        HomeLayout.setItemsFor(settings, settings.homeMode, HomeLayout.removeByName(resized.id, items) + resized)
    }
}

/** A widget's name in the test tags of edit mode: its built-in kind, or its app widget id. */
fun editKey(item: AppItem): String = item.widgetType?.name ?: item.appWidgetId.toString()

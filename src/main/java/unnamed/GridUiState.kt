package unnamed

/**
 * GridState's selection state. The tracker's reduce (SizeRange) moves between the states on
 * GridState.dispatch; home's canvas sets a PinnedState while an app is dragged.
 */
interface UiState

/** Nothing picked: GridState's start, and what a raw NoneState shows as. */
object IdleState : UiState

object NoneState : UiState

/** The item [label] held and dragged: GridState.revealItem follows it. */
class PinnedState @JvmOverloads constructor(@JvmField val label: String, @JvmField val pinned: Boolean = true) : UiState

class SelectedState @JvmOverloads constructor(@JvmField val label: String, @JvmField val pinned: Boolean = false) : UiState

/** The item [label] in edit mode: its corners resize it. */
class EditingState(@JvmField val label: String) : UiState

/** What edit mode leaves selected, as GridState.clearSelection turns it back. */
class SelectingState(@JvmField val label: String) : UiState

/** What GridState.dispatch hands its tracker. */
interface Query

/** GridState.select(label): a long press puts the item in edit mode. */
class SearchQuery(@JvmField val label: String) : Query

/** GridState.select(null): edit mode ends. */
object EmptyQuery : Query

/** A resize corner grabbed on the item [id]. */
class ResizeQuery(@JvmField val id: String, @JvmField val corner: Corner) : Query

/** A resize let go: [candidate] is the item's new rect, checked against [items] and the grid. */
class DropQuery(@JvmField val candidate: AppItem, @JvmField val items: List<*>, @JvmField val columns: Int, @JvmField val rows: Int) : Query

/** What the tracker tells GridState.dispatch and its caller to do. */
interface Event

/** A new selection: the pending offset is kept and the highlight cleared. */
object ScrollEvent2 : Event

/** The drag offsets go back to zero. */
object ResetEvent : Event

/** Edit mode ends: the invalid-resize flag is cleared. */
object CloseEvent : Event

/** Which corner of an item a resize drags: 0 and 2 move the left edge, 0 and 1 the top. */
enum class Corner { TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT }

/** The edited item's rect in cells when its resize began. */
class Bounds(@JvmField val x: Int, @JvmField val y: Int, @JvmField val width: Int, @JvmField val height: Int)

/** A size range in cells: the spans a resize may give, or a widget kind's sizes (WidgetSizeLimits). */
class Point2(@JvmField val minWidth: Int, @JvmField val maxWidth: Int, @JvmField val minHeight: Int, @JvmField val maxHeight: Int)

/** ShelfDragResolver's answers for a press on an item in edit mode: not the item, none of its corners, or a corner. */
object DragResolveResult_NoOverlap

object DragResolveResult_NoCorner

class DragResolveResult_ResultCorner(@JvmField val corner: Corner)

class TrackerResult(val state: UiState, val events: List<Event>)

/** GridState's tracker, the reducer of its states. */
class SizeRange {
    fun reduce(state: UiState, query: Query): TrackerResult =
        when (query) {
            is SearchQuery -> TrackerResult(EditingState(query.label), listOf(ScrollEvent2))
            EmptyQuery -> TrackerResult(NoneState, listOf(CloseEvent, ResetEvent))
            // Only the item in edit mode may be resized.
            is ResizeQuery ->
                if (state is EditingState && state.label == query.id) TrackerResult(state, listOf(BeginResize(query.id, query.corner)))
                else TrackerResult(state, emptyList())
            // A rect past the grid or over another item is refused, and one on the item's own rect
            // changes nothing; the item's own old rect does not count as an overlap.
            is DropQuery -> {
                val item = query.candidate
                val own = query.items.filterIsInstance<AppItem>().firstOrNull { it.id == item.id }
                val same = own != null && own.column == item.column && own.row == item.row && own.width == item.width && own.height == item.height
                if (state !is EditingState || state.label != item.id || same ||
                    !HomeLayout.fitsWithin(item, query.columns, query.rows) || HomeLayout.overlapsAny(query.items, item)) {
                    TrackerResult(state, emptyList())
                } else {
                    TrackerResult(state, listOf(DropId(item.id)))
                }
            }
            else -> TrackerResult(state, emptyList())
        }
}

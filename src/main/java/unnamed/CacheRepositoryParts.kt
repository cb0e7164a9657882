package unnamed

import kotlin.jvm.internal.Ref

/** Takes back what CacheRepository reserved but did not use (an app widget id, for one). */
fun interface Sink {
    fun push(value: Any?)
}

/** Once the layout is split per mode, the shared homeLayout list is no longer read: empty it. */
fun clearSharedLayout(settings: CalmSettings): CalmSettings =
    CalmSettings.copy(
        settings, null, null, null, false, null, null, false, null, null, null, null, null, null, 0, null, 0L,
        null, false, null, false, false, 0, null, emptyList<AppItem>(), null, null, null, null, null, 0, 0, null,
        false, null, 0L, null, (1 shl 27).inv(), 16383,
    )

/**
 * Adds the built-in widget [type], [width] x [height] cells, to the visible layout unless the
 * same widget is there already (a category shelf counts per [category]). It goes to
 * ([column], [row]) when that is free, else to the first free cell of the rows x columns grid.
 * [out] receives ALREADY_ADDED or ADDED and is left alone when the widget fits nowhere.
 */
class TypeTask(
    val type: RequestPayload,
    val repository: CacheRepository,
    val out: Ref.ObjectRef<Any?>,
    val width: Int,
    val height: Int,
    val category: String,
    val column: Int?,
    val row: Int?,
    val rows: Int,
    val columns: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        val settings = value as CalmSettings
        val items = HomeLayout.getVisibleItems(settings)
        val shelfCategory = if (type == RequestPayload.CATEGORY_SHELF) category else null
        if (HomeLayout.hasWidget(items, type, shelfCategory)) {
            out.element = ChangeKind.ALREADY_ADDED
            return settings
        }
        // Mask bits ask for the defaults of position, package, label, widget id, package list and
        // the provider minimums.
        val widget = AppItem(
            HomeLayout.newRandomId(), ItemType.WIDGET, 0, 0, width, height, null, shelfCategory, null, type,
            null, null, 0, 0, false, false, 0, 0, 4 or 8 or 64 or 256 or 512 or 1024 or 0xF000,
        )
        val placed = HomeLayout.INSTANCE.placeAtOrNearby(items, widget, column, row, rows, columns) ?: return settings
        out.element = ChangeKind.ADDED
        @Suppress("UNCHECKED_CAST")
        return CacheRepository.normalizeState(settings, placed as List<AppItem>)
    }
}

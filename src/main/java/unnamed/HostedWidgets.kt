package unnamed

import android.app.Activity
import android.appwidget.AppWidgetHostView
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivity
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.lornetor.app.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

/** One provider as the picker lists it, with the cells it takes on this grid (WidgetPicker.columnsFor). */
class WidgetCandidate(val info: AppWidgetProviderInfo, val label: String, val cols: Int, val rows: Int)

/**
 * Other apps' widgets on the canvas, and the picker's hold on them: the layout's
 * ids through the drop handler, the app's widget host, and the grid's cells as the canvas last
 * measured them.
 */
class HostedWidgets(val viewModel: HomeViewModel, val widgetHost: SchedulerViewModel) {
    /** A grid cell in pixels, as the canvas last measured it. */
    var cellWidth = 1f
    var cellHeight = 1f

    /** The canvas's GridState, which WidgetPicker's sizes read the cells and the grid from. */
    lateinit var grid: GridState

    val handler: DropHandler get() = viewModel.dropHandler
    val scheduler: TaskScheduler get() = widgetHost.appWidgets
}

/**
 * Home's hold on other apps' widgets: the app's widget host (TaskScheduler, through
 * SchedulerViewModel from the activity's Hilt factory, as HomeScreen gets its view models), which
 * listens while home shows.
 */
@Composable
fun rememberHostedWidgets(viewModel: HomeViewModel): HostedWidgets {
    val owner = checkNotNull(LocalViewModelStoreOwner.current)
    val activity = LocalActivity.current as ComponentActivity
    val extras = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    val widgetHost = viewModel<SchedulerViewModel>(owner, factory = activity.defaultViewModelProviderFactory, extras = extras)
    val hosted = remember(viewModel, widgetHost) { HostedWidgets(viewModel, widgetHost) }
    DisposableEffect(hosted) {
        hosted.scheduler.host.startListening()
        onDispose { hosted.scheduler.host.stopListening() }
    }
    return hosted
}

/**
 * Another app's widget in its cell: the host view that the widget host makes for its id, given the
 * cell's size in dp (TwoIntFunction kind 1); a long press offers its removal.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun HostedWidgetCell(item: AppItem, hosted: HostedWidgets, actions: HomeItemActions) {
    val id = item.appWidgetId ?: return
    val density = LocalDensity.current.density
    val resize = TwoIntFunction((hosted.cellWidth * item.width / density).roundToInt(), (hosted.cellHeight * item.height / density).roundToInt(), 1)
    WidgetCell {
        Box(
            Modifier.fillMaxSize().testTag("widget-host:$id")
                .combinedClickable(onLongClick = { actions.menu = listOf(R.string.home_menu_remove to { actions.removeFromHome(item.id) }) }, onClick = {}),
        ) {
            AndroidView(
                factory = { hosted.scheduler.host.createView(it, id, hosted.scheduler.appWidgetManager.getAppWidgetInfo(id)) },
                modifier = Modifier.fillMaxSize(),
                update = { view: AppWidgetHostView -> resize.invoke(view) },
            )
        }
    }
}

/**
 * The layout repository's part in a widget's binding: kind 2 reserves the id [value] while the
 * provider [key] is bound; kind 1 ends the reservation of the id [key] and clears the flag [value]
 * when a layout still holds that id, so that it is not deleted.
 */
class MeasureTask(val value: Any?, val key: Any?, val kind: Int) : (CalmSettings) -> Any? {
    override fun invoke(settings: CalmSettings): Any? {
        val reservations = settings.appWidgetReservations.filterIsInstance<Reservation>()
        val kept =
            if (kind == 2) {
                reservations + Reservation(value as Int)
            } else {
                val id = key as Int
                if (holdsWidget(settings, id)) (value as Ref.BooleanRef).element = false
                reservations.filter { it.id != id }
            }
        return withReservations(settings, kept)
    }
}

/** Whether any of the three home layouts holds the app widget [id]. */
fun holdsWidget(settings: CalmSettings, id: Int): Boolean =
    listOf(settings.homeLayout, settings.homeLayoutClassic, settings.homeLayoutFolders).any { layout ->
        layout.any { (it as AppItem).appWidgetId == id }
    }

/** The settings with [reservations] as appWidgetReservations (mask1 bit 16 cleared). */
fun withReservations(settings: CalmSettings, reservations: List<Reservation>): CalmSettings =
    CalmSettings.copy(
        settings, null, null, null, false, null, null, false, null, null, null, null, null, null, 0, null, 0L, null,
        false, null, false, false, 0, null, null, null, null, null, null, reservations, 0, 0, null, false, null, 0L,
        null, -1, 16383 and 16.inv(),
    )

/**
 * Puts a bound widget on the visible layout at the first free cell of the grid, and ends its
 * reservation, since the item holds the id now; ALREADY_ADDED when an item holds it already.
 */
suspend fun CacheRepository.addAppWidget(widget: BindRequest, size: LayoutSize): ChangeKind {
    lock.withLock {
        val out = Ref.ObjectRef<Any?>()
        out.element = ChangeKind.NO_SPACE
        api.execute { settings ->
            val items = HomeLayout.getVisibleItems(settings)
            if (items.any { (it as AppItem).appWidgetId == widget.appWidgetId }) {
                out.element = ChangeKind.ALREADY_ADDED
                return@execute settings
            }
            val item = AppItem(
                HomeLayout.newRandomId(), ItemType.WIDGET, 0, 0, widget.cols, widget.rows,
                ComponentName.unflattenFromString(widget.provider)?.packageName, null, null, null, widget.appWidgetId, null,
                widget.minCols, widget.minRows, widget.resizeHorizontal, widget.resizeVertical, 0, 0, 0,
            )
            val placed = HomeLayout.INSTANCE.placeAtOrNearby(items, item, null, null, size.rows, size.columns) ?: return@execute settings
            out.element = ChangeKind.ADDED
            @Suppress("UNCHECKED_CAST")
            val laid = CacheRepository.normalizeState(settings, placed as List<AppItem>)
            withReservations(laid, laid.appWidgetReservations.filterIsInstance<Reservation>().filter { it.id != widget.appWidgetId })
        }
        return out.element as ChangeKind
    }
}

/** An app widget reservation as the settings JSON stores it: {"id"}. */
object ReservationSerializer : KSerializer<Reservation> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.lornetor.app.data.AppWidgetReservation") {
            element<Int>("id")
        }

    override fun serialize(encoder: Encoder, value: Reservation) =
        encoder.encodeStructure(descriptor) {
            encodeIntElement(descriptor, 0, value.id)
        }

    override fun deserialize(decoder: Decoder): Reservation =
        decoder.decodeStructure(descriptor) {
            var id = 0
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> id = decodeIntElement(descriptor, 0)
                    CompositeDecoder.DECODE_DONE -> break
                    else -> error("Unexpected index $index")
                }
            }
            Reservation(id)
        }
}

/** A bound widget as WidgetBindCoroutine hands it to BindAction: its id, provider and cells. */
class BindRequest(
    val appWidgetId: Int, val provider: String, val cols: Int, val rows: Int, val minCols: Int, val minRows: Int,
    val resizeHorizontal: Boolean, val resizeVertical: Boolean, val maxCols: Int, val maxRows: Int,
)

/**
 * A bound widget's add on the drop handler's scope: the item on the layout at the first free
 * cell; an id that found no place goes back through the widget context; [onResult] (the sheet's
 * TextFieldActionRunner) gets the result on the main thread.
 */
class BindAction(
    val handler: DropHandler, val request: BindRequest, val size: LayoutSize, val widgets: HostedWidgets,
    val onResult: (ChangeKind) -> Unit, completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = handler.api.addAppWidget(request, size)
        if (result != ChangeKind.ADDED) widgets.handler.releaseAppWidgetId(request.appWidgetId)
        withContext(Dispatchers.Main) { onResult(result) }
    }
}

/**
 * The layout repository's task for a widget id (kind 1): its reservation ends, and an id that no
 * layout holds goes back to the host.
 */
class RepositoryTask(val handler: DropHandler, val id: Int, completion: Continuation<Unit>?, val kind: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        handler.api.flushIfNeeded(id)
    }
}

/**
 * The bind screen's (kind 1) or the configure activity's (kind 2) answer for the pending widget:
 * OK moves it to the next stage, anything else drops it and frees its id (WidgetPicker.clearPending).
 */
class StateSelector(val pendingWidget: MutableState<PendingExternalWidget?>, val viewModel: HomeViewModel, val kind: Byte) : (ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) {
        val widget = pendingWidget.value ?: return
        val waiting = if (kind == 1.toByte()) WidgetStage.WAIT_BIND else WidgetStage.WAIT_CONFIGURE
        if (widget.stage != waiting) return
        if (result.resultCode != Activity.RESULT_OK) return WidgetPicker.clearPending(viewModel, pendingWidget)
        pendingWidget.value = PendingExternalWidget.withStage(widget, if (kind == 1.toByte()) WidgetStage.NEED_CONFIGURE else WidgetStage.NEED_ADD)
    }
}

package unnamed

import android.app.Activity
import android.appwidget.AppWidgetHostView
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.lornetor.app.R
import kotlinx.coroutines.launch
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
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

/** One provider as the picker lists it, with the cells it takes on this grid (WidgetPicker.columnsFor). */
class WidgetCandidate(val info: AppWidgetProviderInfo, val label: String, val cols: Int, val rows: Int)

/**
 * Other apps' widgets, from the picker to the canvas. A pick reserves an id through the layout
 * repository (CacheRepository.measureLength: the widget host's id, kept in the settings'
 * appWidgetReservations) and binds it if the system allows; then PendingExternalWidget's stages go
 * forward one at a time, as WidgetBindCoroutine moves them: the bind screen, the provider's
 * configure activity, the item on the layout.
 */
class HostedWidgets(val viewModel: HomeViewModel, val context: Context, val scheduler: TaskScheduler) {
    /** The widget being bound, configured or added; null when none. */
    var pending by mutableStateOf<PendingExternalWidget?>(null)

    /** A grid cell in pixels, as the canvas last measured it. */
    var cellWidth = 1f
    var cellHeight = 1f

    /** The canvas's GridState, which WidgetPicker's sizes read the cells and the grid from. */
    lateinit var grid: GridState

    /** The bind and configure screens, whose answers come back through the activity's results. */
    var bindLauncher: ActivityResultLauncher<Intent>? = null
    var configureLauncher: ActivityResultLauncher<Intent>? = null

    val api: CacheRepository get() = viewModel.dropHandler.api

    /** The installed providers, by label; a failing list gives none. */
    fun candidates(): List<WidgetCandidate> {
        val providers = runCatching { scheduler.appWidgetManager.installedProviders }.getOrDefault(emptyList())
        return providers.map {
            WidgetCandidate(it, it.loadLabel(context.packageManager), WidgetPicker.columnsFor(cellWidth, grid, it.minWidth), WidgetPicker.rowsFor(cellHeight, grid, it.minHeight))
        }.sortedBy { it.label }
    }

    /** The host's size for cols x rows cells in dp, one fixed size. */
    fun options(cols: Int, rows: Int): Bundle = WidgetPicker.widgetOptions(grid, Density(context), cols, rows)

    /**
     * A provider gone since the list was read gives widget_provider_unavailable and reserves
     * nothing. A bind that throws counts as not allowed (BindAppWidgetCoroutine).
     */
    fun pick(candidate: WidgetCandidate) {
        // A widget still waiting for its bind or configure screen gives way.
        cancel()
        viewModel.viewModelScope.launch {
            val info = candidate.info
            val manager = scheduler.appWidgetManager
            if (runCatching { manager.installedProviders }.getOrDefault(emptyList()).none { it.provider == info.provider }) {
                viewModel.showWidgetAddResult(ChangeKind.UNAVAILABLE)
                return@launch
            }
            val id = api.measureLength(info.provider.flattenToString())
            val allowed = runCatching { manager.bindAppWidgetIdIfAllowed(id, info.provider, options(candidate.cols, candidate.rows)) }.getOrDefault(false)
            val grid = viewModel.gridSize
            val horizontal = info.resizeMode and AppWidgetProviderInfo.RESIZE_HORIZONTAL != 0
            val vertical = info.resizeMode and AppWidgetProviderInfo.RESIZE_VERTICAL != 0
            pending = PendingExternalWidget(
                id, info.provider.flattenToString(), info.configure?.flattenToString(), candidate.cols, candidate.rows,
                if (horizontal) minOf(WidgetPicker.columnsFor(cellWidth, this@HostedWidgets.grid, info.minResizeWidth), candidate.cols) else candidate.cols,
                if (vertical) minOf(WidgetPicker.rowsFor(cellHeight, this@HostedWidgets.grid, info.minResizeHeight), candidate.rows) else candidate.rows,
                horizontal, vertical, grid.columns, grid.rows,
                if (allowed) WidgetStage.NEED_CONFIGURE else WidgetStage.NEED_BIND,
            )
        }
    }

    /** Moves the pending widget one stage on; run each time its stage changes. */
    suspend fun advance() {
        val widget = pending ?: return
        val id = widget.appWidgetId
        when (widget.stage) {
            WidgetStage.NEED_BIND -> {
                pending = PendingExternalWidget.withStage(widget, WidgetStage.WAIT_BIND)
                val provider = ComponentName.unflattenFromString(widget.provider) ?: return cancel()
                val intent = Intent(AppWidgetManager.ACTION_APPWIDGET_BIND)
                    .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)
                    .putExtra(AppWidgetManager.EXTRA_APPWIDGET_PROVIDER, provider)
                    .putExtra(AppWidgetManager.EXTRA_APPWIDGET_OPTIONS, options(widget.cols, widget.rows))
                start(bindLauncher, intent)
            }
            WidgetStage.NEED_CONFIGURE -> {
                // A provider without a configure activity goes straight to the adding.
                val configure = widget.configure?.let { ComponentName.unflattenFromString(it) }
                if (configure == null) {
                    pending = PendingExternalWidget.withStage(widget, WidgetStage.NEED_ADD)
                    return
                }
                pending = PendingExternalWidget.withStage(widget, WidgetStage.WAIT_CONFIGURE)
                start(configureLauncher, Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).setComponent(configure).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id))
            }
            WidgetStage.NEED_ADD -> {
                // The adding runs on the drop handler's scope: this effect ends as the stage changes.
                pending = PendingExternalWidget.withStage(widget, WidgetStage.ADDING)
                viewModel.dropHandler.scope.launch {
                    val result = api.addAppWidget(widget, viewModel.gridSize)
                    viewModel.showWidgetAddResult(result)
                    // An id that found no place goes back to the host.
                    if (result != ChangeKind.ADDED) api.flushIfNeeded(id)
                    pending = null
                }
            }
            else -> Unit
        }
    }

    /** A screen that cannot start cancels the pending widget. */
    private fun start(launcher: ActivityResultLauncher<Intent>?, intent: Intent) {
        if (runCatching { launcher!!.launch(intent) }.isFailure) cancel()
    }

    /** The bind or configure screen's answer: OK goes on to the next stage, anything else cancels. */
    fun answered(resultCode: Int) {
        val widget = pending ?: return
        val next =
            when (widget.stage) {
                WidgetStage.WAIT_BIND -> WidgetStage.NEED_CONFIGURE
                WidgetStage.WAIT_CONFIGURE -> WidgetStage.NEED_ADD
                else -> return
            }
        if (resultCode == Activity.RESULT_OK) pending = PendingExternalWidget.withStage(widget, next) else cancel()
    }

    /** Drops the pending widget and gives its id back, unless it is being added (WidgetPicker.clearPending). */
    fun cancel() {
        val widget = pending ?: return
        if (widget.stage != WidgetStage.ADDING) viewModel.viewModelScope.launch { api.flushIfNeeded(widget.appWidgetId) }
        pending = null
    }
}

/**
 * Home's hold on other apps' widgets: the app's widget host (TaskScheduler, through
 * SchedulerViewModel from the activity's Hilt factory, as HomeScreen gets its view models), which
 * listens while home shows, and the two result launchers.
 */
@Composable
fun rememberHostedWidgets(viewModel: HomeViewModel): HostedWidgets {
    val owner = checkNotNull(LocalViewModelStoreOwner.current)
    val activity = LocalActivity.current as ComponentActivity
    val extras = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    val scheduler = viewModel<SchedulerViewModel>(owner, factory = activity.defaultViewModelProviderFactory, extras = extras).scheduler
    val context = LocalContext.current
    val hosted = remember(viewModel, scheduler) { HostedWidgets(viewModel, context, scheduler) }
    hosted.bindLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { hosted.answered(it.resultCode) }
    hosted.configureLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { hosted.answered(it.resultCode) }
    LaunchedEffect(hosted, hosted.pending?.stage) { hosted.advance() }
    DisposableEffect(scheduler) {
        scheduler.host.startListening()
        onDispose { scheduler.host.stopListening() }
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
suspend fun CacheRepository.addAppWidget(widget: PendingExternalWidget, size: LayoutSize): ChangeKind {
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

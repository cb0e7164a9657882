@file:JvmName("HomeScreenKt")

package unnamed

import android.accessibilityservice.AccessibilityService
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import com.lornetor.app.system.ShadeAccessibilityService
import kotlinx.coroutines.Job

/**
 * The home screen: its view model comes from the activity's Hilt factory, as the welcome flow's
 * does. A panel opened through the controller lies over the home canvas; Back and each HOME press
 * close it.
 */
@Composable
fun HomeScreen(host: NavHostController, navState: NavState, panels: ActionCallback) {
    val owner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    val context = LocalContext.current
    val activity = context.findActivity()
    val extras = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    val viewModel: HomeViewModel = viewModel(owner, factory = activity.defaultViewModelProviderFactory, extras = extras)
    val dock: DockController = viewModel(owner, factory = activity.defaultViewModelProviderFactory, extras = extras)

    // Only presses after this screen came up count; the count it starts with is already handled.
    val presses = navState.presses.intValue
    var handled by rememberSaveable { mutableIntStateOf(presses) }
    LaunchedEffect(presses) {
        if (presses != handled) {
            panels.close()
            handled = presses
        }
    }
    val snackbars = remember { SnackbarHostState() }
    LaunchedEffect(viewModel) {
        viewModel.events.collect { event ->
            when (event) {
                is ToastEvent -> WidgetPicker.showAddResultToast(context, event.kind)
                // One snackbar at a time: the next event waits until this one is gone.
                is SnackbarEvent -> showSnackbar(snackbars, event.message, context.resources)
            }
        }
    }

    // Home's swipes (FlingCoroutine): up opens the drawer, or search with the folders on home, left the
    // notifications' journal, down the system's shade; home follows the finger and settles back when let go.
    val grid = remember { GridState() }
    val pageX = remember { mutableFloatStateOf(0f) }
    val pageY = remember { mutableFloatStateOf(0f) }
    val settleJob = remember { mutableStateOf<Job?>(null) }
    val scope = rememberCoroutineScope()
    val top = WindowInsets.systemBars.getTop(LocalDensity.current)
    val bottom = WindowInsets.systemBars.getBottom(LocalDensity.current)
    val open = panels.current()
    BackHandler(enabled = open != null) { panels.close() }
    Box(
        Modifier.fillMaxSize().pointerInput(grid, panels, viewModel, top, bottom) {
            // The side margins are left to the system's back swipe, and a swipe up from within 48 dp of
            // the bottom inset to its home swipe; a quick move starts a drag past the touch slop, a slow one
            // past three times it, and none starts once a long press is due.
            val edge = 24.dp.roundToPx()
            val slop = viewConfiguration.touchSlop
            val fling = FlingCoroutine(
                { settleJob.value?.cancel() }, pageX, pageY, grid, { panels.current() != null }, edge, edge,
                { progress -> panels.dragTo(progress as Float) }, viewConfiguration.longPressTimeoutMillis, top, 48.dp.toPx(),
                { viewModel.uiState.value.settings.homeMode }, bottom, slop, slop * 3,
                SettleSwipeAction(pageX, pageY, scope, settleJob), { velocity -> panels.settle(velocity as Float) },
                { panel -> panels.beginDrag(panel as JobRunner) }, density,
                { ShadeAccessibilityService.instance?.performGlobalAction(AccessibilityService.GLOBAL_ACTION_NOTIFICATIONS) }, null,
            )
            @Suppress("UNCHECKED_CAST")
            awaitEachGesture(fling as suspend AwaitPointerEventScope.() -> Unit)
        }
    ) {
        Box(Modifier.graphicsLayer { translationX = pageX.floatValue; translationY = pageY.floatValue }) {
            HomeContent(viewModel, dock, { route -> host.navigate(route) }, { panel -> panels.dispatch(panel) }, grid)
        }
        when (open) {
            // The notifications panel: the filter screen on the requested tab; its top-bar action
            // closes the panel.
            is TabEvent ->
                NotificationScreen.NotificationFilterScreen({ panels.close() }, open.tab, false, 0, null, currentComposer, 0, 0x1c)
            // The drawer and search panels: the app drawer, as its routes show it.
            is SelectEvent -> DrawerRoute(open.select, open.focus)
            is FocusEvent -> DrawerRoute(false, open.focus)
            else -> Unit
        }
        SnackbarHost(snackbars, Modifier.align(Alignment.BottomCenter).safeDrawingPadding())
    }
}

/** Shows one message; its action runs the undo, going away without it runs the dismiss action. */
suspend fun showSnackbar(host: SnackbarHostState, message: SnackbarMessage, resources: Resources) {
    val result = host.showSnackbar(
        message.message.resolve(resources),
        message.actionLabel?.resolve(resources),
        message.withDismissAction,
        if (message.longDuration) SnackbarDuration.Long else SnackbarDuration.Short,
    )
    when (result) {
        SnackbarResult.ActionPerformed -> message.undoAction?.invoke()
        SnackbarResult.Dismissed -> message.dismissAction?.invoke()
    }
}

/** The activity behind a composition's context, through any wrappers the theme adds. */
private fun Context.findActivity(): ComponentActivity {
    var context: Context = this
    while (context !is Activity) {
        context = (context as ContextWrapper).baseContext
    }
    return context as ComponentActivity
}

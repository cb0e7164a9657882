@file:JvmName("HomeScreenKt")

package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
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
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController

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

    val open = panels.current()
    BackHandler(enabled = open != null) { panels.close() }
    Box(Modifier.fillMaxSize()) {
        HomeContent(viewModel, dock, { route -> host.navigate(route) }, { panel -> panels.dispatch(panel) })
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

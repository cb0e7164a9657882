@file:JvmName("NavUtils")

package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.util.Log
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import com.lornetor.app.CalmApp
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The navigation controller, kept across recreation: the saver writes its back stack and the
 * restore side builds a new controller from it. inputs re-create it when they change.
 */
@Composable
fun rememberHost(
    inputs: Array<Any?>,
    saver: Saver<NavHostController, out Any>,
    init: () -> NavHostController,
): NavHostController = rememberSaveable(*inputs, saver = saver, init = init)

/**
 * A controller that knows screen and dialog destinations, as navigation-compose sets it up. The
 * plain graph navigator that the controller registers itself serves this one flat graph.
 */
fun createNavController(context: Context): NavHostController =
    NavHostController(context).apply {
        navigatorProvider.addNavigator(ComposeNavigator())
        navigatorProvider.addNavigator(DialogNavigator())
    }

/**
 * One screen of the graph. The flag bits stand in for defaults as the compiled call passed them:
 * 2 empties the arguments, 8 and 0x10 clear enter and exit, 0x20 and 0x40 copy those into the
 * pop transitions. Deep links and the size transform are never given.
 */
@Suppress("UNCHECKED_CAST")
fun registerDestination(
    graph: NavGraphBuilder,
    route: String,
    arguments: List<NamedNavArgument>?,
    enterTransition: Function1<*, *>?,
    exitTransition: Function1<*, *>?,
    popEnterTransition: Function1<*, *>?,
    popExitTransition: Function1<*, *>?,
    content: Function4<*, *, *, *, *>,
    flags: Int,
) {
    val enter = if (flags and 8 != 0) null else enterTransition
    val exit = if (flags and 0x10 != 0) null else exitTransition
    graph.composable(
        route,
        if (flags and 2 != 0 || arguments == null) emptyList() else arguments,
        emptyList(),
        enter as (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?)?,
        exit as (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?)?,
        (if (flags and 0x20 != 0) enter else popEnterTransition)
            as (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?)?,
        (if (flags and 0x40 != 0) exit else popExitTransition)
            as (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?)?,
        null,
    ) { entry ->
        // A ComposableLambda answers Kotlin's function-type casts as arity 2 (its first
        // interface), so the screen is called through ComposableLambda's own invoke.
        (content as ComposableLambda).invoke(this, entry, currentComposer, 0)
    }
}

/**
 * Saves the open panel as a list: the tag, then its arguments (notifications: tab; drawer: select,
 * focus; search: focus). The list form is the one ActionDispatcher kind 21 reads back.
 */
val PanelSaver: Saver<ActionCallback, Any> = listSaver(
    save = { panels ->
        when (val open = panels.current()) {
            is TabEvent -> listOf("notifications", open.tab)
            is SelectEvent -> listOf("drawer", open.select, open.focus)
            is FocusEvent -> listOf("search", open.focus)
            else -> listOf("none")
        }
    },
    restore = { saved ->
        ActionCallback(
            when (saved.first()) {
                "notifications" -> TabEvent(saved[1] as Int)
                "drawer" -> SelectEvent(saved[1] as Boolean, saved[2] as Boolean)
                "search" -> FocusEvent(saved[1] as Boolean)
                else -> null
            },
        )
    },
)

/**
 * The home panel that a notifications, drawer or search route stands for, or null for any other
 * route. The notifications tab is the number after "tab=" (0 when there is none); a route with
 * since= opens the journal, tab 1.
 */
fun panelEvent(route: String): JobRunner? {
    fun named(name: String) = route == name || route.startsWith("$name?")
    // A flag is on when the route sets it to true: drawer?select=false leaves it off.
    fun flag(name: String) = route.substringAfter("$name=", "").startsWith("true")
    return when {
        named("notifications") ->
            TabEvent(if (route.contains("since=")) 1 else route.substringAfter("tab=", "").takeWhile { it.isDigit() }.toIntOrNull() ?: 0)
        named("drawer") -> SelectEvent(flag("select"), flag("focus"))
        named("search") -> FocusEvent(flag("focus"))
        else -> null
    }
}

/** True when the HOME intent resolves to this app, as the activity checks it. */
fun isDefaultHome(context: Context): Boolean {
    val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
    val resolved = context.packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)
    return resolved?.activityInfo?.packageName == context.packageName
}

/**
 * The first screen: the welcome flow until onboarding is marked done in the settings, then home
 * when the app is the home screen (launched as HOME, or the default home), otherwise utility_root.
 */
fun startRoute(context: Context, settings: CalmSettings, launchedAsHome: Boolean): String =
    when {
        settings.onboardingDone != true -> "welcome"
        launchedAsHome || isDefaultHome(context) -> "home"
        else -> "utility_root"
    }

/**
 * The navigation host of MainActivity. The start screen is chosen once, from the first settings
 * value, since NavHost rebuilds its graph when the start changes. A pending route (the OPEN_ROUTE
 * extra) is opened once the welcome flow is done, then cleared through onRouteHandled; a route the
 * graph does not know leaves the current screen. Each HOME intent brings the root screen back.
 */
@Composable
fun renderNavigation(
    host: NavHostController,
    homeEvents: MutableSharedFlow<Unit>,
    pendingRoute: MutableStateFlow<String?>,
    onRouteHandled: () -> Unit,
    launchedAsHome: Boolean,
) {
    val context = LocalContext.current
    val store = remember(context) {
        ((context.applicationContext as CalmApp).componentHolder as ServiceContainer)
            .mainDispatcherProvider.get() as MainDispatcher
    }
    val settings by store.preferences.collectAsState(initial = null)
    val loaded = settings ?: return
    val start = remember { startRoute(context, loaded, launchedAsHome) }
    // The home screen's panel controller and the HOME presses outlive the home destination; the
    // open panel is kept across recreation.
    val navState = remember { NavState() }
    val panels = rememberSaveable(saver = PanelSaver) { ActionCallback(null) }
    val graph = remember(host, context) { AppNavGraph(host, navState, panels, context, 1.toByte()) }
    NavHost(host, start, Modifier.fillMaxSize()) { graph.invoke(this) }

    val route by pendingRoute.collectAsState()
    val entry by host.currentBackStackEntryAsState()
    val current = entry?.destination?.route
    // One log line per screen shown, under the tag Navigation.
    LaunchedEffect(current) { if (current != null) Log.i("Navigation", "shows $current") }
    LaunchedEffect(route, current) {
        val target = route
        // Nothing opens over the welcome flow; the route waits until it is done.
        if (target == null || current == null || current == "welcome") return@LaunchedEffect
        // A digest's link (since=) asks the journal to start at the digest's window.
        val since = NotificationUrlsKt.parseSince(target)
        if (since != null) {
            val tracker = NotificationUrlsKt.parser
            synchronized(tracker) { tracker.pending.value = JournalOpenRequest(tracker.nextId++, since, tracker.clock()) }
        }
        val panel = if (current == "home") panelEvent(target) else null
        if (panel != null) {
            // Over the home screen these routes open as its panels instead.
            panels.dispatch(panel)
            // An open notifications panel is not opened again: its screen moves to the tab.
            if (panel is TabEvent) {
                NavigationEvents.pending.value = PendingNavigation(System.nanoTime(), panel.tab)
            }
        } else if (target != current) {
            try {
                host.navigate(target) { launchSingleTop = true }
            } catch (unknown: IllegalArgumentException) {
                // No destination matches: stay where we are.
            }
        }
        onRouteHandled()
    }
    LaunchedEffect(host) {
        homeEvents.collect {
            // The root is whichever of home and utility_root is on the back stack; during the
            // welcome flow neither is, and HOME changes nothing.
            val root = listOf("home", "utility_root").firstOrNull {
                runCatching { host.getBackStackEntry(it) }.isSuccess
            }
            if (root != null) host.popBackStack(root, false)
            navState.homePressed()
        }
    }
}

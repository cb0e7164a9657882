package unnamed

import android.app.Application

/**
 * The app list as the drawer and the app picker see it: the installed apps together with the
 * launcher configuration, usage and the dock. ServiceContainer builds a new one for each screen.
 */
class AppListRepository(
    val application: Application,
    val installedApps: InstalledAppsRepository,
    val config: LauncherConfig,
    val usage: AppUsageTracker,
    val dock: DockRepository,
)

package unnamed

import android.content.pm.ApplicationInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * The home categories (CalmSettings.userCategories) and the categories of each installed app
 * (ServiceContainer.categoryRepositoryProvider). Both are states held in [scope], so every screen
 * sees the same assignment.
 */
class CategoryRepository(
    settings: MainDispatcher,
    installedApps: InstalledAppsRepository,
    scope: CoroutineScope,
) {
    val categories: StateFlow<List<HomeCategory>> =
        settings.flow.map { it.userCategories.filterIsInstance<HomeCategory>() }
            .stateIn(scope, SharingStarted.Eagerly, emptyList())

    /** Package name to the ids of its categories, the shape HomeLayout.groupByCategory reads. */
    val assignments: StateFlow<Map<String, Set<String>>> =
        combine(categories, installedApps.appsFlow) { categories, apps ->
            assign(categories, (apps as List<*>).filterIsInstance<InstalledApp>())
        }.stateIn(scope, SharingStarted.Eagerly, emptyMap())

    companion object {
        /**
         * An app belongs to each category that lists its package in keys, and to the built-in
         * category that autoCategory gives it. An app with neither is
         * left out, so groupByCategory puts it in "OTHER".
         */
        fun assign(categories: List<HomeCategory>, apps: List<InstalledApp>): Map<String, Set<String>> {
            val result = LinkedHashMap<String, Set<String>>()
            for (app in apps) {
                val seedKey = autoCategory(app)
                val ids = LinkedHashSet<String>()
                for (category in categories) {
                    if (category.keys?.contains(app.packageName) == true ||
                        (seedKey != null && AppCategories2.resolveCategory(category) == seedKey)
                    ) {
                        ids.add(category.id)
                    }
                }
                if (ids.isNotEmpty()) result[app.packageName] = ids
            }
            return result
        }

        /**
         * The built-in category an app falls in by itself: the best of AppCategories' keyword
         * score, with the ApplicationInfo category as its content tag; null for OTHER or no match.
         */
        fun autoCategory(app: InstalledApp): String? {
            val tag = osKeyOf(app.category)
            val best = AppCategories.categorize(app.packageName, app.label, tag).firstOrNull() as String?
            return if (best == null || best == "OTHER") seedKeyOf(app.category) else best
        }

        /** The seed whose osKeys hold the name of an ApplicationInfo category; -1 gives null. */
        fun seedKeyOf(category: Int): String? {
            val name = osKeyOf(category) ?: return null
            return AppCategories2.categories.filterIsInstance<Seed>().firstOrNull { it.osKeys.contains(name) }?.key
        }

        /** The name of an ApplicationInfo category, as the seeds' osKeys and AppCategories' tags use it. */
        fun osKeyOf(category: Int): String? =
            when (category) {
                ApplicationInfo.CATEGORY_GAME -> "GAME"
                ApplicationInfo.CATEGORY_AUDIO -> "AUDIO"
                ApplicationInfo.CATEGORY_VIDEO -> "VIDEO"
                ApplicationInfo.CATEGORY_IMAGE -> "IMAGE"
                ApplicationInfo.CATEGORY_SOCIAL -> "SOCIAL"
                ApplicationInfo.CATEGORY_NEWS -> "NEWS"
                ApplicationInfo.CATEGORY_MAPS -> "MAPS"
                ApplicationInfo.CATEGORY_PRODUCTIVITY -> "PRODUCTIVITY"
                else -> null
            }
    }
}

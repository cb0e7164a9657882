/*
 * Adapts upstream values into the shapes downstream collectors need. Each emit call casts the
 * incoming value to the type its branch expects, derives a value from it and passes that to the
 * wrapped collector. The stateIndex is fixed at construction, so one instance applies the same
 * mapping to every value. If upstream sends a different type, the cast throws ClassCastException.
 * Branches 3 and 15 may emit nothing for some inputs.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each value it receives according to [stateIndex] and forwards the result to [collector].
 */
class SwitchingSuspendFunction(
    @JvmField val collector: FlowCollector<Any?>,
    @JvmField val stateIndex: Byte
) : FlowCollector<Any?> {

    override suspend fun emit(o: Any?) {
        // The byte is widened to Int, so negative selectors and selectors above 15 fall through to
        // the else branch.
        when (stateIndex.toInt()) {
            0 -> collector.emit((o as CalmSettings).userCategories)
            1 -> collector.emit((o as CalmSettings).showUsageStats)
            2 -> collector.emit((o as CalmSettings).userCategories)

            3 -> {
                // Unwraps the store state: read failures are rethrown, loaded data is forwarded.
                val result = o as StoreState
                // Rethrowing the stored cause ends collection with the original read exception.
                if (result is StoreReadError) throw result.cause

                if (result is StoreData) {
                    collector.emit(result.value)
                    return Unit
                }

                if (result is UninitializedStoreState || result is ClosedStoreState || result is PendingStoreState) {
                    Assertions.fail(
                        "This is a bug in DataStore. Please file a bug at: " +
                            "https://issuetracker.google.com/issues/new?component=907884&template=1466542"
                    )
                } else {
                    Assertions.unreachable()
                }
                // No value is emitted for a state other than StoreData.
                return
            }

            4 -> {
                val settings = o as CalmSettings
                val valueKey = settings.digestEnabled
                // toList copies the entries into a new List, so the pair always carries a List.
                val excludeSet = settings.digestEntries.toList()
                // The pair puts the enabled flag first and the entries second.
                collector.emit(Pair(valueKey, excludeSet))
            }

            5 -> collector.emit(FloatUtils.toSelectionState(o as CalmSettings))
            6 -> collector.emit((o as CalmSettings).hiddenApps)

            7 -> {
                val pair = o as SelectionState
                val queries = pair.items
                collector.emit(queries)
            }

            8 -> collector.emit((o as CalmSettings).userCategories)

            9 -> {
                val settings = o as CalmSettings
                val tiles = HomeLayout.getVisibleItems(settings)
                // Each flag scans the visible items separately. For example, a layout with only a
                // CLOCK tile gives hasCompact true, and every other tile flag is false.
                val hasDay = tiles.any { it.payload == RequestPayload.USAGE_DAY }
                val hasWeek = tiles.any { it.payload == RequestPayload.USAGE_WEEK }
                val hasFrequent = tiles.any { it.payload == RequestPayload.FREQUENT_APPS }
                // A USAGE_DAY tile alone is enough to make hasCompact true.
                val hasCompact = hasDay || tiles.any {
                    it.type == ItemType.APP || it.type == ItemType.FOLDER || it.payload == RequestPayload.CLOCK ||
                        it.payload == RequestPayload.CATEGORY_SHELF || it.payload == RequestPayload.FAVORITES
                }
                val hasFolders = tiles.any { it.type == ItemType.FOLDER || it.payload == RequestPayload.CATEGORY_SHELF }
                val hasBlocked = tiles.any { it.payload == RequestPayload.BLOCKED_RECENT }
                val showStats = settings.showUsageStats
                // In the constructor call, week comes before day, and showStats is passed through
                // from settings unchanged.
                collector.emit(
                    HomeWidgetFlags(hasWeek, hasDay, hasFrequent, hasCompact, hasFolders, hasBlocked, showStats)
                )
            }

            10 -> collector.emit((o as StatsSnapshot).valuesByKey)

            11 -> {
                val settings = o as CalmSettings
                // The stats theme flag is true only when usage stats and the stats theme are both
                // enabled.
                val themeData = ThemeData(settings.theme, settings.showUsageStats && settings.statsThemeEnabled)
                collector.emit(themeData)
            }

            12 -> collector.emit((o as CalmSettings).journalMode)
            13 -> collector.emit((o as CalmSettings).hiddenApps)

            14 -> {
                // Parses the stored settings, falling back to the second key and then to defaults.
                val prefs = o as StoredPreferences
                val hiddenAppsResult = SettingsParser.parse(prefs.get(ListHelper.primarySettingsKey) as String?)
                // A result other than ParseSuccess from the primary key moves on to the fallback
                // key. If that also fails, a default-constructed CalmSettings is emitted.
                val hiddenAppsSet = if (hiddenAppsResult is ParseSuccess) hiddenAppsResult.value else {
                    val fallback = SettingsParser.parse(prefs.get(ListHelper.fallbackSettingsKey) as String?)
                    if (fallback is ParseSuccess) fallback.value else CalmSettings()
                }
                collector.emit(hiddenAppsSet)
            }

            15 -> {
                // Only updates that came from disk are forwarded.
                val result = o as SettingsUpdate
                // The whole update is forwarded here, not only its settings as in the else branch.
                if (result.source == UpdateSource.DISK) collector.emit(o)
            }

            else -> {
                val result = o as SettingsUpdate
                collector.emit(result.settings)
            }
        }
        return Unit
    }
}

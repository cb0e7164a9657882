package unnamed

import kotlinx.coroutines.flow.StateFlow

/** The per-app filter mode that the journal screen edits (CalmSettings.appModes). */
typealias Mode = NavigationMode2

/** The settings as a state, under the name the view models call. */
fun SettingsRepository.flow(): StateFlow<CalmSettings> = settingsFlow()

package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.StateFlow

// The view models' base and the settings repository as the view models name them.
typealias BaseViewModel = ViewModel
typealias DataRepository = SettingsRepository

/** The per-app filter mode that the journal screen edits (CalmSettings.appModes). */
typealias Mode = NavigationMode2

/** The settings as a state, under the name the view models call. */
fun SettingsRepository.flow(): StateFlow<CalmSettings> = settingsFlow()

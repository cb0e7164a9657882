package unnamed

import kotlinx.coroutines.flow.StateFlow

/** The settings as a state, under the name the view models call. */
fun SettingsRepository.flow(): StateFlow<CalmSettings> = settingsFlow()

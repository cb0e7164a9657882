package unnamed

/**
 * The launcher's configuration, read from the settings store (ProviderSwitch index 9). Callers
 * only hand it on so far.
 */
class LauncherConfig(val settings: MainDispatcher)

package unnamed

/**
 * The dock, kept in the settings store as CalmSettings.dockItems (ProviderSwitch index 10).
 */
class DockRepository(val settings: MainDispatcher)

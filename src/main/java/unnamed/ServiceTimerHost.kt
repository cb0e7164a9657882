package unnamed

/**
 * The notification listener hosts the app timer by running the engine in its own process and
 * lifetime: ServiceTimerHost(listener, component) is the engine's listener constructor.
 */
typealias ServiceTimerHost = AppTimerEngine

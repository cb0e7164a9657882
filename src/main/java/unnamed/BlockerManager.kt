package unnamed

/** The engine's overlay manager is MainThreadRunner: it shows, updates and hides the overlay. */
typealias BlockerManager = MainThreadRunner

package unnamed

/**
 * The timer that AppTimerController starts and releases is the engine itself (start, release).
 */
typealias TimerLoop = AppTimerEngine

package unnamed

import android.app.Service

/**
 * The foreground package as the usage events last reported it, and the time of the last query,
 * so that each poll reads only the events since then.
 */
class ForegroundTracker(val service: Service) {
    var lastPackage: String? = null
    var lastQueryTime: Long = 0L
}

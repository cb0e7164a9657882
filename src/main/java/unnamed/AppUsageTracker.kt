package unnamed

import android.content.Context

/**
 * The app-usage tracker of the component (ProviderSwitch index 4). Callers only hand it on so far.
 */
class AppUsageTracker(val context: Context)

package unnamed

import android.app.PendingIntent

/**
 * The content intent of a notification the service journals, handed to the journal with the
 * decision so that the entry can open the original notification later.
 */
class UiContextProvider(val contentIntent: PendingIntent)

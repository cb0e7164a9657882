package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.telecom.TelecomManager

/** The package of the default home app, or null when none resolves. The timer never blocks it. */
fun defaultLauncherPackage(context: Context): String? {
    val home = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
    return context.packageManager.resolveActivity(home, PackageManager.MATCH_DEFAULT_ONLY)?.activityInfo?.packageName
}

/**
 * System packages whose holder can change while the timer runs, so the engine rereads them each
 * minute: the default dialer, which shows the in-call screen that must never be covered.
 */
fun systemExemptPackages(context: Context): Set<String> {
    val telecom = context.getSystemService(Context.TELECOM_SERVICE) as TelecomManager?
    val dialer = runCatching { telecom?.defaultDialerPackage }.getOrNull()
    return if (dialer != null) setOf(dialer) else emptySet()
}

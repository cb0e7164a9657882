package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;

/**
 * Hears package installs, removals and changes for InstalledAppsRepository.
 */
public final class PackageChangeReceiver extends BroadcastReceiver {
    public final InstalledAppsRepository repository;

    public PackageChangeReceiver(InstalledAppsRepository repository) {
        this.repository = repository;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        final Uri data = intent.getData();
        final String packageName = data != null ? data.getSchemeSpecificPart() : null;
        // An update also sends PACKAGE_REMOVED, flagged as replacing, before its PACKAGE_ADDED; only
        // a real removal makes the repository forget the package.
        if (packageName != null && Intent.ACTION_PACKAGE_REMOVED.equals(intent.getAction())
                && !intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)) {
            repository.settings.invoke(packageName);
        }
        // Every change asks for a reload. tryEmit never waits, because the buffer drops the oldest
        // pending request.
        repository.updates.tryEmit(Unit.INSTANCE);
    }
}

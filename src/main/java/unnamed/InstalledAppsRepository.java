/*
 * Launches, inspects and uninstalls packages, and sets up the state and background work around an
 * app list. The constructor exposes a list that starts empty through appsState and its read-only
 * appsFlow, registers a receiver for package added, removed and changed broadcasts, and starts
 * three coroutines on scope. launchApp resolves a package's launch intent, reuses intents already
 * stored in launchIntents, and shows a toast when nothing can be started. openAppSettings and
 * uninstallApp hand the package to the system details and uninstall screens.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.provider.Settings;
import android.widget.Toast;

import androidx.core.app.ActivityOptionsCompat;

import com.lornetor.app.R;

import java.io.File;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class InstalledAppsRepository {
    /**
     * Declared volatile, so a write made on one thread is visible to reads on other threads
     * without locking.
     */
    public volatile boolean loaded;
    public final Context context;
    public final CoroutineScope scope;
    public final Function1 settings;
    public final MutableStateFlow appsState;
    public final StateFlow appsFlow;

    public final File cacheFile;
    public final File tempFile;

    public final MutableSharedFlow updates;

    public InstalledAppsRepository(final Context context, final CoroutineScope scope, final Function1 settings) {
        this.context = context;
        this.scope = scope;
        this.settings = settings;
        // The list starts empty, and appsFlow exposes the same state read-only to observers.
        this.appsState = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
        this.appsFlow = FlowKt.asStateFlow(appsState);
        // The cache file and its temporary sibling both live in the app's private files directory.
        this.cacheFile = new File(context.getFilesDir(), "apps_cache.json");
        this.tempFile = new File(context.getFilesDir(), "apps_cache.tmp");
        // Replays the latest value to new collectors and buffers one more; when the buffer is full
        // the oldest value is dropped, so an emitter never suspends.
        this.updates = SharedFlowKt.MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST);
        // Starts empty, and launchApp replaces the whole map rather than changing it.
        this.launchIntents = MapsKt.emptyMap();

        final PackageChangeReceiver receiver = new PackageChangeReceiver(this);
        final IntentFilter filter = new IntentFilter();
        filter.addAction("android.intent.action.PACKAGE_ADDED");
        filter.addAction("android.intent.action.PACKAGE_REMOVED");
        filter.addAction("android.intent.action.PACKAGE_CHANGED");
        // Package broadcasts carry a package: data URI, and a filter with no data scheme matches
        // only intents with no data, so without this line none of the three actions would arrive.
        filter.addDataScheme("package");
        context.registerReceiver(receiver, filter);

        // InstalledAppsReloadCoroutine starts with no extra context. AppListLoader kind 0 then
        // starts on the IO dispatcher and kind 1 on the Default dispatcher, and the trailing ints
        // are passed to CoroutineLauncher.launch as they stand.
        CoroutineLauncher.launch(scope, null, new InstalledAppsReloadCoroutine(this, null, (byte) 1), 3);
        final CoroutineDispatcher launchContext = Dispatchers.getIO();
        CoroutineLauncher.launch(scope, launchContext, new AppListLoader(this, null, (byte) 0), 2);
        final CoroutineDispatcher otherContext = Dispatchers.getDefault();
        CoroutineLauncher.launch(scope, otherContext, new AppListLoader(this, null, (byte) 1), 2);
    }

    // Launch intents resolved so far, keyed by package name
    public volatile Map launchIntents;

    /**
     * sourceBounds may be null; when it is present, its launch bounds and its bundle go along with
     * the start. A null packageName throws at the getClass() check.
     */
    public final void launchApp(final String packageName, final ActivityOptionsCompat sourceBounds) {
        packageName.getClass();
        // The stored intent is never handed out directly; a copy is taken so the flags and bounds
        // added below do not build up on the cached instance.
        Intent launch = (Intent) launchIntents.get(packageName);
        if (launch != null) {
            launch = new Intent(launch);
        } else {
            // On a cache miss the package manager is asked. A null result means no launch intent
            // exists for the package, and nothing is cached.
            launch = context.getPackageManager().getLaunchIntentForPackage(packageName);
            if (launch != null) {
                final Map current = launchIntents;
                final Intent toCache = new Intent(launch);
                Map updated;
                current.getClass();
                // The map is replaced, never changed in place. An empty map becomes a one-entry
                // singletonMap, which rejects later put calls; otherwise the entries are copied
                // into a new LinkedHashMap and the new entry is added to the copy.
                if (current.isEmpty()) {
                    updated = Collections.singletonMap(packageName, toCache);
                    updated.getClass();
                } else {
                    updated = new LinkedHashMap(current);
                    updated.put(packageName, toCache);
                }
                // Writing the volatile field publishes the new map to threads that read
                // launchIntents afterwards.
                launchIntents = updated;
            }
        }
        // A package with no launch intent ends here with a short failure toast.
        if (launch == null) {
            Toast.makeText(context, R.string.app_launch_failed, Toast.LENGTH_SHORT).show();
            return;
        }
        // Starting an activity from a Context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK.
        launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (sourceBounds != null) {
            launch.setSourceBounds(sourceBounds.getLaunchBounds());
        }
        // Any exception from startActivity, for example when no activity can handle the intent,
        // turns into the same failure toast.
        try {
            context.startActivity(launch, sourceBounds != null ? sourceBounds.toBundle() : null);
        } catch (final Exception ex) {
            Toast.makeText(context, R.string.app_launch_failed, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens the system app details screen for packageName through a package: URI. Exceptions from
     * startActivity are swallowed, so a failed start gives no feedback.
     */
    public final void openAppSettings(final String packageName) {
        packageName.getClass();
        final Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        final Uri parse = Uri.parse("package:" + packageName);
        parse.getClass();
        final Intent setData = intent.setData(parse);
        setData.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        setData.getClass();
        try {
            context.startActivity(setData);
        } catch (final Exception ex) { }
    }

    /**
     * Asks the system to uninstall packageName through ACTION_DELETE with a package: URI; as in
     * openAppSettings, a failed start is ignored silently.
     */
    public final void uninstallApp(final String packageName) {
        packageName.getClass();
        final Intent intent = new Intent(Intent.ACTION_DELETE);
        final Uri parse = Uri.parse("package:" + packageName);
        parse.getClass();
        final Intent setData = intent.setData(parse);
        setData.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        setData.getClass();
        try {
            context.startActivity(setData);
        } catch (final Exception ex) { }
    }
}

/*
 * Coroutine body that fills an InstalledAppsRepository with the list of launchable apps, in two
 * modes sharing that repository. Mode 0 reads a JSON cache file and publishes its apps into
 * appsState only while the live list has not loaded and the state is still empty. Any other mode
 * queries the package manager, marks the repository loaded and publishes the sorted list. It then
 * rewrites the cache through a temporary file and rebuilds the package-to-launch-intent map.
 * invoke and create each build a fresh instance with the same mode and repository.
 */
package unnamed;

import android.content.Intent;
import android.content.pm.PackageManager;

import java.io.File;
import java.text.Collator;
import java.util.ArrayList;
import java.util.List;
import kotlin.Pair;
import kotlin.Result.Failure;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlinx.serialization.KSerializer;

public final class AppListLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the value passed to create; invokeSuspend casts it to a CoroutineScope but does not
     * use it further.
     */
    public Object result;
    public final byte mode;
    public final InstalledAppsRepository repository;

    public AppListLoader(InstalledAppsRepository repository, Continuation continuation, byte mode) {
        super(2, continuation);
        this.mode = mode;
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScopeHolder = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (mode) {
            case 0:
                ((AppListLoader) create(coroutineScopeHolder, continuation)).invokeSuspend(unit);
                return unit;
            default:
                ((AppListLoader) create(coroutineScopeHolder, continuation)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        byte mode = this.mode;
        InstalledAppsRepository repository = this.repository;
        switch (mode) {
            case 0:
                AppListLoader cacheLoader = new AppListLoader(repository, completion, (byte) 0);
                cacheLoader.result = value;
                return cacheLoader;
            default:
                AppListLoader queryLoader = new AppListLoader(repository, completion, (byte) 1);
                queryLoader.result = value;
                return queryLoader;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (mode) {
            case 0:
                CoroutineScope coroutineScopeHolder = (CoroutineScope) this.result;
                ResultKt.throwOnFailure(result);
                InstalledAppsRepository instance = this.repository;
                Object failure;
                try {
                    // A missing cache file yields null; any throw while reading ends in a Failure
                    // that becomes null below, so a bad cache never stops this mode.
                    if (instance.cacheFile.exists()) {
                        String text = StringMatcher.readText(instance.cacheFile);
                        Object success;
                        try {
                            success = (AppCache) AppCacheJson.FORMAT.decodeFromString((KSerializer) AppCache.Companion.serializer(), text);
                        } catch (Throwable e2) {
                            success = new Failure(e2);
                        }
                        // Text that does not decode becomes an empty AppCache, whose empty list
                        // the check below then ignores.
                        if (success instanceof Failure) {
                            success = new AppCache(EmptyList.INSTANCE);
                        }
                        failure = ((AppCache) success).apps;
                    } else {
                        failure = null;
                    }
                } catch (Throwable th3) {
                    failure = new Failure(th3);
                }
                List listOrNull = (List) (failure instanceof Failure ? null : failure);
                // The cache only seeds an empty state before the live query has finished; once
                // loaded is true, the cached list is never published, so a slow cache read cannot
                // replace fresher data.
                if (listOrNull != null && !listOrNull.isEmpty() && !repository.loaded) {
                    if (((List) repository.appsState.getValue()).isEmpty()) {
                        MutableStateFlow flowState = repository.appsState;
                        flowState.getClass();
                        flowState.setValue(listOrNull);
                    }
                }
                return Unit.INSTANCE;
            default:
                CoroutineScope scopeHolder = (CoroutineScope) this.result;
                ResultKt.throwOnFailure(result);
                PackageManager packageManager = repository.context.getPackageManager();
                // Only activities that answer MAIN with the LAUNCHER category are listed; flags 0
                // asks for no extra match options.
                Intent flags = new Intent("android.intent.action.MAIN")
                        .addCategory("android.intent.category.LAUNCHER");
                flags.getClass();
                // Collator.getInstance() uses the default locale, so the final order follows that
                // locale's rules rather than raw character codes.
                Collator collator = Collator.getInstance();
                List activities = packageManager.queryIntentActivities(flags, 0);
                activities.getClass();
                Sequence sequenceSource = CollectionsKt.asSequence(activities);
                SimpleLambda simpleLambda = new SimpleLambda((byte) 7);
                Sequence mappedIterable = SequencesKt.map(sequenceSource, simpleLambda);
                // An app with several launcher activities is listed once.
                Sequence derivedSequence = SequencesKt.distinct(mappedIterable);
                InstalledAppsRepository instance2 = repository;
                ActionDispatcher actionDispatcher = new ActionDispatcher(instance2, (byte) 3);
                Sequence filteringIterable = SequencesKt.filter(derivedSequence, actionDispatcher);
                ActionDispatcher actionDispatcher2 = new ActionDispatcher(packageManager, (byte) 4);
                Sequence mappedIterable2 = SequencesKt.map(filteringIterable, actionDispatcher2);
                collator.getClass();
                ComparatorLambda comparatorLambda = new ComparatorLambda(collator, (byte) 1);
                Sequence sortedSequence = SequencesKt.sortedWith(mappedIterable2, comparatorLambda);
                List list = SequencesKt.toList(sortedSequence);
                // loaded is set before the new list is published; the cache branch checks it so it
                // does not overwrite this list.
                repository.loaded = true;
                MutableStateFlow flowState2 = repository.appsState;
                flowState2.getClass();
                flowState2.setValue(list);
                InstalledAppsRepository instance3 = repository;
                // The JSON goes to the temporary file first and is then renamed over the cache
                // file, and a failed rename deletes the temporary file. Every throw here is
                // swallowed, so a failed write never affects the published list.
                File file = instance3.tempFile;
                try {
                    instance3.context.getFilesDir().mkdirs();
                    AppCache appCache = new AppCache(list);
                    String text2 = AppCacheJson.FORMAT.encodeToString((KSerializer) AppCache.Companion.serializer(), appCache);
                    StringMatcher.writeText(file, text2);
                    if (!file.renameTo(instance3.cacheFile)) {
                        file.delete();
                    }
                } catch (Throwable th4) {
                }
                InstalledAppsRepository instance4 = repository;
                ArrayList arrayList = new ArrayList();
                // Each listed package gets its launch intent; a package whose lookup returns null
                // or throws is left out, so launchIntents can hold fewer entries than the list.
                for (InstalledApp appInfo2 : (List<InstalledApp>) list) {
                    Object failure2;
                    try {
                        failure2 = packageManager.getLaunchIntentForPackage(appInfo2.packageName);
                    } catch (Throwable th5) {
                        failure2 = new Failure(th5);
                    }
                    if (failure2 instanceof Failure) {
                        failure2 = null;
                    }
                    Intent intent = (Intent) failure2;
                    Pair pair = null;
                    if (intent != null) {
                        String str = appInfo2.packageName;
                        pair = new Pair(str, intent);
                    }
                    if (pair != null) {
                        arrayList.add(pair);
                    }
                }
                // The map replaces the previous one as a whole after the list is already
                // published, so for a short time the new list can pair with the old intent map.
                instance4.launchIntents = MapsKt.toMap(arrayList);
                return Unit.INSTANCE;
        }
    }
}

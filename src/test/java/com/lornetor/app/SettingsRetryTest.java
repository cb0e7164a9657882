/*
 * Builds a SettingsRepository over its own store in a temp directory, with a directory placed
 * where the settings file belongs so that every read fails. The test polls up to 5 s for a counted
 * read failure. It then deletes the directory, writes filterEnabled through the store, and polls
 * up to 10 s for the repository's state to show the new value. Last it calls
 * SettingsRetryCoroutine.retry directly with a zero backoff: a non-IO exception returns false, and
 * an IOException returns true and adds one to the count. The scope is cancelled at the end.
 */
package com.lornetor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import unnamed.CalmSettings;
import unnamed.MainDispatcher;
import unnamed.SettingsRepository;
import unnamed.SettingsRetryCoroutine;

/**
 * SettingsRepository's state over a settings file that cannot be read: each IOException is
 * counted and the read tried again after the backoff, so the state catches up once the file
 * reads; a failure that is no IOException is not retried.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SettingsRetryTest {
    @Test
    public void aFailedReadIsRetriedUntilTheFileReadsAndOtherFailuresAreNot() throws Exception {
        File dir = Files.createTempDirectory("settings").toFile();
        // A store of its own: the app's store holds its own file.
        Context context = new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public Context getApplicationContext() {
                return this;
            }

            @Override
            public File getFilesDir() {
                return dir;
            }
        };
        // A directory where the file should be: every read fails with an IOException.
        File file = new File(dir, "datastore/calm_settings.preferences_pb");
        assertTrue(file.mkdirs());
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
        MainDispatcher store = new MainDispatcher(context);
        SettingsRepository repository = new SettingsRepository(store, scope);
        // Polls every 100 ms, at most 50 times (5 s), until a read failure is counted.
        for (int i = 0; i < 50 && repository.getReadFailures() == 0; i++) {
            Thread.sleep(100);
        }
        assertTrue(repository.getReadFailures() > 0);
        // While reads fail, the state keeps filterEnabled false.
        assertFalse(repository.settingsFlow().getValue().filterEnabled);

        // The delete succeeds because mkdirs left an empty leaf directory.
        assertTrue(file.delete());
        // -9 is ~(1 << 3), the same mask form RestoreMergeTest.settings uses for filterEnabled, so
        // this copy sets only filterEnabled, to true.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, continuation) -> store.execute(settings ->
                CalmSettings.copy(settings, null, null, null, true, null, null, false, null, null, null, null, null, null, 0, null, 0L,
                        null, false, null, false, false, 0, null, null, null, null, null, null, null, 0, 0, null, false,
                        null, 0L, null, -9, 16383), continuation));
        for (int i = 0; i < 100 && !repository.settingsFlow().getValue().filterEnabled; i++) {
            Thread.sleep(100);
        }
        assertTrue(repository.settingsFlow().getValue().filterEnabled);

        int failures = repository.getReadFailures();
        // The backoff ignores the attempt number and returns 0, so neither retry call waits.
        SettingsRetryCoroutine retry = new SettingsRetryCoroutine(repository, attempt -> 0L);
        assertEquals(Boolean.FALSE, BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, continuation) ->
                retry.retry(new IllegalStateException("no IO"), 0L, continuation)));
        assertEquals(Boolean.TRUE, BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, continuation) ->
                retry.retry(new IOException("disk"), 0L, continuation)));
        // Only the IOException was counted; the IllegalStateException left the count unchanged.
        assertEquals(failures + 1, repository.getReadFailures());
        // Cancels the scope the repository was given, so its coroutines on the IO dispatcher do
        // not outlive the test.
        CoroutineScopeKt.cancel(scope, null);
    }
}

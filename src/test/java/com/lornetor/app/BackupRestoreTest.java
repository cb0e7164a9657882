/*
 * Tests the hub's backup cards three ways: scripted UI runs through StartHost, direct calls on
 * BackupViewModel and CandidateUtils, and the restore's read run on its own through StorageTask.
 * In the direct test the two DiagnosticExporter calls each send a CreateDocumentCommand on
 * vm.channel and leave their text in vm.cache under a DocumentHandle. handleUri later writes that
 * text to the picked document, or drops it when no document was picked. The receive and read
 * helpers block with runBlocking, so asynchronous steps finish before the assertions look at the
 * results.
 */
package com.lornetor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import com.lornetor.app.ui.MainActivity;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import unnamed.BackupViewModel;
import unnamed.CandidateUtils;
import unnamed.CreateDocumentCommand;
import unnamed.DocumentHandle;
import unnamed.StorageTask;
import unnamed.CalmSettings;
import unnamed.DiagnosticExporter;

/**
 * The hub's backup cards: an export holds the time and the settings, a restore brings them back
 * (and its undo takes them away again), and a file that is no backup changes nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h720dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BackupRestoreTest {
    @Test
    public void exportedSettingsComeBackAndUndoRevertsThem() throws Exception {
        CalmApp app = (CalmApp) RuntimeEnvironment.getApplication();
        StartHost.awaitStartup(app, 0);
        StartHost.markOnboardingDone(app);
        File backup = new File(app.getCacheDir(), "backup.json");
        File notes = new File(app.getCacheDir(), "notes.txt");
        Files.write(notes.toPath(), Collections.singletonList("not a backup"));
        File script = new File(app.getCacheDir(), "ui.txt");
        // An "@pick" line names the document for the next picker. This run stores "sale", exports
        // it to backup.json, adds "deal" and restores the same file. The final Undo reverts that
        // restore, so the keywords end as [sale, deal].
        Files.write(script.toPath(), Arrays.asList("route notifications?tab=0", "tap Words",
                "type stopwords-field sale", "tap Add", "route hub", "@pick " + backup, "tap Export backup",
                "route notifications?tab=0", "tap Words", "type stopwords-field deal", "tap Add",
                "route hub", "@pick " + backup, "tap Restore backup", "tap Restore", "tap Undo"));
        StartHost.runUi(app, script, app.getCacheDir());
        String text = new String(Files.readAllBytes(backup.toPath()), "UTF-8");
        // The export is a numeric timestamp followed by a settings object whose keywords are
        // exactly ["sale"], the state before "deal" was added.
        assertTrue(text, text.matches("\\{\"timestamp\":\\d+,\"settings\":\\{.*\"customKeywords\":\\[\"sale\"].*"));
        assertEquals(Arrays.asList("sale", "deal"), StartHost.readSettings(app).customKeywords);

        // Second run: restoring notes.txt must change nothing and gets no confirm tap. The real
        // backup then restores [sale], and with no Undo this time the restore stands.
        Files.write(script.toPath(), Arrays.asList("route hub", "@pick " + notes, "tap Restore backup",
                "@pick " + backup, "tap Restore backup", "tap Restore"));
        StartHost.runUi(app, script, app.getCacheDir());
        assertEquals(Collections.singletonList("sale"), StartHost.readSettings(app).customKeywords);
    }

    @Test
    public void exportsAreNamedByTheMinuteAndWaitUnderTheirHandle() throws Exception {
        CalmApp app = (CalmApp) RuntimeEnvironment.getApplication();
        StartHost.awaitStartup(app, 0);
        ActivityController<MainActivity> window = Robolectric.buildActivity(MainActivity.class).setup();
        BackupViewModel vm = new ViewModelProvider(window.get()).get(BackupViewModel.class);
        // The byte selects the export kind: 2 gives the backup and 1 the diagnostic report, as the
        // file-name patterns below confirm.
        new DiagnosticExporter(vm, (byte) 2).invoke();
        new DiagnosticExporter(vm, (byte) 1).invoke();
        // Commands leave the channel in the order the exporters ran, so the backup's comes first.
        CreateDocumentCommand backup = (CreateDocumentCommand) receive(vm);
        CreateDocumentCommand report = (CreateDocumentCommand) receive(vm);
        // Names carry eight digits, a dash and four digits between the prefix and the extension.
        assertTrue(backup.fileName, backup.fileName.matches("lornetor-backup-\\d{8}-\\d{4}\\.json"));
        assertTrue(report.fileName, report.fileName.matches("lornetor-diagnostic-\\d{8}-\\d{4}\\.txt"));
        assertTrue(((String) vm.cache.get(DocumentHandle.BACKUP)).startsWith("{\"timestamp\":"));
        assertTrue(((String) vm.cache.get(DocumentHandle.DIAGNOSTIC)).startsWith("LorneTor local diagnostic report"));
        // A picker closed without a document drops the waiting export.
        CandidateUtils.handleUri(vm, LifecycleOwnerKt.getLifecycleScope(window.get()), app, DocumentHandle.BACKUP, null);
        assertFalse(vm.cache.containsKey(DocumentHandle.BACKUP));
        // A picked file that exists already holds the export alone afterwards, no tail of what it held.
        File old = new File(app.getCacheDir(), "old.txt");
        // A hundred lines of older text make the file much longer than the report, so any tail
        // left behind would follow the report's last line.
        Files.write(old.toPath(), Collections.nCopies(100, "an older and much longer report"));
        CandidateUtils.handleUri(vm, LifecycleOwnerKt.getLifecycleScope(window.get()), app, DocumentHandle.DIAGNOSTIC, Uri.fromFile(old));
        // handleUri writes on the window's lifecycle scope, so the test lets that asynchronous
        // work finish before reading the file.
        StartHost.settle(1_000L);
        // The report ends on its embedder-failure count, so ending there shows that nothing of the
        // old text follows.
        assertTrue(new String(Files.readAllBytes(old.toPath()), "UTF-8").endsWith("Embedder.failures: 0\n"));
        StartHost.closeWindow(window);
    }

    static Object receive(BackupViewModel vm) throws InterruptedException {
        // Suspends on the view model's channel until a command arrives; runBlocking makes this a
        // blocking call, so a missing send would hang the test.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> vm.channel.receive(continuation));
    }

    /** The restore's read of a picked document (StorageTask mode 1). */
    @SuppressWarnings("unchecked")
    static CalmSettings read(CalmApp app, File file) throws InterruptedException {
        // StorageTask in mode 1 runs as the coroutine body and yields the parsed CalmSettings, or
        // null when the document is no backup or cannot be read.
        return (CalmSettings) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (kotlin.jvm.functions.Function2) new StorageTask(app, Uri.fromFile(file), null, (byte) 1));
    }

    @Test
    public void onlyATimestampWithSettingsIsABackup() throws Exception {
        CalmApp app = (CalmApp) RuntimeEnvironment.getApplication();
        File file = new File(app.getCacheDir(), "candidate.json");
        // A backup from a newer version: its unknown keys around the settings are skipped.
        Files.write(file.toPath(), Collections.singletonList(
                "{\"timestamp\":1,\"format\":2,\"settings\":{\"filterEnabled\":true}}"));
        CalmSettings read = read(app, file);
        assertTrue(read.filterEnabled);
        // Each candidate lacks a numeric timestamp, a settings object or valid JSON, the empty
        // file included, so every read must yield null.
        for (String other : Arrays.asList("just notes", "{}", "{\"settings\":{}}", "{\"timestamp\":1}",
                "{\"timestamp\":\"soon\",\"settings\":{}}", "[1,2]", "")) {
            Files.write(file.toPath(), other.getBytes("UTF-8"));
            assertNull(other, read(app, file));
        }
        // A document that does not exist also reads as null instead of throwing.
        assertNull(read(app, new File(app.getCacheDir(), "missing.json")));
    }
}

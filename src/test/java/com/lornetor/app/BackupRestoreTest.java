package com.lornetor.app;

import static org.junit.Assert.assertEquals;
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
import unnamed.BackupDocumentKt;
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
        Files.write(script.toPath(), Arrays.asList("route notifications?tab=0", "tap Words",
                "type stopwords-field sale", "tap Add", "route hub", "@pick " + backup, "tap Export backup",
                "route notifications?tab=0", "tap Words", "type stopwords-field deal", "tap Add",
                "route hub", "@pick " + backup, "tap Restore backup", "tap Restore", "tap Undo"));
        StartHost.runUi(app, script, app.getCacheDir());
        String text = new String(Files.readAllBytes(backup.toPath()), "UTF-8");
        assertTrue(text, text.matches("\\{\"timestamp\":\\d+,\"settings\":\\{\"customKeywords\":\\[\"sale\"].*"));
        assertEquals(Arrays.asList("sale", "deal"), StartHost.readSettings(app).customKeywords);

        Files.write(script.toPath(), Arrays.asList("route hub", "@pick " + notes, "tap Restore backup",
                "@pick " + backup, "tap Restore backup", "tap Restore"));
        StartHost.runUi(app, script, app.getCacheDir());
        assertEquals(Collections.singletonList("sale"), StartHost.readSettings(app).customKeywords);
    }

    @Test
    public void onlyATimestampWithSettingsIsABackup() throws Exception {
        CalmApp app = (CalmApp) RuntimeEnvironment.getApplication();
        File file = new File(app.getCacheDir(), "candidate.json");
        // A backup from a newer version: its unknown keys around the settings are skipped.
        Files.write(file.toPath(), Collections.singletonList(
                "{\"timestamp\":1,\"format\":2,\"settings\":{\"filterEnabled\":true}}"));
        CalmSettings read = BackupDocumentKt.readBackup(app, Uri.fromFile(file));
        assertTrue(read.filterEnabled);
        for (String other : Arrays.asList("just notes", "{}", "{\"settings\":{}}", "{\"timestamp\":1}",
                "{\"timestamp\":\"soon\",\"settings\":{}}", "[1,2]", "")) {
            Files.write(file.toPath(), other.getBytes("UTF-8"));
            assertNull(other, BackupDocumentKt.readBackup(app, Uri.fromFile(file)));
        }
        assertNull(BackupDocumentKt.readBackup(app, Uri.fromFile(new File(app.getCacheDir(), "missing.json"))));
    }
}

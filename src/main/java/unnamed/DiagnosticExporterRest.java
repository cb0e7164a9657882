package unnamed;

import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The kinds R8 merged into DiagnosticExporter that no caller in this program builds: applying a
 * pending import (0, BackgroundTaskCoroutine 5) and the backup export (any other kind but 1). The
 * lines stand here verbatim, out of the build; BackgroundTaskCoroutine, Lists, JsonFormats and
 * BackupDocument are not in it.
 */
public final class DiagnosticExporterRest implements Function0 {
    public final byte kind;
    public final BackupViewModel owner;

    public DiagnosticExporterRest(BackupViewModel owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        BackupViewModel owner = this.owner;
        switch (kind) {
            case 0:
                MutableStateFlow pendingImport = owner.pendingImport;
                CalmSettings calmSettings = (CalmSettings) pendingImport.getValue();
                if (calmSettings != null) {
                    // The pending import is cleared before the launch, so a second run finds null
                    // and starts nothing.
                    pendingImport.setValue(null);
                    CoroutineLauncher.launch(Lists.scopeOf(owner), null, new BackgroundTaskCoroutine(owner, calmSettings, null, (byte) 5), 3);
                }
                return unit;
            default:
                Map pendingExports = owner.pendingExports;
                JsonCodec jsonCodec = JsonFormats.DEFAULT;
                CalmSettings settings = (CalmSettings) ((StateHolder) owner.settingsRepository.settings()).flow.getValue();
                long backupTimestamp = ((Number) owner.clock.run()).longValue();
                // Throws if no settings are loaded, before anything is stored.
                settings.getClass();
                // The backup pairs the clock time with the full settings object.
                BackupDocument backupDocument = new BackupDocument(backupTimestamp, settings);
                String backupJson = JsonFormats.DEFAULT.encodeToString((nn1) BackupDocument.Companion.serializer(), backupDocument);
                // Replaces any earlier text stored under the BACKUP handle.
                pendingExports.put(DocumentHandle.BACKUP, backupJson);
                owner.commands.send(new CreateDocumentCommand(DocumentHandle.BACKUP, HashUtils2.join("lornetor-backup-", owner.fileStamp(), ".json")));
                return unit;
        }
    }
}

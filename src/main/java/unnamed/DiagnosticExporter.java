/*
 * A zero-argument action bound to a BackupViewModel, whose kind byte selects one of three jobs.
 * Kind 0 takes a pending settings import out of the model's state flow and launches a
 * BackgroundTaskCoroutine with it. Kind 1 gathers settings, journal entries, access state and
 * device facts into a plain-text diagnostic report. Any other kind serialises the current
 * settings, together with a timestamp, into JSON. Both export kinds store their text in the
 * owner's cache under a DocumentHandle and then offer the channel a CreateDocumentCommand carrying
 * the same handle.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.GroupingKt;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;

public final class DiagnosticExporter implements Function0 {
    public final byte kind;
    public final BackupViewModel owner;

    public DiagnosticExporter(BackupViewModel owner, byte kind) {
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
                MutableStateFlow pendingImport = owner.pendingState;
                CalmSettings calmSettings = (CalmSettings) pendingImport.getValue();
                if (calmSettings != null) {
                    // The flow is cleared before the launch, so a second call finds null and
                    // launches nothing; a given pending import starts at most one coroutine from
                    // this path.
                    pendingImport.setValue(null);
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(owner), null, new BackgroundTaskCoroutine(owner, calmSettings, null, (byte) 5), 3);
                }
                return unit;
            case 1:
                // Each source is read once up front, so the report reflects a single read of every
                // flow and supplier even if they change while the text is built.
                CalmSettings calmSettings2 = (CalmSettings) owner.tracker.settingsFlow().getValue();
                List journalEntries = (List) owner.scope.getValue();
                AccessState accessState = (AccessState) owner.reader.run();
                DeviceFacts deviceFacts = (DeviceFacts) owner.mapper.run();
                // Widget ids are searched across the main, classic and folder layouts together.
                List list2 = CollectionsKt.plus(CollectionsKt.plus(calmSettings2.homeLayout, calmSettings2.homeLayoutClassic), calmSettings2.homeLayoutFolders);
                int sdkInt = deviceFacts.sdkInt;
                String deviceModel = deviceFacts.model;
                boolean isDefaultLauncher = ((AccessState) owner.stateFlow.getValue()).isDefaultLauncher;
                boolean hasNotificationAccess = accessState.notificationAccess;
                boolean hasUsageAccess = accessState.usageAccess;
                boolean hasShadeAccess = accessState.shadeAccess;
                boolean filterEnabled = calmSettings2.filterEnabled;
                int entryCount = journalEntries.size();
                int blockedCount;
                if (journalEntries.isEmpty()) {
                    blockedCount = 0;
                } else {
                    Iterator it = journalEntries.iterator();
                    blockedCount = 0;
                    while (it.hasNext()) {
                        // Counts entries flagged as blocked; the overflow check fires only if the
                        // int counter wraps past Integer.MAX_VALUE to a negative value.
                        if (((JournalEntry) it.next()).blocked && ++blockedCount < 0) {
                            CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                int feedbackCount;
                if (journalEntries.isEmpty()) {
                    feedbackCount = 0;
                } else {
                    Iterator it2 = journalEntries.iterator();
                    String feedback;
                    feedbackCount = 0;
                    while (it2.hasNext()) {
                        feedback = ((JournalEntry) it2.next()).feedback;
                        // An entry counts as having feedback when its feedback string has at least
                        // one character.
                        if (feedback.length() > 0 && ++feedbackCount < 0) {
                            CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                // The list is presized from the journal size, or 10 if the size is not known, and
                // then filled with one feedback string per entry, in order.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(journalEntries, 10));
                Iterator it3 = journalEntries.iterator();
                while (it3.hasNext()) {
                    arrayList.add(((JournalEntry) it3.next()).feedback);
                }
                ArrayList importanceLabels = new ArrayList<>();
                int i = 0;
                int labelCount = arrayList.size();
                String label = null;
                // Keeps only feedback strings found in ImportanceLabels.VALID_LABELS, so empty or
                // free-form feedback is dropped before counting.
                while (i < labelCount) {
                    label = (String) arrayList.get(i);
                    i++;
                    if (ImportanceLabels.VALID_LABELS.contains(label)) {
                        importanceLabels.add(label);
                    }
                }
                // eachCount maps each kept label to its number of occurrences; for example, kept
                // labels [x, y, x] give {x=2, y=1}.
                Map correctedLabelFromFeedback = GroupingKt.eachCount(new ElementGrouping(importanceLabels));
                int retentionDays = calmSettings2.journalRetentionDays;
                String limitMode = calmSettings2.journalLimitMode.name();
                long maxBytes = calmSettings2.journalMaxBytes;
                int installedAppCount = ((List) owner.appsFlow.getValue()).size();
                int hiddenAppCount = calmSettings2.hiddenApps.size();
                int userCategoryCount = calmSettings2.userCategories.size();
                HomeLayout homeLayout = HomeLayout.INSTANCE;
                int visibleHomeItemCount = HomeLayout.getVisibleItems(calmSettings2).size();
                List widgetIds = new ArrayList<>();
                // Collects the appWidgetId of every layout item that has one; items with a null id
                // are skipped.
                for (Object appItem : list2) {
                    Integer num = ((AppItem) appItem).appWidgetId;
                    if (num != null) {
                        widgetIds.add(num);
                    }
                }
                // distinct counts an id that appears in more than one layout only once; for
                // example, ids [5, 5, 9] count as 2.
                int externalWidgetCount = CollectionsKt.distinct(widgetIds).size();
                int widgetReservationCount = calmSettings2.appWidgetReservations.size();
                int recoveredFailureCount = ((Number) owner.readAction.invoke()).intValue();
                // These getClass calls throw NullPointerException on a null value, which stops the
                // report before any text is built.
                deviceModel.getClass();
                correctedLabelFromFeedback.getClass();
                limitMode.getClass();
                long timestamp = ((Number) owner.defaultAction.invoke()).longValue();
                StringBuilder sb = new StringBuilder();
                sb.append("LorneTor local diagnostic report\n");
                // Locale.ROOT keeps the date format independent of the device locale, and Z prints
                // the zone as a numeric offset such as +0000.
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss Z", Locale.ROOT);
                sb.append("Generated: " + dateFormat.format(new Date(timestamp)));
                sb.append("\nPrivacy: aggregate counts and system state only; no app list or notification content.\n\nApp: 0.5.0 (7)\n");
                sb.append("Android: ".concat(String.valueOf(sdkInt)));
                sb.append('\n');
                sb.append("Device: ".concat(deviceModel));
                sb.append('\n');
                sb.append("Mode.isDefaultLauncher: ".concat(String.valueOf(isDefaultLauncher)));
                sb.append('\n');
                sb.append("Access.notification: ".concat(String.valueOf(hasNotificationAccess)));
                sb.append('\n');
                sb.append("Access.usage: ".concat(String.valueOf(hasUsageAccess)));
                sb.append('\n');
                sb.append("Access.shade: ".concat(String.valueOf(hasShadeAccess)));
                sb.append('\n');
                sb.append("Filter.enabled: ".concat(String.valueOf(filterEnabled)));
                sb.append('\n');
                sb.append("Journal.entries: ".concat(String.valueOf(entryCount)));
                sb.append('\n');
                sb.append("Journal.blocked: ".concat(String.valueOf(blockedCount)));
                sb.append('\n');
                sb.append("Journal.feedback: ".concat(String.valueOf(feedbackCount)));
                sb.append('\n');
                // Iterates the sorted valid labels rather than the counted map, so every label
                // gets a line in a stable order, with 0 for labels that no entry used.
                Iterator<String> labelIterator = ((List<String>) CollectionsKt.sorted((Iterable) ImportanceLabels.VALID_LABELS)).iterator();
                while (labelIterator.hasNext()) {
                    String feedbackLabel = labelIterator.next();
                    Object value = correctedLabelFromFeedback.get(feedbackLabel);
                    if (value == null) {
                        value = 0;
                    }
                    sb.append(("Journal.feedback." + feedbackLabel) + ": " + value);
                    sb.append('\n');
                }
                sb.append("Journal.retentionDays: ".concat(String.valueOf(retentionDays)));
                sb.append('\n');
                sb.append("Journal.limitMode: ".concat(limitMode));
                sb.append('\n');
                sb.append("Journal.maxBytes: ".concat(String.valueOf(maxBytes)));
                sb.append('\n');
                sb.append("Apps.installedLaunchable: ".concat(String.valueOf(installedAppCount)));
                sb.append('\n');
                sb.append("Apps.hidden: ".concat(String.valueOf(hiddenAppCount)));
                sb.append('\n');
                sb.append("Categories: ".concat(String.valueOf(userCategoryCount)));
                sb.append('\n');
                sb.append("Home.items: ".concat(String.valueOf(visibleHomeItemCount)));
                sb.append('\n');
                sb.append("Home.externalWidgets: ".concat(String.valueOf(externalWidgetCount)));
                sb.append('\n');
                sb.append("Home.widgetReservations: ".concat(String.valueOf(widgetReservationCount)));
                sb.append('\n');
                sb.append("Embedder.failures: ".concat(String.valueOf(recoveredFailureCount)));
                sb.append('\n');
                String reportContent = sb.toString();
                // The report is stored under DocumentHandle.DIAGNOSTIC before the command carrying
                // the same handle is offered to the channel.
                this.owner.cache.put(DocumentHandle.DIAGNOSTIC, reportContent);
                // The suggested file name joins a fixed prefix, the owner's timestamped name and
                // the .txt extension.
                ChannelSends.offer(owner.channel, new CreateDocumentCommand(DocumentHandle.DIAGNOSTIC, HashUtils2.join("lornetor-diagnostic-", owner.timestampedName(), ".txt")));
                return unit;
            default:
                // Backup export: the whole current settings object and a timestamp from
                // defaultAction are wrapped in a BackupDocument and encoded with its serializer.
                Map pendingExports = owner.cache;
                Json jsonCodec = JsonFormats.DEFAULT;
                CalmSettings settings = (CalmSettings) owner.tracker.settingsFlow().getValue();
                long backupTimestamp = ((Number) owner.defaultAction.invoke()).longValue();
                // Throws NullPointerException if the settings flow holds null, before anything is
                // stored or offered.
                settings.getClass();
                BackupDocument backupDocument = new BackupDocument(backupTimestamp, settings);
                String backupJson = JsonFormats.DEFAULT.encodeToString((KSerializer) BackupDocument.Companion.serializer(), backupDocument);
                // Stored under BACKUP; the .json command offered next carries the same handle.
                pendingExports.put(DocumentHandle.BACKUP, backupJson);
                ChannelSends.offer(owner.channel, new CreateDocumentCommand(DocumentHandle.BACKUP, HashUtils2.join("lornetor-backup-", owner.timestampedName(), ".json")));
                return unit;
        }
    }
}

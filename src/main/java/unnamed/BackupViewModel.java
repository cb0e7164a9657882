package unnamed;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

/**
 * Exposes backup screen state built from settings, the stored value, the pending backup and the
 * pending selection, and sends snackbar events.
 */
public final class BackupViewModel extends BaseViewModel {

    public final SettingsRepository tracker;

    public final ChangeRecorder recorder;

    public final ReadonlyState scope;

    public final ReadonlyState appsFlow;

    public final ContextTask reader;

    public final Mapper mapper;

    public final Function0 defaultAction;

    public final Function0 readAction;

    public final EventChannel channel;

    public final EventFlow events;

    public final StateFlowImpl stateFlow;

    public final StateFlowImpl pendingState;

    public final LinkedHashMap cache;

    public final ArrayList active;

    public final ReadonlyState state;

    public BackupViewModel(SettingsRepository tracker, ChangeRecorder recorder, NotificationJournal journal, InstalledAppsRepository repository, Context context, IntSource source) {
        // These getClass calls throw NullPointerException right away for null arguments, before
        // any field is assigned.
        journal.getClass();
        repository.getClass();
        source.getClass();
        ReadonlyState scope = journal.scope;
        ReadonlyState appsFlow = repository.appsFlow;
        ContextTask reader = new ContextTask(context, (byte) 3);
        Mapper mapper = new Mapper((byte) 5);
        MethodReference readAction = new MethodReference(0, source, IntSource.class, "read", "read()I", 0, (byte) 4);
        appsFlow.getClass();
        this.tracker = tracker;
        this.recorder = recorder;
        this.scope = scope;
        this.appsFlow = appsFlow;
        this.reader = reader;
        this.mapper = mapper;
        this.defaultAction = ClockSource.INSTANCE;
        this.readAction = readAction;
        this.channel = CoroutineUtils.channel(-2, 6, null);
        this.events = new EventFlow(channel);
        // The first value comes from reader.run() inside the constructor, so that work runs while
        // the view model is being built.
        this.stateFlow = ComposeUtils2.stateFlowOf(reader.run());
        this.pendingState = ComposeUtils2.stateFlowOf(null);
        this.cache = new LinkedHashMap<>();
        this.active = new ArrayList<>();
        CombinedFlow flow = FlowUtils.combine(tracker.settings(), ((MainDispatcher) ((ContentCaptureWrapper) tracker.store).delegate).flow, this.stateFlow, this.pendingState, new StateCombiner(5, null));
        ScopeHandle owner = CoroutineUtils.viewModelScope(this);
        // The initial state uses the current settings value and the pending backup, so state has a
        // value before the combined flow first emits.
        CalmSettings settings = (CalmSettings) ((ReadonlyState) tracker.settings()).source.getValue();
        PendingBackup pending = (PendingBackup) this.stateFlow.getValue();
        TimeValue timestamp = new TimeValue(0L);
        BackupUiState initial = new BackupUiState(settings, timestamp, pending, null, null);
        this.state = FlowSharing.stateIn(flow, owner, SharingPolicy.DEFAULT, initial);
    }

    @Override
    public final void processPending() {
        // deleteItem removes entries from active, so the loop goes over the list returned by
        // toList rather than over active itself.
        Iterator iterator = CollectionsKt.toList(active).iterator();
        while (iterator.hasNext()) {
            deleteItem((PendingItem) iterator.next());
        }
    }

    public final void deleteItem(PendingItem x) {
        x.getClass();
        // Cancels only if the item was still present, so deleting the same item twice cancels its
        // ids once.
        if (removeItem(x)) {
            ChangeRecorder changeRecorder = this.recorder;
            changeRecorder.getClass();
            CacheRepository repository = (CacheRepository) changeRecorder.recordBuffer;
            repository.getClass();
            for (Number number : (Set<Number>) x.ids) {
                int intValue = number.intValue();
                // A failed cancel is swallowed so the remaining ids are still cancelled.
                try {
                    repository.sink.cancel(intValue);
                } catch (Throwable e) {
                }
            }
        }
    }

    // removes the first entry that is the same instance as x
    public final boolean removeItem(PendingItem x) {
        ArrayList list = this.active;
        int size = list.size();
        int index = 0;
        int position = 0;
        while (true) {
            // Reached only when no entry matched; index -1 tells the caller nothing was removed.
            if (position >= size) {
                index = -1;
                break;
            }
            Object item = list.get(position);
            position++;
            if ((PendingItem) item == x) {
                break;
            } else {
                index++;
            }
        }
        if (index < 0) {
            return false;
        }
        list.remove(index);
        return true;
    }

    public final void sendEffect(StringResource text) {
        SnackbarMessage message = new SnackbarMessage(text, null, null, null, 62);
        ShowMessageEvent event = new ShowMessageEvent(message);
        channel.send(event);
    }

    public final String timestampedName() {
        // Locale.ROOT keeps the digits ASCII on any device locale; the time zone is the device
        // default.
        String name = new SimpleDateFormat("yyyyMMdd-HHmm", Locale.ROOT).format(new Date(((Number) defaultAction.invoke()).longValue()));
        name.getClass();
        return name;
    }
}

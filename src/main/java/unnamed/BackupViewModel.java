/*
 * Holds the journal's emitted entries and the installed-apps flow, sends one-off snackbar events
 * through a buffered channel, and tracks pending items that must be released. The constructor
 * wires the inputs, reads a starting value through ContextTask straight into stateFlow, and starts
 * pendingState at null. Items in active are matched by identity. deleteItem removes an item and,
 * only if it was present, pushes each of its ids to the cache repository's sink. onCleared runs
 * deleteItem on every item still held when the ViewModel is cleared.
 */
package unnamed;

import android.content.Context;
import androidx.lifecycle.ViewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class BackupViewModel extends ViewModel {

    public final SettingsRepository tracker;

    public final ChangeRecorder recorder;

    public final StateFlow scope;

    public final StateFlow appsFlow;

    public final ContextTask reader;

    public final Mapper mapper;

    public final Function0 defaultAction;

    public final Function0 readAction;

    public final Channel channel;

    public final Flow events;

    public final MutableStateFlow stateFlow;

    public final MutableStateFlow pendingState;

    public final LinkedHashMap cache;

    public final ArrayList active;

    public BackupViewModel(SettingsRepository tracker, ChangeRecorder recorder, NotificationJournal journal, InstalledAppsRepository repository, Context context, IntSource source) {
        // These getClass calls throw NullPointerException early if any dependency is null.
        journal.getClass();
        repository.getClass();
        source.getClass();
        StateFlow scope = journal.emittedEntries;
        StateFlow appsFlow = repository.appsFlow;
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
        // A sender suspends when the buffer is full rather than dropping the event, and
        // receiveAsFlow hands each event to only one collector.
        this.channel = ChannelKt.Channel(Channel.BUFFERED, BufferOverflow.SUSPEND, null);
        this.events = FlowKt.receiveAsFlow(channel);
        this.stateFlow = ComposeUtils2.stateFlowOf(reader.run());
        this.pendingState = ComposeUtils2.stateFlowOf(null);
        this.cache = new LinkedHashMap<>();
        this.active = new ArrayList<>();
    }

    @Override
    public final void onCleared() {
        // Loops over a snapshot copy because deleteItem removes entries from active during the
        // loop. Looping over active itself would fail with ConcurrentModificationException.
        Iterator iterator = CollectionsKt.toList(active).iterator();
        while (iterator.hasNext()) {
            deleteItem((PendingItem) iterator.next());
        }
    }

    public final void deleteItem(PendingItem x) {
        x.getClass();
        // Nothing is pushed for an item that was already removed, so calling this a second time
        // for the same item does nothing.
        if (removeItem(x)) {
            ChangeRecorder changeRecorder = this.recorder;
            changeRecorder.getClass();
            CacheRepository repository = (CacheRepository) changeRecorder.recordBuffer;
            repository.getClass();
            for (Number number : (Set<Number>) x.ids) {
                int intValue = number.intValue();
                // Each id is pushed on its own. A throwable for one id is swallowed, and the
                // remaining ids are still pushed.
                try {
                    repository.sink.push(intValue);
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
        // At a match, index equals the match's position. For example, with active [a, x, c], x is
        // found at index 1 and removed.
        if (index < 0) {
            return false;
        }
        list.remove(index);
        return true;
    }

    public final void sendEffect(StringResource text) {
        SnackbarMessage message = new SnackbarMessage(text, null, null, null, 62);
        SnackbarEvent event = new SnackbarEvent(message);
        ChannelSends.offer(channel, event);
    }

    public final String timestampedName() {
        // Locale.ROOT keeps the output the same whatever the device locale is. The time comes from
        // defaultAction, so a clock at 9:05 pm gives a name ending in -2105.
        String name = new SimpleDateFormat("yyyyMMdd-HHmm", Locale.ROOT).format(new Date(((Number) defaultAction.invoke()).longValue()));
        name.getClass();
        return name;
    }
}

package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A blocked widget row's click (kind 0) or long click (kind 1): hands the row's entry to its callback. */
public final class EntryClickAction implements Function0 {
    public final Function1 callback;
    public final JournalEntry entry;
    public final byte kind;

    public EntryClickAction(Function1 callback, JournalEntry entry, byte kind) {
        this.callback = callback;
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(this.entry);
        return Unit.INSTANCE;
    }
}

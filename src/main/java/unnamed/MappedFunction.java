package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

/** The key of a lazy list's row: the row's element, mapped by keyOf. */
public final class MappedFunction implements Function1 {
    public final Function1 keyOf;
    public final List items;
    public final IconProvider provider;
    public final JournalEntry entry;

    public MappedFunction(Function1 keyOf, List items, byte kind) {
        this.keyOf = keyOf;
        this.items = items;
        this.provider = null;
        this.entry = null;
    }

    /** Kind 10: a journal entry's feedback (CORRECT, IMPORTANT or SHOULD_HIDE), kept with it. */
    public MappedFunction(IconProvider provider, JournalEntry entry, byte kind) {
        this.keyOf = null;
        this.items = null;
        this.provider = provider;
        this.entry = entry;
    }

    @Override
    public final Object invoke(Object index) {
        if (this.entry != null) {
            this.provider.viewModel.setEntryFeedback(this.entry, (String) index);
            return kotlin.Unit.INSTANCE;
        }
        return this.keyOf.invoke(this.items.get((Integer) index));
    }
}

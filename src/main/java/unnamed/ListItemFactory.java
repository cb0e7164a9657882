package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/** One row per app exception; a tap puts the exception into selected, which the page edits. */
public final class ListItemFactory implements Function4 {
    public final List items;
    public final MutableState selected;

    public ListItemFactory(List items, MutableState selected, byte kind) {
        this.items = items;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object itemScope, Object index, Object composer, Object changed) {
        FilterRulesRowsKt.ExceptionRow((ExceptionEntry) this.items.get((Integer) index), this.selected, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}

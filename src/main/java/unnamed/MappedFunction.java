package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

/** The key of a lazy list's row: the row's element, mapped by keyOf. */
public final class MappedFunction implements Function1 {
    public final Function1 keyOf;
    public final List items;

    public MappedFunction(Function1 keyOf, List items, byte kind) {
        this.keyOf = keyOf;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        return this.keyOf.invoke(this.items.get((Integer) index));
    }
}

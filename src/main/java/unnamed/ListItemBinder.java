package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

/** The content type of a lazy list's row; these lists leave it null, as items(list) does. */
public final class ListItemBinder implements Function1 {
    public final List items;

    public ListItemBinder(List items, byte kind) {
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        this.items.get((Integer) index);
        return null;
    }
}

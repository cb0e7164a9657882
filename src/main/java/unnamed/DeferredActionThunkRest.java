package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Opcode 1 of DeferredActionThunk, which nothing creates yet: a ShelfLoadTask launched on the
 * {@link HomeViewModel}, then {@code next}.
 */
public final class DeferredActionThunkRest implements Function0 {
    public final byte opcode;
    public final HomeViewModel store;
    public final String title;
    public final xg2 listener;
    public final Function0 next;

    public DeferredActionThunkRest(HomeViewModel vm, String title, xg2 listener, Function0 next) {
        this.opcode = 1;
        this.store = vm;
        this.title = title;
        this.listener = listener;
        this.next = next;
    }

    @Override
    public final Object invoke() {
        switch (opcode) {
            // Opcode 1 reaches this branch, which launches a ShelfLoadTask instead of a
            // classification.
            default:
                HomeViewModel viewModel2 = this.store;
                String title2 = this.title;
                xg2 listener2 = this.listener;
                listener2.getClass();
                LayoutSize gridSize2 = viewModel2.gridSize;
                viewModel2.launchAction(new ShelfLoadTask(viewModel2, title2, gridSize2, listener2, null, (byte) 2));
                next.invoke();
                break;
        }
        return Unit.INSTANCE;
    }
}

package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Launches a shelf task on the {@link HomeViewModel} and then runs {@code next}; the constructor
 * that was used decides which task is launched (opcode 1, a ShelfLoadTask, is in
 * DeferredActionThunkRest).
 */
public final class DeferredActionThunk implements Function0 {
    public final byte opcode;
    public final HomeViewModel store;
    public final String title;
    public final Pair listener;
    public final Function0 next;

    /**
     * The other constructor, with the title before the listener, gives opcode 1
     * (DeferredActionThunkRest).
     */
    public DeferredActionThunk(HomeViewModel vm, Pair listener, String title, Function0 next) {
        this.opcode = 0;
        this.store = vm;
        this.listener = listener;
        this.title = title;
        this.next = next;
    }

    @Override
    public final Object invoke() {
        switch (opcode) {
            case 0:
                HomeViewModel viewModel = this.store;
                RequestPayload kind = RequestPayload.CATEGORY_SHELF;
                Pair listener = this.listener;
                String title = this.title;
                // A null listener throws here, before any task is launched or next runs.
                listener.getClass();
                LayoutSize gridSize = viewModel.gridSize;
                viewModel.launchAction(new DropResolveTask(viewModel, kind, 2, gridSize, title, listener, null));
                // next runs after launchAction returns. A failing launch skips it.
                next.invoke();
                break;
        }
        return Unit.INSTANCE;
    }
}

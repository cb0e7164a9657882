package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Launches a shelf task on the {@link HomeViewModel} and then runs {@code next}; the constructor
 * that was used decides which task is launched.
 */
public final class DeferredActionThunk implements Function0 {
    public final byte opcode;
    public final HomeViewModel store;
    public final String title;
    public final xg2 listener;
    public final Function0 next;

    /**
     * The two constructors differ only in parameter order, and that order alone picks opcode 0 or
     * 1.
     */
    public DeferredActionThunk(HomeViewModel vm, xg2 listener, String title, Function0 next) {
        this.opcode = 0;
        this.store = vm;
        this.listener = listener;
        this.title = title;
        this.next = next;
    }

    public DeferredActionThunk(HomeViewModel vm, String title, xg2 listener, Function0 next) {
        this.opcode = 1;
        this.store = vm;
        this.title = title;
        this.listener = listener;
        this.next = next;
    }

    @Override
    public final Object invoke() {
        switch (opcode) {
            case 0:
                HomeViewModel viewModel = this.store;
                RequestPayload kind = RequestPayload.CATEGORY_SHELF;
                xg2 listener = this.listener;
                String title = this.title;
                // A null listener throws here, before any task is launched or next runs.
                listener.getClass();
                LayoutSize gridSize = viewModel.gridSize;
                viewModel.launchAction(new DropResolveTask(viewModel, kind, 2, gridSize, title, listener, null));
                // next runs after launchAction returns. A failing launch skips it.
                next.invoke();
                break;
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

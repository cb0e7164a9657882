package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Mode 0 hands the pages after the start index to the page scope, two pages when it reports
// no count (-1); the other modes scale an integer by the amount.
public final class PageActionFunction implements Function1 {
    public final byte mode;
    public final int amount;

    /**
     * host is not stored. This constructor always selects mode 0.
     */
    public PageActionFunction(PageHost host, int amount) {
        this.mode = 0;
        this.amount = amount;
    }

    private static void forEachPage(os1 pages, int delta) {
        ObservableSnapshot snapshot = SnapshotObservation.currentSnapshot();
        Function1 observer = snapshot != null ? snapshot.readObserver() : null;
        SnapshotObservation.restore(snapshot, SnapshotObservation.enterNonObservable(snapshot), observer);
        // A count of -1 becomes 2, so pages delta and delta + 1 are passed on.
        int length = pages.a() == -1 ? 2 : pages.a();
        for (int i = 0; i < length; i++) {
            pages.b(delta + i);
        }
    }

    @Override
    public final Object invoke(Object input) {
        byte index = this.mode;
        int multiplier = this.amount;
        switch (index) {
            case 0:
                forEachPage((os1) input, multiplier);
                return Unit.INSTANCE;

            case 1:
                // This uses integer division, which truncates toward zero. Input 25 with amount 3
                // gives 75 / 10 = 7.
                return ((Integer) input).intValue() * multiplier / 10;

            default:
                // Input 28 with amount 2 gives -56 / 14 = -4.
                return ((Integer) input).intValue() * -multiplier / 14;

        }
    }

    public PageActionFunction(byte mode, int amount) {
        this.mode = mode;
        this.amount = amount;
    }
}

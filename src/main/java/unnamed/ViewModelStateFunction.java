/*
 * A one-argument callback whose behaviour depends on the constructor used. Kind 0 takes entered
 * text, updates an item through AppItemActions and clears a flag state; kind 1 takes layout
 * coordinates and writes three states in sequence: a parent-based position, the result of po1.h,
 * and a qc2 built from that result.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ViewModelStateFunction implements Function1 {
    public final byte kind;
    public final d52 flow;
    public final Object input;
    public final Object output;

    public ViewModelStateFunction(AppItem appItem, HomeViewModel homeViewModel, d52 mutableState) {
        this.kind = (byte) 0;
        this.input = appItem;
        this.output = homeViewModel;
        this.flow = mutableState;
    }

    public ViewModelStateFunction(d52 mutableState, d52 mutableState2, d52 mutableState3) {
        this.kind = (byte) 1;
        this.flow = mutableState;
        this.input = mutableState2;
        this.output = mutableState3;
    }

    @Override
    public final Object invoke(Object obj) {
        d52 mutableState = this.flow;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            // Kind 0 writes back the entries that CollectionsKt.plus derives from the entered text, then sets
            // the flag state to false.
            case 0:
                AppItem appItem = (AppItem) this.input;
                HomeViewModel homeViewModel = (HomeViewModel) this.output;
                String text = (String) obj;
                // The cast requires CollectionsKt.plus to return an ArrayList; any other list type
                // would fail with ClassCastException.
                ArrayList updatedEntries = (ArrayList) CollectionsKt.plus(appItem.entries, text);
                AppItemActions.update(homeViewModel, appItem.id, null, null, updatedEntries, 6);
                mutableState.setValue(Boolean.FALSE);
                return unit;
            default:
                d52 mutableState2 = (d52) this.input;
                d52 mutableState3 = (d52) this.output;
                oo1 coordinates = (oo1) obj;
                oo1 parentCoordinates = coordinates.p();
                // With no parent the stored value is new ih1(0L).
                mutableState.setValue(new ih1(parentCoordinates != null ? j7.D(parentCoordinates.N()) : 0L));
                mutableState2.setValue(po1.h(coordinates));
                // Reads mutableState2 after the write above, so it must stay after it for qc2 to
                // be built from the new value.
                mutableState3.setValue(new qc2(((wp2) mutableState2.getValue()).b()));
                return unit;
        }
    }
}

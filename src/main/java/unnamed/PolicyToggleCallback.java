package unnamed;

import java.util.Collections;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The notification screen's actions on its view model; kind picks the action. Kind 5 is the rules
 * tab's template removal and takes the template's key; the others are the journal tab's buttons
 * and take nothing.
 */
public final class PolicyToggleCallback implements Function0, Function1 {
    public final PolicyViewModel vm;
    public final byte kind;

    public PolicyToggleCallback(PolicyViewModel vm, byte kind) {
        this.vm = vm;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object key) {
        vm.removeTemplate((String) key);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke() {
        PolicyViewModel vm = this.vm;
        JournalView view = (JournalView) vm.getStateFlow().getValue();
        switch (this.kind) {
            case 0:
                vm.clearJournal();
                break;
            case 1:
                vm.setJournalView(new JournalView(view.filter, view.groupMode, view.query, view.selectedApps, null));
                break;
            case 2:
                vm.setJournalView(new JournalView(view.filter, view.groupMode, view.query, Collections.emptySet(), view.sinceFilter));
                break;
            case 3:
                vm.setJournalView(new JournalView(view.filter, view.groupMode, "", view.selectedApps, view.sinceFilter));
                break;
            case 4:
                // "Show all": the journal lists shown notifications too.
                vm.setJournalView(new JournalView(ItemPlacer.ALL, view.groupMode, view.query, view.selectedApps, view.sinceFilter));
                break;
            default:
                vm.exportJournal();
                break;
        }
        return Unit.INSTANCE;
    }
}

package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The notification screen's one-argument callbacks on its view model; kind picks the change.
 * Kinds 2 to 5 serve the rules tab, the others the journal tab (the journal view edits go through
 * setJournalView).
 */
public final class PolicyCallback implements Function1 {
    public final PolicyViewModel vm;
    public final byte kind;

    public PolicyCallback(PolicyViewModel vm, byte kind) {
        this.vm = vm;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        PolicyViewModel vm = this.vm;
        JournalView view = (JournalView) vm.getStateFlow().getValue();
        switch (this.kind) {
            case 0:
                // The journal's filter chips: hidden only or all.
                vm.setJournalView(new JournalView((ItemPlacer) value, view.groupMode, view.query, view.selectedApps, view.sinceFilter));
                break;
            case 1: {
                // An app in the journal's top strip is selected, or unselected when it already was.
                Set<String> apps = new LinkedHashSet<>(view.selectedApps);
                if (!apps.remove((String) value)) {
                    apps.add((String) value);
                }
                vm.setJournalView(new JournalView(view.filter, view.groupMode, view.query, apps, view.sinceFilter));
                break;
            }
            case 2:
                vm.setFilterEnabled((Boolean) value);
                break;
            case 3:
                vm.setBuiltinKeywordsEnabled((Boolean) value);
                break;
            case 4:
                vm.removeKeyword((String) value);
                break;
            case 5:
                vm.removeAllowKeyword((String) value);
                break;
            case 6:
                vm.setJournalMode((RetainMode) value);
                break;
            case 7:
                vm.allowKeyword((String) value);
                break;
            case 8:
                vm.setJournalView(new JournalView(view.filter, view.groupMode, (String) value, view.selectedApps, view.sinceFilter));
                break;
            case 9:
                vm.setJournalView(new JournalView(view.filter, (GroupMode) value, view.query, view.selectedApps, view.sinceFilter));
                break;
            default:
                // The since time the journal starts at; null shows all of it.
                vm.setJournalView(new JournalView(view.filter, view.groupMode, view.query, view.selectedApps, (Long) value));
                break;
        }
        return Unit.INSTANCE;
    }
}

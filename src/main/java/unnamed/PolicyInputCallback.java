package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * More one-argument callbacks of the notification screen on its view model; kind picks the
 * change: 0 and 1 serve the rules tab (ToggleTarget), 2 and 3 a journal entry.
 */
public final class PolicyInputCallback implements Function1 {
    public final PolicyViewModel vm;
    public final byte kind;

    public PolicyInputCallback(PolicyViewModel vm, byte kind) {
        this.vm = vm;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                vm.toggleTopic((String) value);
                break;
            case 1:
                vm.toggleBuiltinWord((String) value);
                break;
            case 2:
                // "Allow all" for the entry's app.
                vm.allowApp((JournalEntry) value);
                break;
            default:
                vm.giveFeedback((JournalEntry) value);
                break;
        }
        return Unit.INSTANCE;
    }
}

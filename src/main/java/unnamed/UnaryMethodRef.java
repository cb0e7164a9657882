package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * One-argument method references on the notification screen's view model: kind 8 setJournalView,
 * 9 addKeyword, 10 addAllowKeywordFromRules (both answer whether the word was taken).
 */
public final class UnaryMethodRef extends FunctionReferenceImpl implements Function1 {
    public final byte kind;

    public UnaryMethodRef(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        PolicyViewModel vm = (PolicyViewModel) this.receiver;
        switch (this.kind) {
            case 8:
                vm.setJournalView((JournalView) value);
                return kotlin.Unit.INSTANCE;
            case 9:
                return vm.addKeyword((String) value);
            default:
                return vm.addAllowKeywordFromRules((String) value);
        }
    }
}

package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * `prefs::groupTopicLabel` bound to the screen's ResourceProvider: the journal's group title in
 * topic mode. The kind names the method, as in MethodReference.
 */
public final class GroupTopicLabelRef extends FunctionReferenceImpl implements Function1 {
    public final byte kind;

    public GroupTopicLabelRef(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object entry) {
        return ((ResourceProvider) getBoundReceiver()).groupTopicLabel((JournalEntry) entry);
    }
}

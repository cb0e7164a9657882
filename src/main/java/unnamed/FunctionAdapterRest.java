package unnamed;

import java.util.List;
import java.util.Set;
import kotlin.jvm.functions.Function1;

/**
 * The kind of FunctionAdapter that nothing in the build creates (1), moved here
 * verbatim from FunctionAdapter; this class stays out of the build.
 * kind 0 rewrites appTimerExcludedApps, kind 1 tests a CandidateSink's delegate, and any other
 * kind rewrites entryList.
 */
public final class FunctionAdapterRest implements Function1 {
    public final byte kind;
    public final Function1 transform;

    public FunctionAdapterRest(Function1 transform, byte b) {
        this.kind = b;
        this.transform = transform;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 1:
                TraversableNode traversableNode = (TraversableNode) obj;
                Boolean result;
                if (traversableNode instanceof CandidateSink) {
                    result = ((Boolean) this.transform.invoke(((CandidateSink) traversableNode).delegate)).booleanValue();
                } else {
                    // Any node that is not a CandidateSink goes to Errors.illegalState.
                    Assertions.illegalState("Node is not a GestureNode instance");
                    result = null;
                }
                return result;
        }
        throw new IllegalStateException("kind " + this.kind);
    }
}

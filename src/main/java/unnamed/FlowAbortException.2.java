/*
 * A Function0 that reports, as a Boolean, whether the OffsetState's packed value, masked, differs
 * from one fixed constant. The value is read anew on every call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class FlowAbortException implements Function0 {
    public final byte kind;
    public final OffsetState value;

    public FlowAbortException(OffsetState offsetState, byte b) {
        this.kind = b;
        this.value = offsetState;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        boolean z = false;
        OffsetState offsetState = this.value;
        switch (b) {
            case 0:
                // true unless the packed value is the "unspecified" marker
                if ((9223372034707292159L & offsetState.packed()) != 9205357640488583168L) {
                    z = true;
                }
                return z;
            // Every kind other than 0 runs the identical test, so kind never changes the answer.
            default:
                if ((9223372034707292159L & offsetState.packed()) != 9205357640488583168L) {
                    z = true;
                }
                return z;
        }
    }
}

/*
 * Adapts a set or list transform into a CalmSettings update. invoke applies transform to one field
 * of the given settings and returns a copy in which that field holds the result.
 */
package unnamed;

import java.util.List;
import java.util.Set;
import kotlin.jvm.functions.Function1;

/**
 * kind 0 rewrites appTimerExcludedApps, kind 1 tests a CandidateSink's delegate, and any other
 * kind rewrites entryList (the settings' userCategories). Kind 1 is in FunctionAdapterRest.
 */
public final class FunctionAdapter implements Function1 {
    public final byte kind;
    /**
     * Called with the current field value. Its result must be a Set for kind 0 and a List
     * otherwise, or the cast in invoke throws ClassCastException.
     */
    public final Function1 transform;

    public FunctionAdapter(Function1 transform, byte b) {
        this.kind = b;
        this.transform = transform;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                CalmSettings homeState = (CalmSettings) obj;
                // getClass throws NullPointerException when the settings are null, before any copy
                // is made.
                homeState.getClass();
                Function1 function = this.transform;
                // Passes the transformed appTimerExcludedApps. The last two ints, -1 and 15871,
                // differ from the default branch's -33 and 16383, which supply userCategories
                // instead, so each pair goes with its argument position.
                return CalmSettings.copy(homeState, null, null, null, false, null, null, false, null, null, null, null, null, null, 0,
                        null, 0L, null, false, null, false, false, 0, null, null, null, null, null, null, null, 0,
                        0, (Set) function.invoke(homeState.appTimerExcludedApps), false, null, 0L, null, -1, 15871);
            default:
                CalmSettings homeState2 = (CalmSettings) obj;
                // transform receives userCategories, and its List result becomes the copy's
                // userCategories.
                return CalmSettings.copy(homeState2, null, null, null, false, null, (List) this.transform.invoke(homeState2.userCategories), false, null, null, null, null,
                        null, null, 0, null, 0L, null, false, null, false, false, 0, null, null, null, null, null,
                        null, null, 0, 0, null, false, null, 0L, null, -33, 16383);
        }
    }
}

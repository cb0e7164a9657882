/*
 * Callable reference to settleHomeSwipe that restarts the settle animation of a home swipe. invoke
 * cancels the job held in jobState and reads the current offset and progress. It then launches
 * SwipeSettleAnimation in scope from those values and stores the new job back in jobState.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class SettleSwipeAction extends FunctionReferenceImpl implements Function0 {
    public final MutableFloatState offsetState;
    public final MutableFloatState progressState;
    public final CoroutineScope scope;
    public final MutableState jobState;

    public SettleSwipeAction(MutableFloatState offsetState, MutableFloatState progressState, CoroutineScope scope,
            MutableState jobState) {
        super(0, HomeScreenKt.class, "settleHomeSwipe", "HomeScreen$settleHomeSwipe(Landroidx/compose/runtime/MutableFloatState;Landroidx/compose/runtime/MutableFloatState;Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;)V", 0);
        this.offsetState = offsetState;
        this.progressState = progressState;
        this.scope = scope;
        this.jobState = jobState;
    }

    @Override
    public final Object invoke() {
        MutableState jobState = this.jobState;
        Job runningJob = (Job) jobState.getValue();
        // Cancelling first keeps an earlier settle from writing offsetState and progressState
        // alongside the new one; a null job means nothing is running.
        if (runningJob != null) {
            runningJob.cancel(null);
        }
        MutableFloatState offsetState = this.offsetState;
        float offset = offsetState.getFloatValue();
        MutableFloatState progressState = this.progressState;
        float progress = progressState.getFloatValue();
        SwipeSettleAnimation animation = new SwipeSettleAnimation(offset, offsetState, progress, progressState, null);
        // Storing the job here is what lets the next call cancel it.
        jobState.setValue(CoroutineLauncher.launch(scope, null, animation, 3));
        return Unit.INSTANCE;
    }
}

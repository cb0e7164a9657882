/*
 * Resumption frame for JournalCleanup.prune. invokeSuspend stores the resumed value and marks
 * label with the sign bit, then re-enters prune with this frame in place of its arguments.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation6 extends ContinuationImpl {
   public int label;
   public Object result;

   public ResumeContinuation6(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return JournalCleanup.prune(null, null, this);
   }
}

/*
 * Saved state for one suspended call of SuspendTask.run: L$0 keeps a value across the suspension,
 * and invokeSuspend stores the resumed result, sets the sign bit of label while keeping its low
 * bits, and re-enters run with a null first argument.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableContinuation2 extends ContinuationImpl {
   public Object L$0;
   public int label;
   public Object result;
   public final SuspendTask this$0;

   public ResumableContinuation2(SuspendTask owner, Continuation completion) {
      super(completion);
      this.this$0 = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.run(null, this);
   }
}

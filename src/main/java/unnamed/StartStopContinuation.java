/*
 * Saved state for a suspended TimedOperation.runTimed call: J$0 keeps a long across the
 * suspension, and resuming stores the result, sets label's sign bit and re-enters runTimed with
 * both long arguments zero.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StartStopContinuation extends ContinuationImpl {
   public long J$0;
   public int label;
   public Object result;
   public final TimedOperation this$0;

   public StartStopContinuation(TimedOperation owner, ContinuationImpl completion) {
      super(completion);
      this.this$0 = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.runTimed(0L, 0L, this);
   }
}

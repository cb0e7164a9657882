/*
 * Holds the suspended state of a receiver.call invocation so that call can be resumed.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation2 extends ContinuationImpl {
   public Object result;
   public int label;
   public final SuspendCaller receiver;

   public ResultContinuation2(SuspendCaller owner, Continuation completion) {
      super(completion);
      this.receiver = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of label tells call it is being resumed with this frame rather than
      // invoked fresh; result carries the value it was resumed with.
      this.label |= Integer.MIN_VALUE;
      return this.receiver.call(null, this);
   }
}

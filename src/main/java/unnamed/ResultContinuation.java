/*
 * Continuation used by owner.load: each resume stores the delivered value and calls load again
 * with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final ViewModelStoreProvider owner;

   public ResultContinuation(ViewModelStoreProvider owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the top bit of label so load can tell a resumption apart from a first call.
      this.label |= Integer.MIN_VALUE;
      return this.owner.load(this);
   }
}

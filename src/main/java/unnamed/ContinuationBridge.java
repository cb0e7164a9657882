/*
 * Acts as the coroutine continuation for HomeViewModel.checkEmptyState: on resume it stores the
 * result and calls that method again, passing itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationBridge extends ContinuationImpl {
   public int stateFlags;

   public final HomeViewModel owner;

   public Object result;

   public ContinuationBridge(HomeViewModel owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the highest bit before re-entering checkEmptyState with this same object.
      this.stateFlags |= 0x80000000;
      return this.owner.checkEmptyState(this);
   }
}

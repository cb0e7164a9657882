/*
 * Holds one suspension's state for the owner; on resume it stores the result and re-enters
 * owner.resume with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Resume continuation for invokeSuspend
public final class ResumeContinuation4 extends ContinuationImpl {
   public final ContinuationOwner owner;
   public int label;
   public Object result;
   public ContinuationFrame parent;
   public boolean isInvoked;
   
   public ResumeContinuation4(final ContinuationOwner owner, final Continuation continuation) {
      super(continuation);
      this.owner = owner;
   }
   
   @Override
   public Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks the frame as resumed, following the Kotlin coroutine
      // convention.
      this.label |= Integer.MIN_VALUE;
      return this.owner.resume(null, this);
   }
}

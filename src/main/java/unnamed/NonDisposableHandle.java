package unnamed;

import kotlinx.coroutines.Job;

/**
 * Stateless singleton. Dispose does nothing, the parent is null, and every exception is declined
 * by returning false.
 */
public final class NonDisposableHandle implements DisposableHandle, ChildHandle {
   public static final NonDisposableHandle INSTANCE = new NonDisposableHandle();

   @Override
   public final void dispose() {
   }

   @Override
   public final boolean handleException(Throwable cause) {
      return false;
   }

   @Override
   public final Job getParent() {
      return null;
   }

   @Override
   public final String toString() {
      return "NonDisposableHandle";
   }
}

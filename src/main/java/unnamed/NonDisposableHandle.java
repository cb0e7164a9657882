/*
 * Shared no-op handle: dispose has no effect, handleException always returns false, and getParent
 * returns null.
 */
package unnamed;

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
   public final CoroutineJob getParent() {
      return null;
   }

   @Override
   public final String toString() {
      return "NonDisposableHandle";
   }
}

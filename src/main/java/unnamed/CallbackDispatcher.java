/*
 * Keeps a closed flag and a list of zero-argument callbacks behind one lock; close marks it
 * closed, runs each stored callback in list order while still holding the lock, then empties the
 * list, and isClosed reads the flag under that same lock.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import kotlin.jvm.functions.Function0;

public final class CallbackDispatcher {
   public boolean closed;
   public final Object lock;
   public final ArrayList callbacks;

   public CallbackDispatcher(Executor specifiedExecutor, MiscActionLambda failureCallback) {
      this.lock = new Object();
      this.callbacks = new ArrayList<>();
   }

   public final void close() {
      synchronized (this.lock) {
         this.closed = true;
         ArrayList callbacks = this.callbacks;
         int size = callbacks.size();
         int i = 0;
         while (i < size) {
            Object callback = callbacks.get(i);
            i++;
            ((Function0)callback).invoke();
         }
         this.callbacks.clear();
      }
   }

   public final boolean isClosed() {
      boolean closed;
      synchronized (this.lock) {
         closed = this.closed;
      }
      return closed;
   }
}

/*
 * A singleton dispatcher that forwards every dispatched block to a view of io3.g with limited
 * parallelism. The limit is built by do1.t from the larger of 64 and qc3.a, together with 12 and
 * the property name "kotlinx.coroutines.io.parallelism". It also works as a plain Executor:
 * execute passes the command to e with an empty coroutine context.
 */
package unnamed;

import java.util.concurrent.Executor;
import kotlin.coroutines.EmptyCoroutineContext;

public final class IoDispatcher extends vr0 implements Executor {
   public static final IoDispatcher INSTANCE = new IoDispatcher();
   public static final r80 limitedDispatcher;

   static {
      io3 unlimited = io3.g;
      int processors = qc3.a;
      limitedDispatcher = unlimited.j(do1.t(64 >= processors ? 64 : processors, 12, "kotlinx.coroutines.io.parallelism"));
   }

   /**
    * Closing is always refused with IllegalStateException.
    */
   @Override
   public final void close() {
      throw new IllegalStateException("Cannot be invoked on Dispatchers.IO");
   }

   @Override
   public final void f(p80 context, Runnable block) {
      limitedDispatcher.f(context, block);
   }

   /**
    * The requested parallelism applies to a new view of io3.g, not to the shared limited
    * dispatcher.
    */
   @Override
   public final r80 j(int parallelism) {
      return io3.g.j(parallelism);
   }

   @Override
   public final String toString() {
      return "Dispatchers.IO";
   }

   @Override
   public final void execute(Runnable command) {
      this.e(EmptyCoroutineContext.INSTANCE, command);
   }
}

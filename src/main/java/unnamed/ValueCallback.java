/*
 * Adapts a one-argument callback to a no-argument function: invoking it passes the stored int,
 * boxed, to the callback and returns Unit, discarding the callback's result.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// ValueCallback - invokes callback with value

public final class ValueCallback implements Function0 {
   public final Function1 callback;
   public final int value;
   
   public ValueCallback(final int value, final Function1 value2) {
      this.callback = value2;
      this.value = value;
   }
   
   @Override
   public Object invoke() {
      this.callback.invoke(this.value);
      return Unit.INSTANCE;
   }
}

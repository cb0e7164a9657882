/*
 * Wraps an ActionCallback in a no-argument function whose behavior is fixed by a type code given
 * at construction. Invoking it dispatches a fixed event, reports whether the callback has a
 * current value, or closes the callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallbackAction implements Function0 {
   public final byte type;
   public final ActionCallback callback;

   public CallbackAction(ActionCallback callback, byte type) {
      this.type = type;
      this.callback = callback;
   }

   @Override
   public final Object invoke() {
      byte type = this.type;
      boolean present = true;
      Unit done = Unit.INSTANCE;
      ActionCallback callback = this.callback;
      Object result;
      // Only type 2 returns a Boolean, true when current() is non-null; every other code returns
      // Unit, and 3, 4, 5 and any unlisted code all close the callback.
      switch(type) {
      case 0:
         callback.dispatch(new SelectEvent(false, false));
         result = done;
         break;
      case 1:
         callback.dispatch(new TabEvent(1));
         result = done;
         break;
      case 2:
         if (callback.current() == null) {
            present = false;
         }

         result = present;
         break;
      case 3:
      case 4:
      case 5:
         callback.close();
         result = done;
         break;
      default:
         callback.close();
         result = done;
      }

      return result;
   }
}

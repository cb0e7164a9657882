/*
 * A one-argument function that passes its argument to the target's primary handler when the type
 * code is 0 and to the secondary handler for any other code, always returning Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ToggleActionRest implements Function1 {
   public final byte type;
   public final ToggleTarget target;

   public ToggleActionRest(ToggleTarget target, byte type) {
      this.type = type;
      this.target = target;
   }

   @Override
   public final Object invoke(Object value) {
      byte type = this.type;
      Unit done = Unit.INSTANCE;
      ToggleTarget target = this.target;
      switch(type) {
      case 0:
         target.primaryHandler.invoke(value);
         break;
      default:
         target.secondaryHandler.invoke(value);
      }

      return done;
   }
}

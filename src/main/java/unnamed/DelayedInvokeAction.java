/*
 * Zero-argument action whose tag fixes what the stored target is. For tag 0 it is a
 * BackupViewModel, and a LaunchBlock carrying the timestamp is passed to fy2.E along with cm3.E of
 * that view model. For any other tag the target is a Function1 invoked with the boxed timestamp.
 * Both paths return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DelayedInvokeAction implements Function0 {

   public final byte tag;
   public final Object target;
   public final long timestamp;

   public DelayedInvokeAction(Object target, long timestamp, byte tag) {
      this.tag = tag;
      this.target = target;
      this.timestamp = timestamp;
   }

   @Override
   public final Object invoke() {
      Unit unit = Unit.INSTANCE;
      switch (tag) {
         case 0:
            BackupViewModel viewModel = (BackupViewModel) target;
            fy2.E(cm3.E(viewModel), null, new LaunchBlock(viewModel, timestamp,
                  null, (byte) 1), 3);
            return unit;
         default:
            ((Function1) target).invoke(timestamp);
            return unit;
      }
   }
}

/*
 * Continuation for HomeViewModel.onItemDropped. On resume it records the result, sets the sign bit
 * of label and calls onItemDropped again with a null item and itself. onItemDropped then continues
 * from the state held in this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallWrapper extends ContinuationImpl {
   public m61 savedItem;
   public int label;
   public Object result;
   public final HomeViewModel this$0;

   public SuspendCallWrapper(HomeViewModel viewModel, ContinuationImpl completion) {
      super(completion);
      this.this$0 = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.onItemDropped(null, this);
   }
}

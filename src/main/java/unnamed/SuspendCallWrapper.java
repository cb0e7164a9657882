package unnamed;

public final class SuspendCallWrapper extends r70 {
   public m61 savedItem;
   public int label;
   public Object result;
   public final HomeViewModel this$0;

   public SuspendCallWrapper(HomeViewModel viewModel, r70 completion) {
      super(completion);
      this.this$0 = viewModel;
   }

   @Override
   public final Object t(Object $result) {
      this.result = $result;
      // Setting the sign bit of label marks this call as a resumption of onItemDropped.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.onItemDropped(null, this);
   }
}

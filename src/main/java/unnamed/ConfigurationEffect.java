/*
 * Applies one of three updates to a layout node using the shared kb3 state, with the variant byte
 * choosing which. Variant 0 gets or creates the node's cq1, stores it in the state and brings its
 * g field in line with the state's a. Variant 1 stores the value into that cq1's f field. Any
 * other variant passes a yp1, built from the value as a Function2, to the node's d0.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ConfigurationEffect implements Function2 {
   public final byte variant;
   public final kb3 this$0;

   public ConfigurationEffect(kb3 state, byte variant) {
      this.variant = variant;
      this.this$0 = state;
   }

   @Override
   public final Object invoke(Object node, Object value) {
      byte variant = this.variant;
      Unit unit = Unit.INSTANCE;
      kb3 state = this.this$0;
      mp1 layoutNode = (mp1) node;
      switch (variant) {
         case 0:
            nb3 reusePolicy = state.a;
            cq1 subcompositions = layoutNode.L;
            // The cq1 is created only once per node and cached in its L field, so later calls
            // reuse the same instance.
            if (subcompositions == null) {
               subcompositions = new cq1(layoutNode, reusePolicy);
               layoutNode.L = subcompositions;
            }

            state.b = subcompositions;
            state.a().h();
            cq1 current = state.a();
            // The i(false) and mp1.W steps run only when the policy actually changes, not on every
            // call.
            if (current.g != reusePolicy) {
               current.g = reusePolicy;
               current.i(false);
               mp1.W(current.e, false, 7);
            }

            return unit;
         case 1:
            state.a().f = (r50) value;
            return unit;
         default:
            cq1 active = state.a();
            layoutNode.d0(new yp1(active, (Function2) value, active.t));
            return unit;
      }
   }
}

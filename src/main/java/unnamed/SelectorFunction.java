/*
 * Re-invokes one of four column-scoped composable sections with the stored scope, content and
 * changed flags. $registryArg picks PlaceholderSection for 0, ButtonContent for 1 and
 * SectionRenderer.render for 2, and StateUtils.renderEmpty handles any other value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SelectorFunction implements Function2 {
   public final byte $registryArg;
   public final r22 $columnScope;
   public final q30 $content;
   public final int $$changed;

   public SelectorFunction(r22 columnScope, q30 content, int changed, byte registryArg) {
      this.$registryArg = registryArg;
      this.$columnScope = columnScope;
      this.$content = content;
      this.$$changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      byte registryArg = this.$registryArg;
      Unit unit = Unit.INSTANCE;
      int changed = this.$$changed;
      q30 content = this.$content;
      r22 columnScope = this.$columnScope;
      c01 composer = (c01)composerArg;
      ((Integer)changedArg).getClass();
      switch (registryArg) {
         case 0:
            ComposeUtils2.PlaceholderSection(columnScope, content, composer, FloatMath.updateChangedFlags(changed | 1));
            return unit;
         case 1:
            ComposeUtils2.ButtonContent(columnScope, content, composer, FloatMath.updateChangedFlags(changed | 1));
            return unit;
         case 2:
            SectionRenderer.render(columnScope, content, composer, FloatMath.updateChangedFlags(changed | 1));
            return unit;
         default:
            StateUtils.renderEmpty(columnScope, content, composer, FloatMath.updateChangedFlags(changed | 1));
            return unit;
      }
   }
}

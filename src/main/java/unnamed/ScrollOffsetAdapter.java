/*
 * Wraps another jr and removes an inset, read from offsetProvider on every call, before
 * delegating. The container size always shrinks by the inset. The offset shrinks too, except under
 * RTL layout when reverseOffset is false. For example, with inset 10, offset 50 and container 300,
 * LTR calls the delegate with (40, size, 290), while RTL without reverse calls it with (50, size,
 * 290).
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ScrollOffsetAdapter implements jr {
   public final jr delegate;
   public final boolean reverseOffset;
   public final qo1 layoutDirection;
   public final Function0 offsetProvider;

   public ScrollOffsetAdapter(Function0 offsetProvider, qo1 layoutDirection, boolean reverseOffset, jr delegate) {
      this.offsetProvider = offsetProvider;
      this.layoutDirection = layoutDirection;
      this.reverseOffset = reverseOffset;
      this.delegate = delegate;
   }

   @Override
   public final float a(float offset, float size, float containerSize) {
      int inset = ((Number) this.offsetProvider.invoke()).intValue();
      boolean rtl;
      if (this.layoutDirection == qo1.Rtl) {
         rtl = true;
      } else {
         rtl = false;
      }

      float adjusted;
      if (this.reverseOffset || !rtl) {
         adjusted = offset - inset;
      } else {
         adjusted = offset;
      }

      return this.delegate.a(adjusted, size, containerSize - (float) inset);
   }
}

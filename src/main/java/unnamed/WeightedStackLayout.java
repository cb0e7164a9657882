/*
 * Draws a row of vertical bars across the canvas, one per DayTotal. Each column gets a full-height
 * background bar in trackColor and, for a positive total, a fill bar rising from the bottom in
 * proportion to totalMillis over maxTotalMillis. The column whose dayStartMillis equals
 * highlightedDayStart uses barColor, and the rest use defaultBarColor. An empty list draws
 * nothing.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WeightedStackLayout implements Function1 {
   public final List totals;
   public final long trackColor;
   public final long maxTotalMillis;
   public final long highlightedDayStart;
   public final long barColor;
   public final long defaultBarColor;

   @Override
   public final Object invoke(Object canvasArg) {
      DrawHelper $this$Canvas = (DrawHelper)canvasArg;
      List rows = this.totals;
      int count = rows.size();
      if (count != 0) {
         float strokeWidth = $this$Canvas.toPx(6.0F);
         // Bars share the width left after (count - 1) gaps, and the width is read from the high
         // half of the packed size. For example, 300 px, 7 days and a 6 px gap give (300 - 36) / 7
         // ≈ 37.7 px. The floor of 1 px applies when many bars crowd a narrow canvas.
         float barWidth = (Float.intBitsToFloat((int)($this$Canvas.getSize() >> 32)) - (count - 1) * strokeWidth) / count;
         if (barWidth < 1.0F) {
            barWidth = 1.0F;
         }

         float radiusX = $this$Canvas.toPx(3.0F);
         float radiusY = $this$Canvas.toPx(3.0F);
         // Two floats packed into one long: x in the high bits, y in the low bits
         long cornerRadius = (long)Float.floatToRawIntBits(radiusX) << 32 | Float.floatToRawIntBits(radiusY) & 4294967295L;
         Iterator iterator = rows.iterator();
         int i = 0;

         while (iterator.hasNext()) {
            Object next = iterator.next();
            int nextIndex = i + 1;
            // i is negative only after the index overflows int, and cm3.T() then ends in a throw.
            if (i < 0) {
               cm3.T();
               throw null;
            }

            DayTotal row = (DayTotal)next;
            float left = (barWidth + strokeWidth) * i;
            long offset = (long)Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(0.0F) & 4294967295L;
            // The height is the low half of the packed size. Sizes are packed with width in the
            // high bits and height in the low bits, even though the expression lists height first.
            float height = Float.intBitsToFloat((int)($this$Canvas.getSize() & 4294967295L));
            long widthBits = Float.floatToRawIntBits(barWidth);
            long size = Float.floatToRawIntBits(height) & 4294967295L | widthBits << 32;
            DrawHelper.drawBar$default($this$Canvas, this.trackColor, offset, size, cornerRadius, null, 240);
            long totalMillis = row.totalMillis;
            long maxTotalMillis = this.maxTotalMillis;
            float ratio;
            if (maxTotalMillis <= 0L) {
               ratio = 0.0F;
            } else {
               // The ratio is clamped to 0..1, so a day above the maximum fills its column. A
               // non-positive maximum yields 0 and skips the fill. For example, 900,000 of
               // 3,600,000 ms gives 0.25 of the height.
               ratio = MathUtils.clamp((float)((double)totalMillis / maxTotalMillis), 0.0F, 1.0F);
            }

            if (ratio > 0.0F) {
               float barHeight = Float.intBitsToFloat((int)($this$Canvas.getSize() & 4294967295L)) * ratio;
               float minHeight = $this$Canvas.toPx(2.0F);
               // Any non-zero day gets at least toPx(2) of height, so small totals stay visible.
               if (barHeight < minHeight) {
                  barHeight = minHeight;
               }

               long color = row.dayStartMillis == this.highlightedDayStart ? this.barColor : this.defaultBarColor;
               // The top is the height minus barHeight, which anchors the fill at the bottom of
               // its track.
               float top = Float.intBitsToFloat((int)($this$Canvas.getSize() & 4294967295L)) - barHeight;
               long barOffset = (long)Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 4294967295L;
               long barWidthBits = Float.floatToRawIntBits(barWidth);
               DrawHelper.drawBar$default($this$Canvas, color, barOffset, Float.floatToRawIntBits(barHeight) & 4294967295L | barWidthBits << 32, cornerRadius, null, 240);
            }

            i = nextIndex;
         }
      }

      return Unit.INSTANCE;
   }

   public WeightedStackLayout(List totals, long trackColor, long maxTotalMillis, long highlightedDayStart, long barColor, long defaultBarColor) {
      super();
      this.totals = totals;
      this.trackColor = trackColor;
      this.maxTotalMillis = maxTotalMillis;
      this.highlightedDayStart = highlightedDayStart;
      this.barColor = barColor;
      this.defaultBarColor = defaultBarColor;
   }
}

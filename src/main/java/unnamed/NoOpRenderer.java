/*
 * kf2 subclass whose a(...) ignores every argument except writer, on which it only calls i();
 * DEFAULT is one shared instance built with 0, 0 and 3.
 */
package unnamed;

public final class NoOpRenderer extends kf2 {
   public static final NoOpRenderer DEFAULT = new NoOpRenderer(0, 0, 3);

   public NoOpRenderer(int first, int second, int third) {
      super(first, second, third);
   }

   @Override
   public final void a(w00 scope, ol bounds, o53 writer, oq2 options, SegmentSource source) {
      writer.i();
   }
}

package unnamed;

import kotlin.jvm.functions.Function3;

public abstract class Defaults {

   public static final Function3 DEFAULT;


   static {
      DefaultRenderer renderer = DefaultRenderer.INSTANCE;
      // DEFAULT holds DefaultRenderer.INSTANCE, assigned only after TypeChecks.fill(3, renderer)
      // has run on it.
      TypeChecks.fill(3, renderer);
      DEFAULT = renderer;
   }
}

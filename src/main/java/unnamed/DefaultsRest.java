package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * The static that R8 merged into Defaults which nothing in this program reads: a renderer checked
 * as a three-argument function.
 */
public abstract class DefaultsRest {

   public static final Function3 DEFAULT;


   static {
      DefaultRenderer renderer = DefaultRenderer.INSTANCE;
      // DEFAULT holds DefaultRenderer.INSTANCE, assigned only after TypeChecks.fill(3, renderer)
      // has run on it.
      TypeChecks.fill(3, renderer);
      DEFAULT = renderer;
   }
}

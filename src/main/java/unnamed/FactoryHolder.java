/*
 * Shares one ValueFactory built with 0; create returns a new instance on each call.
 */
package unnamed;

public abstract class FactoryHolder {
   public static final ValueFactory defaultValue = new ValueFactory(0);

   public static final ValueFactory create() {
      return new ValueFactory();
   }
}

/*
 * Holds a single SharedSpec built at class load and shared through this static field.
 */
package unnamed;

public abstract class SharedSpecHolder {
   public static final SharedSpec sharedSpec;

   static {
      sharedSpec = new SharedSpec(new SpecProvider((byte) 5), (byte) 0);
   }
}

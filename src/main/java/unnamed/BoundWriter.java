/*
 * Writes each payload's value into the inherited target, under the key that Keys.of derives from
 * the given type.
 */
package unnamed;

public class BoundWriter extends BaseWriter {

   public BoundWriter() {
   }

   public BoundWriter(WindowInsetsCompat insets) {
      super(insets);
   }

   @Override
   public void write(int type, Payload payload) {
      Writes.put(this.target, Keys.of(type), payload.getValue());
   }
}

/*
 * Exposes one shared ValueHolder that wraps a ByteEnumSerializer and is built when the class
 * loads.
 */
package unnamed;

public abstract class Defaults3 {

    public static final ValueHolder DEFAULT_CONFIG = new ValueHolder(new ByteEnumSerializer((byte) 11), (byte) 1);
}

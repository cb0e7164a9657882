/*
 * Holds one static default Spec, built once from a DefaultFactory when the class loads.
 */
package unnamed;

public abstract class DefaultSpecHolder {

    public static final Spec defaultSpec;

    static {
        final DefaultFactory factory = new DefaultFactory((byte) 5);
        defaultSpec = new Spec(factory, (byte) 0);
    }
}

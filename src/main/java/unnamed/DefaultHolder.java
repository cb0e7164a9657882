/*
 * INSTANCE holds one eagerly created, shared object of this ComponentBase subclass.
 */
package unnamed;

public final class DefaultHolder extends ComponentBase {
    public static final DefaultHolder INSTANCE = new DefaultHolder();
}

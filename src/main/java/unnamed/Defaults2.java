/*
 * Holds one shared DefaultInstance made at class load; create returns a fresh one on each call.
 */
package unnamed;

public abstract class Defaults2 {
    public static final DefaultInstance defaultInstance;

    static {
        DefaultInstance instance = new DefaultInstance(0);
        defaultInstance = instance;
    }

    public static final DefaultInstance create() {
        return new DefaultInstance();
    }
}

/*
 * Shared button size constants, set once when the class loads.
 */
package unnamed;

public abstract class Dimens {
    public static final float buttonSize;
    public static final float buttonSpacing;

    static {
        buttonSize = 32;
        buttonSpacing = ComposeDefaults.largeIconSize;
    }
}

/*
 * Padding for each side as a float; left and right depend on a CombineArgs argument.
 */
package unnamed;

public interface PaddingValues {

    public float calculateLeftPadding(CombineArgs combineArgs);

    public float calculateRightPadding(CombineArgs combineArgs);

    public float calculateTopPadding();

    public float calculateBottomPadding();
}

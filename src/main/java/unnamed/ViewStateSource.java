package unnamed;

/**
 * Adds no members of its own to SuspendBlock.
 */
public interface ViewStateSource extends SuspendBlock {
}

/*
 * Abstract LinkedNode subclass that declares no members of its own.
 */
package unnamed;

public abstract class BaseLinkedNode extends LinkedNode {}

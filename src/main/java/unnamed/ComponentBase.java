/*
 * Abstract subclass of rp1 that declares no members of its own.
 */
package unnamed;

public abstract class ComponentBase extends rp1 {}

/*
 * Declares no members of its own, so it adds nothing to the de interface it implements.
 */
package unnamed;

public final class NoOpCallback2 implements de {}

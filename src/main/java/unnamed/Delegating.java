/*
 * Extends r01 with a single accessor that returns the delegate as a pf2.
 */
package unnamed;

public interface Delegating extends r01 {
    pf2 getDelegate();
}

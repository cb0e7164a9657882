/*
 * Extends wd0 with getLayoutDirection, which returns qo1, and a boolean s().
 */
package unnamed;

public interface gi1 extends wd0 {
    qo1 getLayoutDirection();

    boolean s();
}

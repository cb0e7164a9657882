/*
 * Single-method interface taking two ints and an argument object, returning an int.
 */
package unnamed;

public interface p4 {
    int a(int state, int value, qo1 args);
}

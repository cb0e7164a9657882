/*
 * Contract for types that hand out another Duplicable through duplicate().
 */
package unnamed;

public interface Duplicable {
    Duplicable duplicate();
}

/*
 * Contract for objects that supply a kd0 for a given EventChannel; hashCode is declared again as
 * part of the contract.
 */
package unnamed;

public interface Provider {
    kd0 provide(EventChannel compositionLocal);

    @Override
    int hashCode();
}

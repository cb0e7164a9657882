/*
 * Three states, declared in the order Uninitialized, Detached, Attached.
 */
package unnamed;

public enum LifecycleState {

    Uninitialized,
    Detached,
    Attached;

    LifecycleState() {
    }
}

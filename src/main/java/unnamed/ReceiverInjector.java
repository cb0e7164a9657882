package unnamed;

/**
 * The singleton component's injector for the broadcast receivers.
 * It declares no member yet: no caller injects through it so far.
 */
public interface ReceiverInjector {
}

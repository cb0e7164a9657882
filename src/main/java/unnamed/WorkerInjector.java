package unnamed;

/**
 * The singleton component's injector for background workers.
 * It declares no member yet: no caller injects through it so far.
 */
public interface WorkerInjector {
}

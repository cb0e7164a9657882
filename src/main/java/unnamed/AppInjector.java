package unnamed;

/**
 * The singleton component's injector for the application.
 * It declares no member yet: no caller injects through it so far.
 */
public interface AppInjector {
}

package unnamed;

/**
 * AppTimerService's name for the same service component.
 */
public interface ComponentEntry extends ServiceComponent {
}
